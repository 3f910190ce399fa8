/*
 * Builds tile rows for a launcher screen. Each static method creates one horizontal LinearLayout
 * row, adds it to base and records it in Initialization.rows_refrence. It then fills the row with
 * black-bordered tile containers sized from width. Each tile, or each small box in row5, gets one
 * new vertical LinearLayout frame, which is appended to the caller's frame list and attached to
 * that tile, and Initialization.frameIndex is raised once per frame. frameIndex is shared static
 * state used to read back the frame just added, so calls must run one at a time, in the order the
 * rows should appear, against a list whose size stays frameIndex + 1. Rows row4 to row7 are
 * width/2 tall and row8 to row10 are width/3 tall, and the methods append 2, 5, 2, 1, 3, 2 and 2
 * frames respectively.
 */
package com.lw.wp8Xlauncher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.ArrayList;

// Static methods that build the tile row layouts (row4 through row10) inside a base layout and register their frames.
public class DynamicUIRows4To10 {

    /**
     * Two width/2 squares side by side, each bordered and holding one empty frame. Two frames are
     * appended and one row is registered.
     */
    public static void row4(Context context,LinearLayout base,int width,int bigTileSize,int borderSpace,ArrayList<LinearLayout> frame){
        // A new row container is made on every call, so calling row4 twice adds two separate rows
        // to base, one after the other in call order.
        LinearLayout row4 = new LinearLayout(context);
        // Horizontal orientation lays the two tiles out side by side, left tile first, in the
        // order they are added below.
        row4.setOrientation(LinearLayout.HORIZONTAL);
        // The row fills the parent's width but is only width/2 tall. Any integer remainder of width is
        // dropped, so width=401 gives 200.
        ViewGroup.LayoutParams row4LayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,width/2);
        row4.setLayoutParams(row4LayoutParams);
        // Centre gravity keeps the fixed-width tiles centred when they are narrower than the
        // parent.
        row4.setGravity(Gravity.CENTER);
        // If base is a LinearLayout, addView turns these plain ViewGroup.LayoutParams into
        // LinearLayout.LayoutParams with no margins and zero weight, so the row keeps exactly the
        // height set above.
        base.addView(row4);
        // Rows are recorded in creation order, one per call, in the same order they are added to
        // base.
        Initialization.rows_refrence.add(row4);
        LinearLayout row4_left = new LinearLayout(context);
        row4.setOrientation(LinearLayout.HORIZONTAL);
        // Two width/2 tiles fill the row except for any odd pixel. With width=401 each tile is
        // 200x200, and the leftover pixel is shared out by the row's centre gravity.
        ViewGroup.LayoutParams row4_leftLayoutParams = new ViewGroup.LayoutParams(width/2,width/2);
        row4_left.setLayoutParams(row4_leftLayoutParams);
        GradientDrawable border41 = new GradientDrawable();
        // borderSpace is the stroke width in pixels. Every tile gets its own GradientDrawable, because a
        // shared drawable would carry one set of bounds and state across several views.
        border41.setStroke(borderSpace, Color.BLACK);
        row4_left.setBackgroundDrawable(border41);
        // Centre gravity places the frame in the middle of the tile while the frame still wraps
        // empty content.
        row4_left.setGravity(Gravity.CENTER);
        // The left tile must be added before the right one, because a horizontal LinearLayout
        // places children in the order they were added.
        row4.addView(row4_left);
        // frameIndex is raised before the add and then used to fetch the new frame, so it must
        // equal frame.size() - 1 on entry (-1 for an empty list). If the two drift apart, get()
        // returns another frame or throws IndexOutOfBoundsException, and that frame gets
        // reparented here.
        Initialization.frameIndex++;
        // The frame gets no layout params, so the tile's LinearLayout gives it default ones and it
        // wraps its content until something is placed in it.
        frame.add(new LinearLayout(context));
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        // The frame is transparent so the tile's black border stays visible behind whatever the
        // frame later holds.
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
        // The frame was created just above, so it has no parent yet and this tile becomes its only
        // parent.
        row4_left.addView(frame.get(Initialization.frameIndex));
        // The right tile is vertical while the left one is horizontal, but with a single child and
        // centre gravity the frame lands in the same centred spot either way.
        LinearLayout row4_right = new LinearLayout(context);
        row4_right.setOrientation(LinearLayout.VERTICAL);
        ViewGroup.LayoutParams row4_rightLayoutParams = new ViewGroup.LayoutParams(width/2,width/2);
        row4_right.setLayoutParams(row4_rightLayoutParams);
        row4_right.setGravity(Gravity.CENTER);
        GradientDrawable border42 = new GradientDrawable();
        border42.setStroke(borderSpace, Color.BLACK);
        row4_right.setBackgroundDrawable(border42);
        row4.addView(row4_right);
        // After this second increment both frameIndex and frame.size() have grown by two since
        // entry, so frameIndex is again frame.size() - 1 for the next row method.
        Initialization.frameIndex++;
        frame.add(new LinearLayout(context));
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
        row4_right.addView(frame.get(Initialization.frameIndex));
    }
    /**
     * One half-width square holding a 2x2 grid of small boxes, next to a half-width square. Five
     * frames are appended and one row is registered.
     */
    public static void row5(Context context,LinearLayout base,int width,int bigTileSize,int borderSpace,ArrayList<LinearLayout> frame){
        // The outer row is the same full-width, width/2-tall strip as row4, so row5 lines up with
        // the half-width columns of rows 4, 6 and 7.
        LinearLayout row5 = new LinearLayout(context);
        row5.setOrientation(LinearLayout.HORIZONTAL);
        ViewGroup.LayoutParams row5LayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,width/2);
        row5.setLayoutParams(row5LayoutParams);
        row5.setGravity(Gravity.CENTER);
        base.addView(row5);
        // Only the outer row is registered. The grid strips and boxes built below are not added to
        // rows_refrence.
        Initialization.rows_refrence.add(row5);
        // The left half has no border of its own. Only its four inner boxes are stroked, so lines
        // are not doubled around the grid.
        LinearLayout row5_left = new LinearLayout(context);
        // Vertical orientation stacks the two grid strips added below, top strip first, to form
        // the 2x2 grid.
        row5_left.setOrientation(LinearLayout.VERTICAL);
        // This square is sized from width, while the grid inside it is sized from bigTileSize, and
        // the two values are not linked here. The grid exactly fills the square only when
        // bigTileSize equals width/2, for example width=400 and bigTileSize=200.
        ViewGroup.LayoutParams row5_leftLayoutParams = new ViewGroup.LayoutParams(width/2,width/2);
        row5_left.setLayoutParams(row5_leftLayoutParams);
        row5_left.setGravity(Gravity.CENTER);
        row5.addView(row5_left);
        LinearLayout row5_right = new LinearLayout(context);
        // The right half gets a single frame directly, with no grid inside, so this whole width/2
        // square is one tile.
        row5_right.setOrientation(LinearLayout.HORIZONTAL);
        ViewGroup.LayoutParams row5_rightLayoutParams = new ViewGroup.LayoutParams(width/2,width/2);
        row5_right.setLayoutParams(row5_rightLayoutParams);
        row5_right.setGravity(Gravity.CENTER);
        GradientDrawable border51 = new GradientDrawable();
        border51.setStroke(borderSpace, Color.BLACK);
        row5_right.setBackgroundDrawable(border51);
        row5.addView(row5_right);
        ///row5_left
        LinearLayout box4_1_row5 = new LinearLayout(context);
        box4_1_row5.setOrientation(LinearLayout.HORIZONTAL);
        // Each strip spans the grid's full width and half its height. With bigTileSize=200 each
        // strip is 200x100 and holds two 100x100 boxes.
        LinearLayout.LayoutParams box4_1_row5_LayoutParams = new LinearLayout.LayoutParams(bigTileSize,bigTileSize/2);
        box4_1_row5.setLayoutParams(box4_1_row5_LayoutParams);
        // The parent row5_left is vertical and centred, so the two strips are centred as a pair
        // inside the left square.
        box4_1_row5.setGravity(Gravity.CENTER);        
        row5_left.addView(box4_1_row5);
        LinearLayout box1_row5 = new LinearLayout(context);
        box1_row5.setOrientation(LinearLayout.HORIZONTAL);
        // bigTileSize/2 rounds down, so an odd bigTileSize such as 201 gives 100-pixel boxes in a
        // 201-wide strip, with one pixel unused.
        LinearLayout.LayoutParams box1_row5_LayoutParams = new LinearLayout.LayoutParams(bigTileSize/2,bigTileSize/2);
        box1_row5.setLayoutParams(box1_row5_LayoutParams);
        box1_row5.setGravity(Gravity.CENTER);
        GradientDrawable border52 = new GradientDrawable();
        border52.setStroke(borderSpace, Color.BLACK);
        box1_row5.setBackgroundDrawable(border52);
        // box1 is added to the top strip first, so it takes the top-left cell and box2 the
        // top-right.
        box4_1_row5.addView(box1_row5);
        LinearLayout box2_row5 = new LinearLayout(context);
        box2_row5.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams box2_row5_LayoutParams = new LinearLayout.LayoutParams(bigTileSize/2,bigTileSize/2);
        box2_row5.setLayoutParams(box2_row5_LayoutParams);
        box2_row5.setGravity(Gravity.CENTER);
        GradientDrawable border53 = new GradientDrawable();
        border53.setStroke(borderSpace, Color.BLACK);
        box2_row5.setBackgroundDrawable(border53);
        box4_1_row5.addView(box2_row5);
            // Frames are taken in the order box1, box2, box3, box4, then the right tile, so row5
            // always adds five consecutive frame indices. Callers that map tiles to indices depend
            // on this order.
            Initialization.frameIndex++;
            frame.add(new LinearLayout(context));
            frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
            frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
            // Each small box holds its own frame, so the grid gives four separately addressable
            // tiles inside one half-width square.
            box1_row5.addView(frame.get(Initialization.frameIndex));
            Initialization.frameIndex++;
            frame.add(new LinearLayout(context));
            frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
            frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
            box2_row5.addView(frame.get(Initialization.frameIndex));
        // The second strip goes below the first because row5_left is vertical, and it holds box3
        // and box4 as the bottom-left and bottom-right cells.
        LinearLayout box4_2_row5 = new LinearLayout(context);
        box4_2_row5.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams box4_2_row5_LayoutParams = new LinearLayout.LayoutParams(bigTileSize,bigTileSize/2);
        box4_2_row5.setLayoutParams(box4_2_row5_LayoutParams);
        // No gravity is set on this strip, so its two boxes are laid out from the strip's start
        // and not centred as in the top strip.
        row5_left.addView(box4_2_row5);
        LinearLayout box3_row5 = new LinearLayout(context);
        box3_row5.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams box3_row5_LayoutParams = new LinearLayout.LayoutParams(bigTileSize/2,bigTileSize/2);
        box3_row5.setLayoutParams(box3_row5_LayoutParams);
        box3_row5.setGravity(Gravity.CENTER);
        GradientDrawable border54 = new GradientDrawable();
        border54.setStroke(borderSpace, Color.BLACK);
        box3_row5.setBackgroundDrawable(border54);
        box4_2_row5.addView(box3_row5);
        LinearLayout box4_row5 = new LinearLayout(context);
        box4_row5.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams box4_row5_LayoutParams = new LinearLayout.LayoutParams(bigTileSize/2,bigTileSize/2);
        box4_row5.setLayoutParams(box4_row5_LayoutParams);
        box4_row5.setGravity(Gravity.CENTER);
        GradientDrawable border55 = new GradientDrawable();
        border55.setStroke(borderSpace, Color.BLACK);
        box4_row5.setBackgroundDrawable(border55);
        // box4 is added after box3, so it sits to the right in the bottom strip.
        box4_2_row5.addView(box4_row5);
            Initialization.frameIndex++;
            frame.add(new LinearLayout(context));
            frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
            frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
            box3_row5.addView(frame.get(Initialization.frameIndex));
            Initialization.frameIndex++;
            frame.add(new LinearLayout(context));
            frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
            frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
            // This is the fourth grid frame, and its index is one below the right tile's frame
            // index that follows.
            box4_row5.addView(frame.get(Initialization.frameIndex));
        //////////////row5_right
            Initialization.frameIndex++;
            frame.add(new LinearLayout(context));
            frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
            // This frame is painted red rather than transparent, so whatever area it covers shows
            // red instead of the tile's background.
            frame.get(Initialization.frameIndex).setBackgroundColor(Color.RED);
            // This fifth frame is the last one row5 appends, so on return frameIndex has grown by
            // five since entry.
            row5_right.addView(frame.get(Initialization.frameIndex));
    }
    /**
     * Two half-width squares, each with one frame, which is the same shape as row4. Two frames are
     * appended.
     */
    public static void row6(Context context,LinearLayout base,int width,int bigTileSize,int borderSpace,ArrayList<LinearLayout> frame){
        // row6 builds the same two-tile layout as row4, so only the frame indices it takes and its
        // position in base tell the two rows apart.
        LinearLayout row6 = new LinearLayout(context);
        row6.setOrientation(LinearLayout.HORIZONTAL);
        ViewGroup.LayoutParams row6LayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,width/2);
        row6.setLayoutParams(row6LayoutParams);
        row6.setGravity(Gravity.CENTER);
        base.addView(row6);
        // The row is registered right after it is added to base, so rows_refrence keeps the same
        // order as the rows in base.
        Initialization.rows_refrence.add(row6);
        LinearLayout row6_left = new LinearLayout(context);
        row6_left.setOrientation(LinearLayout.HORIZONTAL);
        ViewGroup.LayoutParams row6_leftLayoutParams = new ViewGroup.LayoutParams(width/2,width/2);
        row6_left.setLayoutParams(row6_leftLayoutParams);
        row6_left.setGravity(Gravity.CENTER);
        GradientDrawable border61 = new GradientDrawable();
        border61.setStroke(borderSpace, Color.BLACK);
        row6_left.setBackgroundDrawable(border61);
        row6.addView(row6_left);
        // The left frame is created and attached before the right tile is built. Its index is
        // therefore the lower of the two frame indices this row takes.
        Initialization.frameIndex++;
        frame.add(new LinearLayout(context));
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
        row6_left.addView(frame.get(Initialization.frameIndex));
        LinearLayout row6_right = new LinearLayout(context);
        row6_right.setOrientation(LinearLayout.VERTICAL);
        ViewGroup.LayoutParams row6_rightLayoutParams = new ViewGroup.LayoutParams(width/2,width/2);
        row6_right.setLayoutParams(row6_rightLayoutParams);
        row6_right.setGravity(Gravity.CENTER);
        GradientDrawable border62 = new GradientDrawable();
        border62.setStroke(borderSpace, Color.BLACK);
        row6_right.setBackgroundDrawable(border62);
        row6.addView(row6_right);
        Initialization.frameIndex++;
        frame.add(new LinearLayout(context));
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
        // Once both frames are attached, frameIndex has advanced by two since entry, the same as
        // after row4.
        row6_right.addView(frame.get(Initialization.frameIndex));
    }
    
    /**
     * A single tile of full width width and half height, with one frame, for example 400x200 when width
     * is 400. One row is registered.
     */
    public static void row7(Context context,LinearLayout base,int width,int bigTileSize,int borderSpace,ArrayList<LinearLayout> frame){
        // The local names repeat row6's, but these views are new objects built only for this row.
        LinearLayout row6 = new LinearLayout(context);
        row6.setOrientation(LinearLayout.HORIZONTAL);
        ViewGroup.LayoutParams row6LayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,width/2);
        row6.setLayoutParams(row6LayoutParams);
        row6.setGravity(Gravity.CENTER);
        base.addView(row6);
        // This is a one-tile row, yet it still adds one entry to rows_refrence like every other
        // row method.
        Initialization.rows_refrence.add(row6);
        LinearLayout row6_left = new LinearLayout(context);
        row6_left.setOrientation(LinearLayout.HORIZONTAL);
        // Width width instead of width/2 makes this tile span both half columns of the other rows.
        ViewGroup.LayoutParams row6_leftLayoutParams = new ViewGroup.LayoutParams(width,width/2);
        row6_left.setLayoutParams(row6_leftLayoutParams);
        row6_left.setGravity(Gravity.CENTER);
        GradientDrawable border71 = new GradientDrawable();
        border71.setStroke(borderSpace, Color.BLACK);
        row6_left.setBackgroundDrawable(border71);
        row6.addView(row6_left);
        // Only one frame is taken here, so after row7 frameIndex has advanced by one.
        Initialization.frameIndex++;
        frame.add(new LinearLayout(context));
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
        // The frame is the sole child of a tile that spans the full row, so it is centred in a
        // width-by-width/2 area.
        row6_left.addView(frame.get(Initialization.frameIndex));
    }
    
    
    /**
     * Three equal squares of width/3, each with one frame, appended left, center, right. The row
     * height is width/3 rather than the width/2 used by row4 to row7.
     */
    public static void row8(Context context,LinearLayout base,int width,int bigTileSize,int borderSpace,ArrayList<LinearLayout> frame){
        // Unlike rows 4 to 7, this row uses LinearLayout.LayoutParams directly. They need no
        // conversion when base is a LinearLayout, and the row height is width/3.
        LinearLayout row3 = new LinearLayout(context);
        row3.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams row2LayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,width/3);
        row3.setLayoutParams(row2LayoutParams);
        row3.setGravity(Gravity.CENTER);
        base.addView(row3);
        // The row is recorded in rows_refrence before any of its cells exist, in the same step it
        // joins base.
        Initialization.rows_refrence.add(row3);
        
        LinearLayout row3_left = new LinearLayout(context);
        row3_left.setOrientation(LinearLayout.HORIZONTAL);
        // Integer division drops the remainder, so width=500 gives three 166-pixel cells totalling
        // 498. The row's centre gravity splits the spare 2 pixels on either side.
        ViewGroup.LayoutParams row3_left_leftLayoutParams = new ViewGroup.LayoutParams(width/3,width/3);
        row3_left.setLayoutParams(row3_left_leftLayoutParams);
        GradientDrawable border81 = new GradientDrawable();
        border81.setStroke(borderSpace, Color.BLACK);
        row3_left.setBackgroundDrawable(border81);
        row3_left.setGravity(Gravity.CENTER);
        // The cells are added left, center, right, and the horizontal row places them in that
        // order.
        row3.addView(row3_left);
        LinearLayout row3_center = new LinearLayout(context);
        row3_center.setOrientation(LinearLayout.HORIZONTAL);
        ViewGroup.LayoutParams row3_center_leftLayoutParams = new ViewGroup.LayoutParams(width/3,width/3);
        row3_center.setLayoutParams(row3_center_leftLayoutParams);
        GradientDrawable border82 = new GradientDrawable();
        border82.setStroke(borderSpace, Color.BLACK);
        row3_center.setBackgroundDrawable(border82);
        row3_center.setGravity(Gravity.CENTER);
        // The center cell is a third square identical to the other two, each with its own border
        // drawable.
        row3.addView(row3_center);
        
        LinearLayout row3_right = new LinearLayout(context);
        row3_right.setOrientation(LinearLayout.HORIZONTAL);
        ViewGroup.LayoutParams row3_right_leftLayoutParams = new ViewGroup.LayoutParams(width/3,width/3);
        row3_right.setLayoutParams(row3_right_leftLayoutParams);
        GradientDrawable border83 = new GradientDrawable();
        border83.setStroke(borderSpace, Color.BLACK);
        row3_right.setBackgroundDrawable(border83);
        row3_right.setGravity(Gravity.CENTER);
        // The right cell is added last, so it ends up at the right-hand end of the row.
        row3.addView(row3_right);
        
        // All three cells are built before any frame is attached, so frame indices follow left,
        // center, right and not the order the views were created.
        Initialization.frameIndex++;
        frame.add(new LinearLayout(context));
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
        // The first of the three frames goes to the left cell, so it gets the lowest of the row's
        // three indices.
        row3_left.addView(frame.get(Initialization.frameIndex));
        Initialization.frameIndex++;
        frame.add(new LinearLayout(context));
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
        // The middle index of the three goes to the center cell.
        row3_center.addView(frame.get(Initialization.frameIndex));
        Initialization.frameIndex++;
        frame.add(new LinearLayout(context));
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
        // After the third frame, frameIndex has advanced by three since entry and again equals
        // frame.size() - 1.
        row3_right.addView(frame.get(Initialization.frameIndex));
    }
    
    /**
     * A two-thirds-wide tile followed by a one-third square, both width/3 tall. Two frames are
     * appended.
     */
    public static void row9(Context context,LinearLayout base,int width,int bigTileSize,int borderSpace,ArrayList<LinearLayout> frame){
        // The outer row is width/3 tall like row8, so the tile heights in row9 match row8's.
        LinearLayout row3 = new LinearLayout(context);
        row3.setOrientation(LinearLayout.HORIZONTAL);
        // FILL_PARENT has the same value as MATCH_PARENT, so the row spans base's full width.
        LinearLayout.LayoutParams row2LayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,width/3);
        row3.setLayoutParams(row2LayoutParams);
        row3.setGravity(Gravity.CENTER);
        base.addView(row3);
        Initialization.rows_refrence.add(row3);
        
        LinearLayout row3_left = new LinearLayout(context);
        row3_left.setOrientation(LinearLayout.HORIZONTAL);
        // Multiplying before dividing keeps the wide tile one pixel closer to two thirds. With
        // width=500, width*2/3 is 333, while width/3*2 would be 332. The row then totals 333+166=499 of
        // 500.
        ViewGroup.LayoutParams row3_left_leftLayoutParams = new ViewGroup.LayoutParams(width*2/3,width/3);
        row3_left.setLayoutParams(row3_left_leftLayoutParams);
        GradientDrawable border91 = new GradientDrawable();
        border91.setStroke(borderSpace, Color.BLACK);
        row3_left.setBackgroundDrawable(border91);
        row3_left.setGravity(Gravity.CENTER);
        // The wide tile is added first, so it takes the left two thirds of the row.
        row3.addView(row3_left);
        LinearLayout row3_right = new LinearLayout(context);
        row3_right.setOrientation(LinearLayout.HORIZONTAL);
        // The right square uses width/3, the same cell size as row8, so it lines up under row8's
        // right column.
        ViewGroup.LayoutParams row3_right_leftLayoutParams = new ViewGroup.LayoutParams(width/3,width/3);
        row3_right.setLayoutParams(row3_right_leftLayoutParams);
        GradientDrawable border92 = new GradientDrawable();
        border92.setStroke(borderSpace, Color.BLACK);
        row3_right.setBackgroundDrawable(border92);
        row3_right.setGravity(Gravity.CENTER);
        // The row's centre gravity shares out the pixel the two tiles leave unused when width does
        // not divide evenly.
        row3.addView(row3_right);
        
        // Both frames are attached after both cells exist, with the left one first.
        Initialization.frameIndex++;
        frame.add(new LinearLayout(context));
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        // Both of this row's frames are red, unlike the transparent frames in rows 4 and 6 to 8.
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.RED);
        row3_left.addView(frame.get(Initialization.frameIndex));
        Initialization.frameIndex++;
        frame.add(new LinearLayout(context));
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.RED);
        // The right frame takes the higher index, so on return frameIndex has advanced by two.
        row3_right.addView(frame.get(Initialization.frameIndex));
    }
    
    
    /**
     * The mirror of row9: a one-third square followed by a two-thirds-wide tile. Two frames are
     * appended in left-to-right order.
     */
    public static void row10(Context context,LinearLayout base,int width,int bigTileSize,int borderSpace,ArrayList<LinearLayout> frame){
        // This row has the same height and registration steps as row9. Only the widths of its two
        // tiles are swapped.
        LinearLayout row3 = new LinearLayout(context);
        row3.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams row2LayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,width/3);
        row3.setLayoutParams(row2LayoutParams);
        row3.setGravity(Gravity.CENTER);
        base.addView(row3);
        Initialization.rows_refrence.add(row3);
        
        LinearLayout row3_left = new LinearLayout(context);
        row3_left.setOrientation(LinearLayout.HORIZONTAL);
        // The narrow square comes first here, so it lines up with row8's left column.
        ViewGroup.LayoutParams row3_left_leftLayoutParams = new ViewGroup.LayoutParams(width/3,width/3);
        row3_left.setLayoutParams(row3_left_leftLayoutParams);
        row3_left.setGravity(Gravity.CENTER);
        GradientDrawable border101 = new GradientDrawable();
        border101.setStroke(borderSpace, Color.BLACK);
        row3_left.setBackgroundDrawable(border101);
        // Adding the square before the wide tile puts it on the left of the horizontal row.
        row3.addView(row3_left);
        LinearLayout row3_right = new LinearLayout(context);
        row3_right.setOrientation(LinearLayout.HORIZONTAL);
        // width*2/3 rounds down only once. With width=500 this gives 333 next to the 166 square on the
        // left.
        ViewGroup.LayoutParams row3_right_leftLayoutParams = new ViewGroup.LayoutParams(width*2/3,width/3);
        row3_right.setLayoutParams(row3_right_leftLayoutParams);
        row3_right.setGravity(Gravity.CENTER);
        GradientDrawable border102 = new GradientDrawable();
        border102.setStroke(borderSpace, Color.BLACK);
        row3_right.setBackgroundDrawable(border102);
        // The wide tile is added second, so it fills the remaining two thirds on the right.
        row3.addView(row3_right);
        
        Initialization.frameIndex++;
        frame.add(new LinearLayout(context));
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        // The left square's frame is red and takes the lower of the row's two new indices.
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.RED);
        row3_left.addView(frame.get(Initialization.frameIndex));
        Initialization.frameIndex++;
        frame.add(new LinearLayout(context));
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.RED);
        // The second frame goes to the wide tile, so after row10 returns, frameIndex has advanced
        // by two since entry.
        row3_right.addView(frame.get(Initialization.frameIndex));
    }
    
}
