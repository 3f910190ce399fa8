/*
 * Builds one row of the older start page as nested LinearLayouts. The row holds three square
 * cells; each cell holds two half-height strips; each strip holds two bordered square boxes; and
 * each box holds one empty vertical frame. The row is added to base and to
 * Initialization.rows_refrence. The twelve frames are added to the caller's list while
 * Initialization.frameIndex advances alongside it, so on entry frameIndex must equal the list's
 * last index.
 */
package com.lw.wp8Xlauncher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.ArrayList;

/**
 * Builds the whole row in code, and every size comes from width by integer division. For example,
 * width 1080 gives 360 px cells and 180 px boxes. With width 1000 the cells are 333 px and the
 * boxes 166 px, so each cell loses 1 px.
 */
public class DynamicUIRow19 {

    /**
     * Builds one row of three cells, each split into two halves holding two bordered boxes,
     * and adds an empty frame to each of the twelve boxes.
     */
    public static void row19(Context context, LinearLayout base, int width, int bigTileSize, int borderSpace,
            ArrayList<LinearLayout> frame) {
        // row 3
        LinearLayout row3 = new LinearLayout(context);
        // Horizontal orientation lays the three cells left to right in the order they are added
        // below.
        row3.setOrientation(LinearLayout.HORIZONTAL);
        // The row is width / 3 tall, the same as each cell's side, so the three square cells fill
        // its height exactly.
        LinearLayout.LayoutParams row2LayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, width / 3);
        row3.setLayoutParams(row2LayoutParams);
        // The row matches its parent's width, so any pixels the truncating width / 3 leaves over
        // (width mod 3) are split evenly on both sides of the three cells.
        row3.setGravity(Gravity.CENTER);
        base.addView(row3);
        // The row is stored in the shared list right after being appended to base. Repeated calls
        // therefore stack rows in call order, and the list keeps the same order as the screen.
        Initialization.rows_refrence.add(row3);
        ///////////////cell (1)
        // row 3 left
        LinearLayout row3_left = new LinearLayout(context);
        // Vertical orientation stacks the cell's two strips, the first one added on top.
        row3_left.setOrientation(LinearLayout.VERTICAL);
        // These plain ViewGroup.LayoutParams carry only width and height. LinearLayout converts
        // them when the cell is added, so no weight or margin applies.
        ViewGroup.LayoutParams row3_left_leftLayoutParams = new ViewGroup.LayoutParams(width / 3, width / 3);
        row3_left.setLayoutParams(row3_left_leftLayoutParams);
        // CENTER gravity matters only when the strips fall short of the cell, as they do when the
        // cell size is odd.
        row3_left.setGravity(Gravity.CENTER);
        // The cells are added left, center, right, and that order alone sets where each one sits
        // in the row.
        row3.addView(row3_left);
        ///////////////cell (2)
        // row 3 center
        LinearLayout row3_center = new LinearLayout(context);
        row3_center.setOrientation(LinearLayout.VERTICAL);
        ViewGroup.LayoutParams row3_center_leftLayoutParams = new ViewGroup.LayoutParams(width / 3, width / 3);
        row3_center.setLayoutParams(row3_center_leftLayoutParams);
        row3_center.setGravity(Gravity.CENTER);
        row3.addView(row3_center);
        ///////////////cell (3)
        // row 3 right
        LinearLayout row3_right = new LinearLayout(context);
        row3_right.setOrientation(LinearLayout.VERTICAL);
        ViewGroup.LayoutParams row3_right_leftLayoutParams = new ViewGroup.LayoutParams(width / 3, width / 3);
        row3_right.setLayoutParams(row3_right_leftLayoutParams);
        row3_right.setGravity(Gravity.CENTER);
        row3.addView(row3_right);
        //////////// Box 3 row 3
        LinearLayout box3_1_row3 = new LinearLayout(context);
        box3_1_row3.setOrientation(LinearLayout.HORIZONTAL);
        // Each cell is split into two halves, each half a cell tall. Since (width / 3) / 2
        // truncates, an odd cell size leaves 1 px: 333 gives two 166 px halves.
        LinearLayout.LayoutParams box3_1_row3_LayoutParams = new LinearLayout.LayoutParams(width / 3, (width / 3) / 2);
        box3_1_row3.setLayoutParams(box3_1_row3_LayoutParams);
        // TOP gravity on the upper strip and BOTTOM on the lower one line up their boxes
        // vertically. Each box is exactly as tall as its strip, so both leave the boxes flush.
        box3_1_row3.setGravity(Gravity.TOP);
        // The upper strip is added first, so it sits above the lower strip in the vertical cell.
        row3_left.addView(box3_1_row3);
        LinearLayout box3_2_row3 = new LinearLayout(context);
        box3_2_row3.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams box3_2_row3_LayoutParams = new LinearLayout.LayoutParams(width / 3, (width / 3) / 2);
        box3_2_row3.setLayoutParams(box3_2_row3_LayoutParams);
        box3_2_row3.setGravity(Gravity.BOTTOM);
        // The lower strip goes in second, which puts it under the upper one.
        row3_left.addView(box3_2_row3);
        //////////// box 3
        LinearLayout box3_1_row1 = new LinearLayout(context);
        box3_1_row1.setOrientation(LinearLayout.HORIZONTAL);
        // Each box is a square of half a cell, so two side by side fill one half: 2 × 180 = 360 at
        // width 1080.
        LinearLayout.LayoutParams box3_3_row3_LayoutParams = new LinearLayout.LayoutParams(((width/3)/2), ((width/3)/2));
        box3_1_row1.setLayoutParams(box3_3_row3_LayoutParams);
        box3_1_row1.setGravity(Gravity.CENTER);
        // Each box gets its own GradientDrawable. A Drawable holds a single set of bounds, so
        // sharing one across boxes would tie their drawing together.
        GradientDrawable box3_1_row1_border = new GradientDrawable();
        // The stroke is borderSpace px of opaque black. It is not subtracted from the box size, so
        // a wider border eats into the box's interior instead of growing the box.
        box3_1_row1_border.setStroke(borderSpace, 0xFF000000);
        // The drawable has a stroke but no fill colour, so the inside of the box shows whatever
        // lies behind it.
        box3_1_row1.setBackgroundDrawable(box3_1_row1_border);
        // Two boxes of (width / 3) / 2 sit side by side in each strip. At width 1000 they fill 332
        // of the strip's 333 px, leaving 1 px at the right.
        box3_1_row3.addView(box3_1_row1);
        // row 2
        LinearLayout box3_1_row2 = new LinearLayout(context);
        box3_1_row2.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams box3_4_row3_LayoutParams = new LinearLayout.LayoutParams(((width/3)/2), ((width/3)/2));
        box3_1_row2.setLayoutParams(box3_4_row3_LayoutParams);
        box3_1_row2.setGravity(Gravity.CENTER);
        GradientDrawable box3_1_row2_border = new GradientDrawable();
        box3_1_row2_border.setStroke(borderSpace, 0xFF000000);
        box3_1_row2.setBackgroundDrawable(box3_1_row2_border);
        // This is the second box added to the upper strip, so it sits to the right of the first.
        box3_1_row3.addView(box3_1_row2);
        // row 1
        LinearLayout box3_2_row1 = new LinearLayout(context);
        box3_2_row1.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams box3_5_row3_LayoutParams = new LinearLayout.LayoutParams(((width/3)/2), ((width/3)/2));
        box3_2_row1.setLayoutParams(box3_5_row3_LayoutParams);
        box3_2_row1.setGravity(Gravity.CENTER);
        GradientDrawable box3_2_row1_border = new GradientDrawable();
        box3_2_row1_border.setStroke(borderSpace, 0xFF000000);
        box3_2_row1.setBackgroundDrawable(box3_2_row1_border);
        // The lower strip receives the left cell's bottom-left box first, then its bottom-right
        // box.
        box3_2_row3.addView(box3_2_row1);
        // row 2
        LinearLayout box3_2_row2 = new LinearLayout(context);
        box3_2_row2.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams box3_6_row3_LayoutParams = new LinearLayout.LayoutParams(((width/3)/2), ((width/3)/2));
        box3_2_row2.setLayoutParams(box3_6_row3_LayoutParams);
        box3_2_row2.setGravity(Gravity.CENTER);
        GradientDrawable box3_2_row2_border = new GradientDrawable();
        box3_2_row2_border.setStroke(borderSpace, 0xFF000000);
        box3_2_row2.setBackgroundDrawable(box3_2_row2_border);
        // With this box in place the left cell holds its four boxes in a 2×2 square.
        box3_2_row3.addView(box3_2_row2);
        //////// Box 4
        //////// row 4
        LinearLayout box4_1_row4 = new LinearLayout(context);
        box4_1_row4.setOrientation(LinearLayout.HORIZONTAL);
        // The center cell repeats the left cell's layout: two half-height halves, each holding two
        // bordered square boxes.
        LinearLayout.LayoutParams box4_1_row4_LayoutParams = new LinearLayout.LayoutParams((width/3), ((width/3)/2));
        box4_1_row4.setLayoutParams(box4_1_row4_LayoutParams);
        box4_1_row4.setGravity(Gravity.TOP);
        // The upper strip goes into row3_center before the lower one, the same order as in the
        // left cell.
        row3_center.addView(box4_1_row4);
        LinearLayout box4_2_row4 = new LinearLayout(context);
        box4_2_row4.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams box4_2_row4_LayoutParams = new LinearLayout.LayoutParams((width/3), ((width/3)/2));
        box4_2_row4.setLayoutParams(box4_2_row4_LayoutParams);
        box4_2_row4.setGravity(Gravity.BOTTOM);
        // The center cell's lower strip, like the left cell's, aligns its boxes with BOTTOM
        // gravity.
        row3_center.addView(box4_2_row4);
        //////// row 1
        LinearLayout box4_1_row1 = new LinearLayout(context);
        box4_1_row1.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams box4_1_row1_LayoutParams = new LinearLayout.LayoutParams(((width/3)/2), ((width/3)/2));
        box4_1_row1.setLayoutParams(box4_1_row1_LayoutParams);
        box4_1_row1.setGravity(Gravity.CENTER);
        GradientDrawable box4_1_row1_border = new GradientDrawable();
        box4_1_row1_border.setStroke(borderSpace, 0xFF000000);
        box4_1_row1.setBackgroundDrawable(box4_1_row1_border);
        // Boxes go into each strip from left to right; the first one added is at the left.
        box4_1_row4.addView(box4_1_row1);
        // row 2
        LinearLayout box4_1_row2 = new LinearLayout(context);
        box4_1_row2.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams box4_1_row41_LayoutParams = new LinearLayout.LayoutParams(((width/3)/2), ((width/3)/2));
        box4_1_row2.setLayoutParams(box4_1_row41_LayoutParams);
        box4_1_row2.setGravity(Gravity.CENTER);
        GradientDrawable box4_1_row2_border = new GradientDrawable();
        box4_1_row2_border.setStroke(borderSpace, 0xFF000000);
        box4_1_row2.setBackgroundDrawable(box4_1_row2_border);
        box4_1_row4.addView(box4_1_row2);
        ///////// row 1
        LinearLayout box4_2_row1 = new LinearLayout(context);
        box4_2_row1.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams box4_2_row1_LayoutParams = new LinearLayout.LayoutParams(((width/3)/2), ((width/3)/2));
        box4_2_row1.setLayoutParams(box4_2_row1_LayoutParams);
        box4_2_row1.setGravity(Gravity.CENTER);
        GradientDrawable box4_2_row1_border = new GradientDrawable();
        box4_2_row1_border.setStroke(borderSpace, 0xFF000000);
        box4_2_row1.setBackgroundDrawable(box4_2_row1_border);
        // The center cell's lower strip receives its left box first, as in the left cell.
        box4_2_row4.addView(box4_2_row1);
        // row 2
        LinearLayout box4_2_row2 = new LinearLayout(context);
        box4_2_row2.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams box4_6_row3_LayoutParams = new LinearLayout.LayoutParams(((width/3)/2), ((width/3)/2));
        box4_2_row2.setLayoutParams(box4_6_row3_LayoutParams);
        box4_2_row2.setGravity(Gravity.CENTER);
        GradientDrawable box4_2_row2_border = new GradientDrawable();
        box4_2_row2_border.setStroke(borderSpace, 0xFF000000);
        box4_2_row2.setBackgroundDrawable(box4_2_row2_border);
        // The center cell now also holds four boxes in a 2×2 square, each stroked borderSpace px
        // wide.
        box4_2_row4.addView(box4_2_row2);
        //////// Box 5
        ///////// row 4
        LinearLayout box5_1_row1 = new LinearLayout(context);
        box5_1_row1.setOrientation(LinearLayout.HORIZONTAL);
        // The right cell repeats the same layout again, so all twelve boxes share one size.
        LinearLayout.LayoutParams box5_1_row1_LayoutParams = new LinearLayout.LayoutParams((width/3), ((width/3)/2));
        box5_1_row1.setLayoutParams(box5_1_row1_LayoutParams);
        box5_1_row1.setGravity(Gravity.TOP);
        // row3_right also receives its upper strip first.
        row3_right.addView(box5_1_row1);
        LinearLayout box5_2_row2 = new LinearLayout(context);
        box5_2_row2.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams box5_2_row1_LayoutParams = new LinearLayout.LayoutParams((width/3), ((width/3)/2));
        box5_2_row2.setLayoutParams(box5_2_row1_LayoutParams);
        box5_2_row2.setGravity(Gravity.BOTTOM);
        // The right cell's lower strip is added second, so it sits below the upper one.
        row3_right.addView(box5_2_row2);
        ///////// row 1
        LinearLayout box5_12_row1 = new LinearLayout(context);
        box5_12_row1.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams box5_12_row1_LayoutParams = new LinearLayout.LayoutParams(((width/3)/2), ((width/3)/2));
        box5_12_row1.setLayoutParams(box5_12_row1_LayoutParams);
        box5_12_row1.setGravity(Gravity.CENTER);
        GradientDrawable box5_12_row1_border = new GradientDrawable();
        box5_12_row1_border.setStroke(borderSpace, 0xFF000000);
        box5_12_row1.setBackgroundDrawable(box5_12_row1_border);
        // The right cell's upper strip is filled left to right like the others.
        box5_1_row1.addView(box5_12_row1);
        // row 2
        LinearLayout box5_13_row1 = new LinearLayout(context);
        box5_13_row1.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams box5_13_row41_LayoutParams = new LinearLayout.LayoutParams(((width/3)/2), ((width/3)/2));
        box5_13_row1.setLayoutParams(box5_13_row41_LayoutParams);
        box5_13_row1.setGravity(Gravity.CENTER);
        GradientDrawable box5_13_row1_border = new GradientDrawable();
        box5_13_row1_border.setStroke(borderSpace, 0xFF000000);
        box5_13_row1.setBackgroundDrawable(box5_13_row1_border);
        // This is the right cell's top-right box, the tenth box built in the row.
        box5_1_row1.addView(box5_13_row1);
        //////// row 1
        LinearLayout box5_22_row2 = new LinearLayout(context);
        box5_22_row2.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams box5_2_row12_LayoutParams = new LinearLayout.LayoutParams(((width/3)/2), ((width/3)/2));
        box5_22_row2.setLayoutParams(box5_2_row12_LayoutParams);
        box5_22_row2.setGravity(Gravity.CENTER);
        GradientDrawable box5_22_row2_border = new GradientDrawable();
        box5_22_row2_border.setStroke(borderSpace, 0xFF000000);
        box5_22_row2.setBackgroundDrawable(box5_22_row2_border);
        // The right cell's lower strip receives its left box first.
        box5_2_row2.addView(box5_22_row2);
        // row 2
        LinearLayout box5_23_row2 = new LinearLayout(context);
        box5_23_row2.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams box5_6_row3_LayoutParams = new LinearLayout.LayoutParams(((width/3)/2), ((width/3)/2));
        box5_23_row2.setLayoutParams(box5_6_row3_LayoutParams);
        box5_23_row2.setGravity(Gravity.CENTER);
        GradientDrawable box5_23_row2_border = new GradientDrawable();
        box5_23_row2_border.setStroke(borderSpace, 0xFF000000);
        box5_23_row2.setBackgroundDrawable(box5_23_row2_border);
        // This is the last of the twelve boxes, the right cell's bottom-right box.
        box5_2_row2.addView(box5_23_row2);

