/*
 * Builds three kinds of start-screen tile row, each with three square cells of width / 3, one of
 * which is split into two half-height strips of two small stroked boxes. Each method nests
 * LinearLayouts from the row down to the boxes, then creates six empty vertical frames and puts
 * one in each leaf, so tiles can later be placed into those frames by list index. The methods
 * share static state in Initialization: rows_refrence collects the row views, and frameIndex
 * counts the frames added so far. Rows must therefore be built one after another, with frameIndex
 * kept in step with the tileFrame list passed in.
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
 * Builds the fixed tile-row layouts of the start screen. Each rowNN call appends one row to base,
 * registers it in Initialization.rows_refrence and appends exactly six tile frames to tileFrame.
 * The three variants differ only in which cell is split: row11 splits the right cell, row12 the
 * center and row13 the left.
 */
public class DynamicUIRows11To13 {

	/**
	 * Row with two plain square cells followed by a split cell on the right. Frames are appended
	 * as left, center, top-left, top-right, bottom-left, bottom-right. Callers that map tiles to
	 * tileFrame indices depend on this order.
	 */
	public static void row11(Context context, LinearLayout base, int width,int bigTileSize, int border, 
			ArrayList<LinearLayout> tileFrame) {
		
		// The row is one third of width high. With width 300 it is 100 px high and the
		// three square cells below are 100 x 100 each, centered across the full row width.
		LinearLayout row3 = new LinearLayout(context);
		// Horizontal orientation lays the three cells out left to right, in the order they are
		// added below.
		row3.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams row2LayoutParams = new LinearLayout.LayoutParams
			    (LinearLayout.LayoutParams.FILL_PARENT, width / 3);
		row3.setLayoutParams(row2LayoutParams);
        // The cells fill only 3 * (width / 3) px. With width 301 that is 300 px, and this gravity
        // splits whatever row width remains evenly on both sides.
        row3.setGravity(Gravity.CENTER);
		// base.addView appends at the end, so each rowNN call places its row after every row built
		// earlier.
		base.addView(row3);
		// Added right after the row goes into base, so rows_refrence keeps the same order as the
		// rows inside base.
		Initialization.rows_refrence.add(row3);

		//----------Sub linear layouts of the row------------------//
		LinearLayout row3_left = new LinearLayout(context);
		// The cell holds a single frame, so its orientation does not affect placement. The gravity
		// below keeps that frame in the middle of the square.
		row3_left.setOrientation(LinearLayout.HORIZONTAL);
		// ViewGroup.LayoutParams are converted by the LinearLayout parent into its own params with
		// weight 0, so the cell keeps exactly this fixed square size.
		ViewGroup.LayoutParams row3_left_leftLayoutParams = new ViewGroup.LayoutParams
			    (width / 3, width / 3);
        row3_left.setLayoutParams(row3_left_leftLayoutParams);
        row3_left.setGravity(Gravity.CENTER);
		// Each bordered view gets its own GradientDrawable. A Drawable holds a single set of
		// bounds, so sharing one instance across views would draw the stroke at only one size. The
		// stroke is border px wide.
		GradientDrawable border111 = new GradientDrawable();
		border111.setStroke(border, Color.BLACK);
		row3_left.setBackgroundDrawable(border111);
		// Added first, so this cell is the leftmost of the three.
		row3.addView(row3_left);
		
		// The center cell repeats the left cell's setup with its own border drawable, so it is
		// another plain bordered square holding one frame.
		LinearLayout row3_center = new LinearLayout(context);
		row3_center.setOrientation(LinearLayout.HORIZONTAL);
		ViewGroup.LayoutParams row3_center_leftLayoutParams = new ViewGroup.LayoutParams
			    (width / 3, width / 3);
        row3_center.setLayoutParams(row3_center_leftLayoutParams);
        row3_center.setGravity(Gravity.CENTER);
		GradientDrawable border112 = new GradientDrawable();
		border112.setStroke(border, Color.BLACK);
		row3_center.setBackgroundDrawable(border112);
		row3.addView(row3_center);		
		
		// The split cell stacks two halves vertically and has no stroke of its own. Its outline
		// comes only from the strokes of the four small boxes.
		LinearLayout row3_right = new LinearLayout(context);
		row3_right.setOrientation(LinearLayout.VERTICAL);
		ViewGroup.LayoutParams row3_right_leftLayoutParams = new ViewGroup.LayoutParams
			    (width / 3, width / 3);
        row3_right.setLayoutParams(row3_right_leftLayoutParams);
        row3_right.setGravity(Gravity.CENTER);
        // Added last, so the split cell sits on the right. Its two strips and four boxes are
        // attached further down.
        row3.addView(row3_right);
		
		// Top strip of the split cell. It holds the top-left and top-right boxes side by side.
		LinearLayout box3_1_row3 = new LinearLayout(context);
		box3_1_row3.setOrientation(LinearLayout.HORIZONTAL);
		// Each half is as wide as a cell and half as high. width 300 gives 100 x 50. Integer
		// division drops remainders: width 100 gives a 33-px cell but 33 x 16 halves.
		LinearLayout.LayoutParams box3_1_row3_LayoutParams = new LinearLayout.LayoutParams
			    (width / 3, width / 3/2);
        box3_1_row3.setLayoutParams(box3_1_row3_LayoutParams);
        // TOP and BOTTOM push each pair of small boxes toward the outer edge of the split cell
        // when rounding leaves a spare pixel.
        box3_1_row3.setGravity(Gravity.TOP);
        // Added before the bottom strip, so it lies on top inside the vertical split cell.
        row3_right.addView(box3_1_row3);
		
		// Bottom strip, built like the top one. It holds the bottom-left and bottom-right boxes.
		LinearLayout box3_2_row3 = new LinearLayout(context);
		box3_2_row3.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams box3_2_row3_LayoutParams = new LinearLayout.LayoutParams
			    (width / 3, width / 3/2);
        box3_2_row3.setLayoutParams(box3_2_row3_LayoutParams);
        box3_2_row3.setGravity(Gravity.BOTTOM);
        row3_right.addView(box3_2_row3);
		

			// Top-left box. Children of a horizontal strip run left to right in add order, so
			// adding it first places it on the left.
			LinearLayout box3_1_row1 = new LinearLayout(context);
			box3_1_row1.setOrientation(LinearLayout.HORIZONTAL);
			// (width / 2) / 3 truncates to the same value as width / 6, so these boxes
			// match the (width / 3) / 2 boxes in row12 and row13. With width 100, each
			// box is 16 x 16, and two side by side take 32 of the 33-px half.
			LinearLayout.LayoutParams box3_3_row3_LayoutParams = new LinearLayout.LayoutParams
				    (width / 2 /3, width / 2 /3);
	        box3_1_row1.setLayoutParams(box3_3_row3_LayoutParams);
	        box3_1_row1.setGravity(Gravity.CENTER);
			GradientDrawable border113 = new GradientDrawable();
			border113.setStroke(border, Color.BLACK);
			box3_1_row1.setBackgroundDrawable(border113);
			box3_1_row3.addView(box3_1_row1);
			
			// Top-right box, the second child of the top strip.
			LinearLayout box3_1_row2 = new LinearLayout(context);
			box3_1_row2.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams box3_4_row3_LayoutParams = new LinearLayout.LayoutParams
				    (width / 2 /3, width / 2 /3);
	        box3_1_row2.setLayoutParams(box3_4_row3_LayoutParams);
	        box3_1_row2.setGravity(Gravity.CENTER);
			GradientDrawable border114 = new GradientDrawable();
			border114.setStroke(border, Color.BLACK);
			box3_1_row2.setBackgroundDrawable(border114);
			box3_1_row3.addView(box3_1_row2);
		

			// Bottom-left box, the first child of the bottom strip.
			LinearLayout box3_2_row1 = new LinearLayout(context);
			box3_2_row1.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams box3_5_row3_LayoutParams = new LinearLayout.LayoutParams
				    (width / 2 /3, width / 2 /3);
	        box3_2_row1.setLayoutParams(box3_5_row3_LayoutParams);
	        box3_2_row1.setGravity(Gravity.CENTER);
			GradientDrawable border115 = new GradientDrawable();
			border115.setStroke(border, Color.BLACK);
			box3_2_row1.setBackgroundDrawable(border115);
			box3_2_row3.addView(box3_2_row1);
			
			// Bottom-right box, the second child of the bottom strip. After it, all four boxes
			// exist and the frames can be attached.
			LinearLayout box3_2_row2 = new LinearLayout(context);
			box3_2_row2.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams box3_6_row3_LayoutParams = new LinearLayout.LayoutParams
				    (width / 2 /3, width / 2 /3);
	        box3_2_row2.setLayoutParams(box3_6_row3_LayoutParams);
	        box3_2_row2.setGravity(Gravity.CENTER);
			GradientDrawable border116 = new GradientDrawable();
			border116.setStroke(border, Color.BLACK);
			box3_2_row2.setBackgroundDrawable(border116);
			box3_2_row3.addView(box3_2_row2);
			
			
		//------Dynamic tile frame layouts---------------------//
			Initialization.frameIndex ++;
			// frameIndex has just been advanced, so get(frameIndex) returns the frame added on
			// this line only if frameIndex was tileFrame.size() - 1 beforehand. It must start at
			// -1 for an empty list and must change nowhere else between adds. Otherwise a
			// different frame is configured or get throws IndexOutOfBoundsException.
			tileFrame.add(new LinearLayout(context));
			// Vertical orientation makes anything later added to a frame stack top to bottom.
			tileFrame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			// An empty frame measures 0 x 0, so this red fill shows only once content gives the
			// frame a size.
			tileFrame.get(Initialization.frameIndex).setBackgroundColor(Color.RED);
			// No LayoutParams are passed, so the frame gets the parent's default ones and sizes to
			// whatever is later placed in it, inside the bordered box.
			row3_left.addView(tileFrame.get(Initialization.frameIndex));
			
			// The second frame goes into the center cell. Traced from an empty list with
			// frameIndex at -1, the left frame got index 0 and this one gets 1.
			Initialization.frameIndex ++;
			tileFrame.add(new LinearLayout(context));
			tileFrame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			tileFrame.get(Initialization.frameIndex).setBackgroundColor(Color.RED);
			row3_center.addView(tileFrame.get(Initialization.frameIndex));
			
			
			// The remaining four frames go into the small boxes in reading order, top strip then
			// bottom strip. In the same empty-list trace they get indices 2 to 5, and this
			// top-left one is 2.
			Initialization.frameIndex ++;
			tileFrame.add(new LinearLayout(context));
			tileFrame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			tileFrame.get(Initialization.frameIndex).setBackgroundColor(Color.RED);
			box3_1_row1.addView(tileFrame.get(Initialization.frameIndex));
			
			
			// Top-right box, index 3 in that trace.
			Initialization.frameIndex ++;
			tileFrame.add(new LinearLayout(context));
			tileFrame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			tileFrame.get(Initialization.frameIndex).setBackgroundColor(Color.RED);
			box3_1_row2.addView(tileFrame.get(Initialization.frameIndex));
			
			
			// Bottom-left box, index 4 in that trace.
			Initialization.frameIndex ++;
			tileFrame.add(new LinearLayout(context));
			tileFrame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			tileFrame.get(Initialization.frameIndex).setBackgroundColor(Color.RED);
			box3_2_row1.addView(tileFrame.get(Initialization.frameIndex));
			
			
			// Bottom-right box, index 5 in that trace. frameIndex again equals tileFrame.size() -
			// 1, ready for the next row.
			Initialization.frameIndex ++;
			tileFrame.add(new LinearLayout(context));
			tileFrame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			tileFrame.get(Initialization.frameIndex).setBackgroundColor(Color.RED);
			box3_2_row2.addView(tileFrame.get(Initialization.frameIndex));
	}
	
	
	
	
	/**
	 * Row with the split cell in the center. Frames are appended as left, top-left, top-right,
	 * bottom-left, bottom-right, right.
	 */
	public static void row12(Context context, LinearLayout base, int width,int bigTileSize, int border, 
			ArrayList<LinearLayout> tileFrame) {

		// The row is built exactly as in row11: full parent width, width / 3 high, with its cells
		// centered.
		LinearLayout row3 = new LinearLayout(context);
		row3.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams row2LayoutParams = new LinearLayout.LayoutParams
			    (LinearLayout.LayoutParams.FILL_PARENT, width / 3);
		row3.setLayoutParams(row2LayoutParams);
        row3.setGravity(Gravity.CENTER);
		base.addView(row3);
		// Same ordering rule as in row11: rows_refrence follows the order of rows in base.
		Initialization.rows_refrence.add(row3);
		
		// Here the left cell is a plain bordered square that holds one frame.
		LinearLayout row3_left = new LinearLayout(context);
		row3_left.setOrientation(LinearLayout.HORIZONTAL);
		ViewGroup.LayoutParams row3_left_leftLayoutParams = new ViewGroup.LayoutParams
			    (width / 3, width / 3);
        row3_left.setLayoutParams(row3_left_leftLayoutParams);
		GradientDrawable border121 = new GradientDrawable();
		border121.setStroke(border, Color.BLACK);
		row3_left.setBackgroundDrawable(border121);
		// Gravity is set after the background here but before it in row11. These two setters are
		// independent, so the order does not change the result.
		row3_left.setGravity(Gravity.CENTER);
		row3.addView(row3_left);
		
		LinearLayout row3_center = new LinearLayout(context);
		// Vertical orientation makes the two halves below stack top over bottom inside the center
		// cell.
		row3_center.setOrientation(LinearLayout.VERTICAL);
		ViewGroup.LayoutParams row3_center_leftLayoutParams = new ViewGroup.LayoutParams
			    (width / 3, width / 3);
        row3_center.setLayoutParams(row3_center_leftLayoutParams);
        row3_center.setGravity(Gravity.CENTER);
        // Added second, so the split cell is the middle one of the three.
        row3.addView(row3_center);		
		
		// The right cell is the second plain bordered square of this row.
		LinearLayout row3_right = new LinearLayout(context);
		row3_right.setOrientation(LinearLayout.HORIZONTAL);
		ViewGroup.LayoutParams row3_right_leftLayoutParams = new ViewGroup.LayoutParams
			    (width / 3, width / 3);
        row3_right.setLayoutParams(row3_right_leftLayoutParams);
		GradientDrawable border122 = new GradientDrawable();
		border122.setStroke(border, Color.BLACK);
		row3_right.setBackgroundDrawable(border122);
		row3_right.setGravity(Gravity.CENTER);
        row3.addView(row3_right);

		// Top strip of the center cell, width / 3 wide and width / 3 / 2 high. Width 300 gives 100
		// x 50.
		LinearLayout box3_1_row3 = new LinearLayout(context);
		box3_1_row3.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams box3_1_row3_LayoutParams = new LinearLayout.LayoutParams
			    (width / 3, width / 3/2);
        box3_1_row3.setLayoutParams(box3_1_row3_LayoutParams);
        box3_1_row3.setGravity(Gravity.TOP);
        // Added to row3_center before the bottom strip, so it sits on top.
        row3_center.addView(box3_1_row3);
		
		// Bottom strip. Its BOTTOM gravity pairs with the TOP gravity of the upper strip.
		LinearLayout box3_2_row3 = new LinearLayout(context);
		box3_2_row3.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams box3_2_row3_LayoutParams = new LinearLayout.LayoutParams
			    (width / 3, width / 3/2);
        box3_2_row3.setLayoutParams(box3_2_row3_LayoutParams);
        box3_2_row3.setGravity(Gravity.BOTTOM);
        row3_center.addView(box3_2_row3);
		

			// With width 300, each of the four boxes is 50 x 50, and together they fill the 100 x
			// 100 center cell exactly.
			LinearLayout box3_1_row1 = new LinearLayout(context);
			box3_1_row1.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams box3_3_row3_LayoutParams = new LinearLayout.LayoutParams
				    (width / 3 /2 , width / 3 /2);
	        box3_1_row1.setLayoutParams(box3_3_row3_LayoutParams);
	        box3_1_row1.setGravity(Gravity.CENTER);
			GradientDrawable border123 = new GradientDrawable();
			border123.setStroke(border, Color.BLACK);
			box3_1_row1.setBackgroundDrawable(border123);
			box3_1_row3.addView(box3_1_row1);
			
			// Top-right box, the second child of the top strip.
			LinearLayout box3_1_row2 = new LinearLayout(context);
			box3_1_row2.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams box3_4_row3_LayoutParams = new LinearLayout.LayoutParams
				    (width / 3 /2 , width / 3/2);
	        box3_1_row2.setLayoutParams(box3_4_row3_LayoutParams);
	        box3_1_row2.setGravity(Gravity.CENTER);
			GradientDrawable border124 = new GradientDrawable();
			border124.setStroke(border, Color.BLACK);
			box3_1_row2.setBackgroundDrawable(border124);
			box3_1_row3.addView(box3_1_row2);
		

			// Bottom-left box, the first child of the bottom strip.
			LinearLayout box3_2_row1 = new LinearLayout(context);
			box3_2_row1.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams box3_5_row3_LayoutParams = new LinearLayout.LayoutParams
				    (width / 3 /2 , width / 3 /2);
	        box3_2_row1.setLayoutParams(box3_5_row3_LayoutParams);
	        box3_2_row1.setGravity(Gravity.CENTER);
			GradientDrawable border125 = new GradientDrawable();
			border125.setStroke(border, Color.BLACK);
			box3_2_row1.setBackgroundDrawable(border125);
			box3_2_row3.addView(box3_2_row1);
			
			// Bottom-right box, the second child of the bottom strip.
			LinearLayout box3_2_row2 = new LinearLayout(context);
			box3_2_row2.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams box3_6_row3_LayoutParams = new LinearLayout.LayoutParams
				    (width / 3 /2 , width / 3 /2);
	        box3_2_row2.setLayoutParams(box3_6_row3_LayoutParams);
	        box3_2_row2.setGravity(Gravity.CENTER);
			GradientDrawable border126 = new GradientDrawable();
			border126.setStroke(border, Color.BLACK);
			box3_2_row2.setBackgroundDrawable(border126);
			box3_2_row3.addView(box3_2_row2);
			
			// Frame order here must stay in step with the order the tile indices are read back:
			// left cell first, then the four small boxes row by row, and the right cell last.
			Initialization.frameIndex ++;
			// The first frame of this row goes to the left cell. If row11 ran first on an empty
			// list, this frame is index 6.
			tileFrame.add(new LinearLayout(context));
			tileFrame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			// TRANSPARENT lets whatever lies behind the frame show through it.
			tileFrame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			row3_left.addView(tileFrame.get(Initialization.frameIndex));			
			
			// The next four frames follow the small boxes top-left, top-right, bottom-left,
			// bottom-right. In that trace they are indices 7 to 10, and this top-left one is 7.
			Initialization.frameIndex ++;
			tileFrame.add(new LinearLayout(context));
			tileFrame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			tileFrame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			box3_1_row1.addView(tileFrame.get(Initialization.frameIndex));			
			
			Initialization.frameIndex ++;
			tileFrame.add(new LinearLayout(context));
			tileFrame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			tileFrame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			box3_1_row2.addView(tileFrame.get(Initialization.frameIndex));
			
			
			// Bottom-left box of the center cell, index 9 in that trace.
			Initialization.frameIndex ++;
			tileFrame.add(new LinearLayout(context));
			tileFrame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			tileFrame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			box3_2_row1.addView(tileFrame.get(Initialization.frameIndex));
			
			
			Initialization.frameIndex ++;
			tileFrame.add(new LinearLayout(context));
			tileFrame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			tileFrame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			box3_2_row2.addView(tileFrame.get(Initialization.frameIndex));
			
			
			// The right cell's frame is added last, index 11 in that trace. This puts the split
			// cell's four frames between the two plain cells' frames in the list.
			Initialization.frameIndex ++;
			tileFrame.add(new LinearLayout(context));
			tileFrame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			tileFrame.get(Initialization.frameIndex).setBackgroundColor(Color.RED);
			row3_right.addView(tileFrame.get(Initialization.frameIndex));			
			
	}