        /* the frames are added empty here;
         * their content views are filled in elsewhere
         */
        Initialization.frameIndex++;
        // frameIndex was just advanced, and the get calls below reach the new frame only while
        // frame.size() equals frameIndex + 1 after each add. If the list and the counter drift
        // apart, get returns some other frame or throws IndexOutOfBoundsException. The increment
        // must stay before the add and get in every block.
        frame.add(new LinearLayout(context));
        // Vertical orientation lets content added to the frame later stack from top to bottom.
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        // A transparent frame keeps the box's black stroke visible around whatever later fills the
        // frame.
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
        // The frame gets no layout params, so the horizontal box gives it default wrap_content. An
        // empty frame measures zero until content is added, then sits centered by the box's CENTER
        // gravity.
        box3_1_row1.addView(frame.get(Initialization.frameIndex));

        Initialization.frameIndex++;
        frame.add(new LinearLayout(context));
        // A view can have only one parent, so each new frame goes into exactly one box. Adding the
        // same frame to a second box would throw IllegalStateException.
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
        // This second frame goes into the left cell's top-right box.
        box3_1_row2.addView(frame.get(Initialization.frameIndex));

        Initialization.frameIndex++;
        frame.add(new LinearLayout(context));
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
        // The left cell's lower strip receives the third and fourth frames.
        box3_2_row1.addView(frame.get(Initialization.frameIndex));

        Initialization.frameIndex++;
        frame.add(new LinearLayout(context));
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
        // After this add, all four boxes of the left cell hold a frame.
        box3_2_row2.addView(frame.get(Initialization.frameIndex));

        Initialization.frameIndex++;
        frame.add(new LinearLayout(context));
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
        // Frames go into the list in a fixed order. If the list held n frames before the call, n
        // to n+3 are the left cell's top-left, top-right, bottom-left and bottom-right boxes. n+4
        // to n+7 are the center cell's boxes in the same order, and n+8 to n+11 are the right
        // cell's.
        box4_1_row1.addView(frame.get(Initialization.frameIndex));

        Initialization.frameIndex++;
        frame.add(new LinearLayout(context));
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
        // The center cell's top-right box receives the sixth frame.
        box4_1_row2.addView(frame.get(Initialization.frameIndex));

        Initialization.frameIndex++;
        frame.add(new LinearLayout(context));
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
        // The center cell's bottom-left box receives the seventh frame.
        box4_2_row1.addView(frame.get(Initialization.frameIndex));

        Initialization.frameIndex++;
        frame.add(new LinearLayout(context));
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
        // After this add, all four boxes of the center cell hold a frame.
        box4_2_row2.addView(frame.get(Initialization.frameIndex));

        Initialization.frameIndex++;
        frame.add(new LinearLayout(context));
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
        // The right cell's top-left box receives the ninth frame.
        box5_12_row1.addView(frame.get(Initialization.frameIndex));

        Initialization.frameIndex++;
        frame.add(new LinearLayout(context));
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
        // The right cell's top-right box receives the tenth frame.
        box5_13_row1.addView(frame.get(Initialization.frameIndex));

        Initialization.frameIndex++;
        frame.add(new LinearLayout(context));
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
        // The right cell's bottom-left box receives the eleventh frame.
        box5_22_row2.addView(frame.get(Initialization.frameIndex));

        Initialization.frameIndex++;
        frame.add(new LinearLayout(context));
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
        // Each call appends exactly twelve frames and advances frameIndex by twelve. Callers that
        // look frames up by index rely on that step of twelve per row.
        box5_23_row2.addView(frame.get(Initialization.frameIndex));
    }
}