	/**
	 * Row with the split cell on the left. Frames are appended as top-left, top-right,
	 * bottom-left, bottom-right, center, right. The small boxes come first even though the left
	 * cell is visually first.
	 */
	public static void row13(Context context, LinearLayout base, int width,int bigTileSize, int border, 
			ArrayList<LinearLayout> tileFrame) {

		// The row is built the same way as in row11 and row12.
		LinearLayout row3 = new LinearLayout(context);
		row3.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams row2LayoutParams = new LinearLayout.LayoutParams
			    (LinearLayout.LayoutParams.FILL_PARENT, width / 3);
		row3.setLayoutParams(row2LayoutParams);
        row3.setGravity(Gravity.CENTER);
		base.addView(row3);
		// Same ordering rule as above: rows_refrence follows the order of rows in base.
		Initialization.rows_refrence.add(row3);
		
		// The split cell has no stroke of its own. Its outline comes from the four small boxes
		// inside it.
		LinearLayout row3_left = new LinearLayout(context);
		// Vertical orientation makes the two strips added further down stack inside this left
		// cell.
		row3_left.setOrientation(LinearLayout.VERTICAL);
		ViewGroup.LayoutParams row3_left_leftLayoutParams = new ViewGroup.LayoutParams
			    (width / 3, width / 3);
        row3_left.setLayoutParams(row3_left_leftLayoutParams);
        row3_left.setGravity(Gravity.CENTER);
		// Added first, which makes the split cell the leftmost of the three.
		row3.addView(row3_left);
		
		// The center cell is a plain bordered square that holds one frame.
		LinearLayout row3_center = new LinearLayout(context);
		row3_center.setOrientation(LinearLayout.HORIZONTAL);
		ViewGroup.LayoutParams row3_center_leftLayoutParams = new ViewGroup.LayoutParams
			    (width / 3, width / 3);
        row3_center.setLayoutParams(row3_center_leftLayoutParams);
		GradientDrawable border131 = new GradientDrawable();
		border131.setStroke(border, Color.BLACK);
		row3_center.setBackgroundDrawable(border131);
		row3_center.setGravity(Gravity.CENTER);
        row3.addView(row3_center);		
		
		// The right cell is the other plain bordered square of this row.
		LinearLayout row3_right = new LinearLayout(context);
		row3_right.setOrientation(LinearLayout.HORIZONTAL);
		ViewGroup.LayoutParams row3_right_leftLayoutParams = new ViewGroup.LayoutParams
			    (width / 3, width / 3);
        row3_right.setLayoutParams(row3_right_leftLayoutParams);
		GradientDrawable border132 = new GradientDrawable();
		border132.setStroke(border, Color.BLACK);
		row3_right.setBackgroundDrawable(border132);
		row3_right.setGravity(Gravity.CENTER);
        row3.addView(row3_right);

		// Top strip of the left cell. It is added before the bottom strip, so it lies on top.
		LinearLayout box3_1_row3 = new LinearLayout(context);
		box3_1_row3.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams box3_1_row3_LayoutParams = new LinearLayout.LayoutParams
			    (width / 3  , width / 3 /2);
        box3_1_row3.setLayoutParams(box3_1_row3_LayoutParams);
        box3_1_row3.setGravity(Gravity.TOP);
        row3_left.addView(box3_1_row3);
		
		// Bottom strip of the left cell. Like the other variants, it uses BOTTOM gravity.
		LinearLayout box3_2_row3 = new LinearLayout(context);
		box3_2_row3.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams box3_2_row3_LayoutParams = new LinearLayout.LayoutParams
			    (width / 3  , width / 3 /2);
        box3_2_row3.setLayoutParams(box3_2_row3_LayoutParams);
        box3_2_row3.setGravity(Gravity.BOTTOM);
        row3_left.addView(box3_2_row3);
		

			// Top-left box. With width 300 it is 50 x 50, and two of them fill the 100-px strip.
			LinearLayout box3_1_row1 = new LinearLayout(context);
			box3_1_row1.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams box3_3_row3_LayoutParams = new LinearLayout.LayoutParams
				    (width / 3 /2 , width /3 /2);
	        box3_1_row1.setLayoutParams(box3_3_row3_LayoutParams);
	        box3_1_row1.setGravity(Gravity.CENTER);
			GradientDrawable border133 = new GradientDrawable();
			border133.setStroke(border, Color.BLACK);
			box3_1_row1.setBackgroundDrawable(border133);
			box3_1_row3.addView(box3_1_row1);
			
			// Top-right box, the second child of the top strip.
			LinearLayout box3_1_row2 = new LinearLayout(context);
			box3_1_row2.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams box3_4_row3_LayoutParams = new LinearLayout.LayoutParams
				    (width / 3 /2 , width / 3/2);
	        box3_1_row2.setLayoutParams(box3_4_row3_LayoutParams);
	        box3_1_row2.setGravity(Gravity.CENTER);
			GradientDrawable border134 = new GradientDrawable();
			border134.setStroke(border, Color.BLACK);
			box3_1_row2.setBackgroundDrawable(border134);
			box3_1_row3.addView(box3_1_row2);
		

			// Bottom-left box, the first child of the bottom strip.
			LinearLayout box3_2_row1 = new LinearLayout(context);
			box3_2_row1.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams box3_5_row3_LayoutParams = new LinearLayout.LayoutParams
				    (width / 3 /2 , width / 3 /2);
	        box3_2_row1.setLayoutParams(box3_5_row3_LayoutParams);
	        box3_2_row1.setGravity(Gravity.CENTER);
			GradientDrawable border135 = new GradientDrawable();
			border135.setStroke(border, Color.BLACK);
			box3_2_row1.setBackgroundDrawable(border135);
			box3_2_row3.addView(box3_2_row1);
			
			// Bottom-right box, the second child of the bottom strip.
			LinearLayout box3_2_row2 = new LinearLayout(context);
			box3_2_row2.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams box3_6_row3_LayoutParams = new LinearLayout.LayoutParams
				    (width / 3 /2 , width / 3 /2);
	        box3_2_row2.setLayoutParams(box3_6_row3_LayoutParams);
	        box3_2_row2.setGravity(Gravity.CENTER);
			GradientDrawable border136 = new GradientDrawable();
			border136.setStroke(border, Color.BLACK);
			box3_2_row2.setBackgroundDrawable(border136);
			box3_2_row3.addView(box3_2_row2);
			
			// Six frames per call keep frameIndex equal to tileFrame.size() - 1 when the method
			// returns, which the next rowNN call relies on.
			Initialization.frameIndex ++;
			// Frames start with the small boxes here. A row13 built on an empty list gives
			// top-left 0, top-right 1, bottom-left 2 and bottom-right 3.
			tileFrame.add(new LinearLayout(context));
			tileFrame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			tileFrame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			box3_1_row1.addView(tileFrame.get(Initialization.frameIndex));			
			
			Initialization.frameIndex ++;
			tileFrame.add(new LinearLayout(context));
			tileFrame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			tileFrame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			box3_1_row2.addView(tileFrame.get(Initialization.frameIndex));			
			
			Initialization.frameIndex ++;
			tileFrame.add(new LinearLayout(context));
			tileFrame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			tileFrame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			box3_2_row1.addView(tileFrame.get(Initialization.frameIndex));
			
			
			Initialization.frameIndex ++;
			tileFrame.add(new LinearLayout(context));
			tileFrame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			tileFrame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			box3_2_row2.addView(tileFrame.get(Initialization.frameIndex));			
			
			// Center cell frame, index 4 in that trace.
			Initialization.frameIndex ++;
			tileFrame.add(new LinearLayout(context));
			tileFrame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			tileFrame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			row3_center.addView(tileFrame.get(Initialization.frameIndex));		
			
			// Right cell frame, index 5. Relative to a row's first frame, the plain cells sit at
			// offsets 0 and 1 in row11, 0 and 5 in row12, and 4 and 5 in row13.
			Initialization.frameIndex ++;
			tileFrame.add(new LinearLayout(context));
			tileFrame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			tileFrame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			row3_right.addView(tileFrame.get(Initialization.frameIndex));
	}
}
