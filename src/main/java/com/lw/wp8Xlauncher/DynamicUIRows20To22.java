/*
 * Builds three fixed tile-row shapes for a grid, each sized from the screen width alone. Every row
 * is a horizontal LinearLayout one third of the width tall. Each row is attached to the caller's
 * base and recorded in Initialization.rows_refrence. Inside it sit LinearLayout cells outlined by
 * their own GradientDrawable. Each leaf cell then receives one transparent LinearLayout frame,
 * appended to the caller's frame list, with Initialization.frameIndex bumped for each frame. Rows
 * therefore appear, and frames are numbered, in the order the helpers are called, so the counter,
 * the list and the row list must all be carried forward from one call to the next.
 */
package com.lw.wp8Xlauncher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.ArrayList;

// Static helpers that build tile rows: each one creates a row of bordered cells, fills them
// with frame views, and registers the row with the shared initialization state.
public class DynamicUIRows20To22 {

	/*
	 * Row layout: a column of two small cells, two square cells, and another column of
	 * two small cells.
	 */
	public static void row20(Context context, LinearLayout base, int width,
			int bigTileSize, int borderSpace, ArrayList<LinearLayout> frame) {

		// The row is one square cell tall, width / 3. For width 720 that is 240 px, and the cells
		// across are 120 + 240 + 240 + 120 = 720. Integer division can leave a gap: width 700
		// gives 116 + 233 + 233 + 116 = 698, and the centered gravity splits the 2 px over both
		// ends.
		LinearLayout row3 = new LinearLayout(context);
		// Horizontal orientation places the cells left to right in the order they are added below,
		// so the addView sequence decides which shape sits where.
		row3.setOrientation(LinearLayout.HORIZONTAL);
		// The row's params are LinearLayout.LayoutParams because base is a LinearLayout.
		// FILL_PARENT makes the row as wide as base, and its height equals the side of a square
		// cell, so every cell below fits the row's height exactly.
		LinearLayout.LayoutParams row2LayoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, (width / 3));
		row3.setLayoutParams(row2LayoutParams);
		row3.setGravity(Gravity.CENTER);
		// Each call appends the new row after base's existing children, so repeated calls lay the
		// rows out in call order.
		base.addView(row3);
	    // The row is registered right after it is attached to base. This keeps rows_refrence in
	    // the same order as the rows built by these helpers.
	    Initialization.rows_refrence.add(row3);
		
		// The side columns get no border of their own. Each of their two small cells, width / 6
		// square, draws its own outline, so stacking them gives two bordered halves.
		LinearLayout row3_left = new LinearLayout(context);
		// Vertical orientation stacks the column's two small cells one above the other. Two cells
		// of width / 6 fill its width / 3 height: for width 720, 120 + 120 = 240.
		row3_left.setOrientation(LinearLayout.VERTICAL);
		// Plain ViewGroup.LayoutParams carry only a width and a height. When added to the row,
		// LinearLayout converts them to its own params with no weight and no margins, so the
		// column keeps this fixed size.
		ViewGroup.LayoutParams row3_left_leftLayoutParams = new ViewGroup.LayoutParams(
				width / 3 / 2, width / 3);
		row3_left.setLayoutParams(row3_left_leftLayoutParams);
		row3_left.setGravity(Gravity.CENTER);
		// Added first, so this column is the leftmost child of the row.
		row3.addView(row3_left);

		LinearLayout row3_center1 = new LinearLayout(context);
		row3_center1.setOrientation(LinearLayout.HORIZONTAL);
		ViewGroup.LayoutParams row3_center1_leftLayoutParams = new ViewGroup.LayoutParams(
				width / 3, width / 3);
		row3_center1.setLayoutParams(row3_center1_leftLayoutParams);
		row3_center1.setGravity(Gravity.CENTER);
		// Each bordered cell paints its own outline, so where two bordered cells touch, the
		// visible line is two strokes thick.
		GradientDrawable border201 = new GradientDrawable();
		// The stroke is opaque black and borderSpace pixels wide. No fill color is set, so only
		// the outline is painted and the launcher background shows through the cell.
		border201.setStroke(borderSpace, 0xFF000000);
		 // Each cell gets its own GradientDrawable instead of sharing one. A drawable keeps a
		 // single set of bounds, so one instance on several views of different sizes would be
		 // drawn with whichever bounds were set last.
		 row3_center1.setBackgroundDrawable(border201);
		row3.addView(row3_center1);

		LinearLayout row3_center2 = new LinearLayout(context);
		row3_center2.setOrientation(LinearLayout.HORIZONTAL);
		ViewGroup.LayoutParams row3_center2_leftLayoutParams = new ViewGroup.LayoutParams(
				width / 3, width / 3);
		row3_center2.setLayoutParams(row3_center2_leftLayoutParams);
		GradientDrawable border202 = new GradientDrawable();
		border202.setStroke(borderSpace, 0xFF000000);
		row3_center2.setBackgroundDrawable(border202);
		// Calling setGravity after the background rather than before makes no difference. The two
		// settings are independent.
		row3_center2.setGravity(Gravity.CENTER);
		row3.addView(row3_center2);

		LinearLayout row3_right = new LinearLayout(context);
		row3_right.setOrientation(LinearLayout.VERTICAL);
		ViewGroup.LayoutParams row3_right_leftLayoutParams = new ViewGroup.LayoutParams(
				width / 3 / 2, width / 3);
		row3_right.setLayoutParams(row3_right_leftLayoutParams);
		row3_right.setGravity(Gravity.CENTER);
		row3.addView(row3_right);

		// The small cells use LinearLayout.LayoutParams because their parent column is a
		// LinearLayout. Each is width / 6 square. For width 700 two of them take 116 + 116 = 232
		// of the column's 233 px, and the column's centered gravity splits the spare pixel.
		LinearLayout box3_1_row1 = new LinearLayout(context);
		box3_1_row1.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams box3_3_row3_LayoutParams = new LinearLayout.LayoutParams(
				width / 3 / 2, width / 3 / 2);
		box3_1_row1.setLayoutParams(box3_3_row3_LayoutParams);
		box3_1_row1.setGravity(Gravity.CENTER);
		GradientDrawable border203 = new GradientDrawable();
		border203.setStroke(borderSpace, 0xFF000000);
		 box3_1_row1.setBackgroundDrawable(border203);
		// The first cell added to the left column becomes its top half.
		row3_left.addView(box3_1_row1);

		LinearLayout box3_1_row2 = new LinearLayout(context);
		box3_1_row2.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams box3_4_row3_LayoutParams = new LinearLayout.LayoutParams(
				width / 3 / 2, width / 3 / 2);
		box3_1_row2.setLayoutParams(box3_4_row3_LayoutParams);
		box3_1_row2.setGravity(Gravity.CENTER);
		GradientDrawable border204 = new GradientDrawable();
		border204.setStroke(borderSpace, 0xFF000000);
		 box3_1_row2.setBackgroundDrawable(border204);
		// Added second, so it sits under box3_1_row1 in the same column.
		row3_left.addView(box3_1_row2);

		LinearLayout box3_2_row1 = new LinearLayout(context);
		box3_2_row1.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams box3_5_row3_LayoutParams = new LinearLayout.LayoutParams(
				width / 3 / 2, width / 3 / 2);
		box3_2_row1.setLayoutParams(box3_5_row3_LayoutParams);
		box3_2_row1.setGravity(Gravity.CENTER);
		GradientDrawable border205 = new GradientDrawable();
		border205.setStroke(borderSpace, 0xFF000000);
		 box3_2_row1.setBackgroundDrawable(border205);
		// The box3_2 cells go into row3_right, the column at the far end of this row, top cell
		// first.
		row3_right.addView(box3_2_row1);

		LinearLayout box3_2_row2 = new LinearLayout(context);
		box3_2_row2.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams box3_6_row3_LayoutParams = new LinearLayout.LayoutParams(
				width / 3 / 2, width / 3 / 2);
		box3_2_row2.setLayoutParams(box3_6_row3_LayoutParams);
		box3_2_row2.setGravity(Gravity.CENTER);
		GradientDrawable border206 = new GradientDrawable();
		border206.setStroke(borderSpace, 0xFF000000);
		 box3_2_row2.setBackgroundDrawable(border206);
		row3_right.addView(box3_2_row2);

		// one transparent frame per cell, appended to the shared frame list

		 Initialization.frameIndex++;
		 // frameIndex was already incremented above, so frame.get(frameIndex) reads the frame just
		 // added only if frameIndex equalled frame.size() - 1 beforehand. Starting from an empty
		 // list, that means -1. If the counter and the list drift apart, get returns another
		 // cell's frame or throws IndexOutOfBoundsException.
		 frame.add(new LinearLayout(context));
		 // Vertical orientation means views later placed in the frame stack downward. The
		 // transparent background leaves the cell's unfilled interior showing through.
		 frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
		 frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
		 // The frame is added without layout params, so the cell's horizontal LinearLayout gives
		 // it wrap_content. The cell's centered gravity then places it in the middle.
		 box3_1_row1.addView(frame.get(Initialization.frameIndex));

		 // Second frame, for the bottom cell of the left column.
		 Initialization.frameIndex++;
		 frame.add(new LinearLayout(context));
		 frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
		 frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
		 box3_1_row2.addView(frame.get(Initialization.frameIndex));

		 Initialization.frameIndex++;
		 frame.add(new LinearLayout(context));
		 frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
		 frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
		 // Frames follow the order left column top and bottom, the two squares, then right column
		 // top and bottom. If this row starts at index n, the squares hold n + 2 and n + 3 and the
		 // row ends at n + 5, so callers reading frames by index rely on this order.
		 row3_center1.addView(frame.get(Initialization.frameIndex));

		 Initialization.frameIndex++;
		 frame.add(new LinearLayout(context));
		 frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
		 frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
		 // The second square's frame. The square is a horizontal LinearLayout with centered
		 // gravity, so this single wrap_content child sits at its middle.
		 row3_center2.addView(frame.get(Initialization.frameIndex));

		 Initialization.frameIndex++;
		 frame.add(new LinearLayout(context));
		 frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
		 frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
		 // The top cell of the right column gets the next frame.
		 box3_2_row1.addView(frame.get(Initialization.frameIndex));

		 Initialization.frameIndex++;
		 frame.add(new LinearLayout(context));
		 frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
		 frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
		 // After six increments and six adds, frameIndex still equals frame.size() - 1 when the
		 // method returns, provided it did on entry, so the next row helper starts from a
		 // consistent counter.
		 box3_2_row2.addView(frame.get(Initialization.frameIndex));

	}

	/**
	 * Widths are width / 6 + width / 3 + width / 6 + width / 3. For width 720 that is 120 + 240 +
	 * 120 + 240 = 720, in a row 240 px tall.
	 */
	public static void row21(Context context, LinearLayout base, int width,
			int bigTileSize, int borderSpace, ArrayList<LinearLayout> frame) {

		/*
		 * Row layout: a column of two small cells, a square cell, another column of two
		 * small cells, and a square cell on the right.
		 */

		LinearLayout row3 = new LinearLayout(context);
		// The row container is set up exactly as in row20: horizontal, one square tall, as wide as
		// base, centered and registered.
		row3.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams row2LayoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, (width / 3));
		row3.setLayoutParams(row2LayoutParams);
		row3.setGravity(Gravity.CENTER);
		base.addView(row3);
		// As in the other rows, registration follows attachment to base, so rows_refrence stays in
		// build order.
		Initialization.rows_refrence.add(row3);

		// The left column matches row20's: width / 6 wide, full row height, holding two stacked
		// small cells.
		LinearLayout row3_left = new LinearLayout(context);
		row3_left.setOrientation(LinearLayout.VERTICAL);
		ViewGroup.LayoutParams row3_left_leftLayoutParams = new ViewGroup.LayoutParams(
				width / 3 / 2, width / 3);
		row3_left.setLayoutParams(row3_left_leftLayoutParams);
		row3_left.setGravity(Gravity.CENTER);
		row3.addView(row3_left);

		// The first square is the second child of the row. It sits between the left column and
		// row3_center2.
		LinearLayout row3_center1 = new LinearLayout(context);
		row3_center1.setOrientation(LinearLayout.HORIZONTAL);
		ViewGroup.LayoutParams row3_center1_leftLayoutParams = new ViewGroup.LayoutParams(
				width / 3, width / 3);
		row3_center1.setLayoutParams(row3_center1_leftLayoutParams);
		row3_center1.setGravity(Gravity.CENTER);
		GradientDrawable border211 = new GradientDrawable();
		border211.setStroke(borderSpace, 0xFF000000);
		 row3_center1.setBackgroundDrawable(border211);
		row3.addView(row3_center1);

		// Here row3_center2 is the second column of small cells, width / 6 wide, and row3_right is
		// the square at the end of the row. The layout param variable names are swapped relative
		// to that.
		LinearLayout row3_center2 = new LinearLayout(context);
		// Vertical orientation is what lets this column hold box3_2_row1 above box3_2_row2.
		row3_center2.setOrientation(LinearLayout.VERTICAL);
		ViewGroup.LayoutParams row3_right_leftLayoutParams = new ViewGroup.LayoutParams(
				width / 3 / 2, width / 3);
		// These params give row3_center2 the narrow column size, width / 6 by width / 3, the same
		// as row3_left.
		row3_center2.setLayoutParams(row3_right_leftLayoutParams);
		row3_center2.setGravity(Gravity.CENTER);
		row3.addView(row3_center2);

		// Added last, so this square is the rightmost child of the row. The row's order is narrow,
		// square, narrow, square.
		LinearLayout row3_right = new LinearLayout(context);
		row3_right.setOrientation(LinearLayout.HORIZONTAL);
		// The square at the right end keeps the full width / 3 by width / 3 size, matching
		// row3_center1.
		ViewGroup.LayoutParams row3_center2_leftLayoutParams = new ViewGroup.LayoutParams(
				width / 3, width / 3);
		row3_right.setLayoutParams(row3_center2_leftLayoutParams);
		row3_right.setGravity(Gravity.CENTER);
		GradientDrawable border212 = new GradientDrawable();
		border212.setStroke(borderSpace, 0xFF000000);
		 row3_right.setBackgroundDrawable(border212);
		row3.addView(row3_right);
		
		// The left column's top cell, width / 6 square, added before box3_1_row2 so it ends up on
		// top.
		LinearLayout box3_1_row1 = new LinearLayout(context);
		box3_1_row1.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams box3_3_row3_LayoutParams = new LinearLayout.LayoutParams(
				width / 3 / 2, width / 3 / 2);
		box3_1_row1.setLayoutParams(box3_3_row3_LayoutParams);
		box3_1_row1.setGravity(Gravity.CENTER);
		GradientDrawable border213 = new GradientDrawable();
		border213.setStroke(borderSpace, 0xFF000000);
		 box3_1_row1.setBackgroundDrawable(border213);
		row3_left.addView(box3_1_row1);

		LinearLayout box3_1_row2 = new LinearLayout(context);
		box3_1_row2.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams box3_4_row3_LayoutParams = new LinearLayout.LayoutParams(
				width / 3 / 2, width / 3 / 2);
		box3_1_row2.setLayoutParams(box3_4_row3_LayoutParams);
		box3_1_row2.setGravity(Gravity.CENTER);
		GradientDrawable border214 = new GradientDrawable();
		border214.setStroke(borderSpace, 0xFF000000);
		box3_1_row2.setBackgroundDrawable(border214);
		row3_left.addView(box3_1_row2);

		LinearLayout box3_2_row1 = new LinearLayout(context);
		box3_2_row1.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams box3_5_row3_LayoutParams = new LinearLayout.LayoutParams(
				width / 3 / 2, width / 3 / 2);
		box3_2_row1.setLayoutParams(box3_5_row3_LayoutParams);
		box3_2_row1.setGravity(Gravity.CENTER);
		GradientDrawable border215 = new GradientDrawable();
		border215.setStroke(borderSpace, 0xFF000000);
		 box3_2_row1.setBackgroundDrawable(border215);
		// Unlike row20, the box3_2 cells go into row3_center2, the middle column. row3_right holds
		// no small cells and takes a frame directly.
		row3_center2.addView(box3_2_row1);

		LinearLayout box3_2_row2 = new LinearLayout(context);
		box3_2_row2.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams box3_6_row3_LayoutParams = new LinearLayout.LayoutParams(
				width / 3 / 2, width / 3 / 2);
		box3_2_row2.setLayoutParams(box3_6_row3_LayoutParams);
		box3_2_row2.setGravity(Gravity.CENTER);
		GradientDrawable border216 = new GradientDrawable();
		border216.setStroke(borderSpace, 0xFF000000);
		 box3_2_row2.setBackgroundDrawable(border216);
		row3_center2.addView(box3_2_row2);
		
		
		 
		 // one transparent frame per cell, appended to the shared frame list

		 Initialization.frameIndex++;
		 // This relies on the same counter rule as every frame here: frameIndex must equal
		 // frame.size() - 1 before the increment, or get reads the wrong frame.
		 frame.add(new LinearLayout(context));
		 // The first frame of the row goes into the top-left small cell. If the row starts at
		 // index n, that is frame n.
		 frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
		 frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
		 box3_1_row1.addView(frame.get(Initialization.frameIndex));

		 Initialization.frameIndex++;
		 frame.add(new LinearLayout(context));
		 frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
		 frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
		 box3_1_row2.addView(frame.get(Initialization.frameIndex));

		 Initialization.frameIndex++;
		 frame.add(new LinearLayout(context));
		 frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
		 frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
		 // The first square's frame is n + 2. It lands in the row's second child, after the two
		 // left-column frames.
		 row3_center1.addView(frame.get(Initialization.frameIndex));

		 Initialization.frameIndex++;
		 frame.add(new LinearLayout(context));
		 frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
		 frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
		 // The second column's two cells take frames n + 3 and n + 4, top then bottom.
		 box3_2_row1.addView(frame.get(Initialization.frameIndex));

		 Initialization.frameIndex++;
		 frame.add(new LinearLayout(context));
		 frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
		 frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
		 box3_2_row2.addView(frame.get(Initialization.frameIndex));
		 
		 // Six frames are added in the order left column top and bottom, first square, second
		 // column top and bottom, right square. If this row starts at index n, the right square's
		 // frame is n + 5.
		 Initialization.frameIndex++;
		 frame.add(new LinearLayout(context));
		 frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
		 frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
		 // This last frame makes six for the row, so frameIndex again equals frame.size() - 1 on
		 // return.
		 row3_right.addView(frame.get(Initialization.frameIndex));

	}

	/*
	 * Row layout: a column of two small cells, a square cell, and a wide cell taking
	 * half of the width.
	 */
	public static void row22(Context context, LinearLayout base, int width,
			int bigTileSize, int borderSpace, ArrayList<LinearLayout> frame) {

		// For width 720 the cells are 120 + 240 + 360 = 720 wide and 240 tall. Width 700 gives 116
		// + 233 + 350 = 699, and the centered gravity absorbs the leftover pixel.
		LinearLayout row3 = new LinearLayout(context);
		// The row container matches the other two helpers. Only the cells inside it differ.
		row3.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams row2LayoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, (width / 3));
		row3.setLayoutParams(row2LayoutParams);
		row3.setGravity(Gravity.CENTER);
		base.addView(row3);
	    // Registered in the same way as rows 20 and 21. rows_refrence grows by exactly one entry
	    // per helper call, whatever the row's shape.
	    Initialization.rows_refrence.add(row3);
		
		// Only one narrow column here, on the left. The row has three children instead of four.
		LinearLayout row3_left = new LinearLayout(context);
		row3_left.setOrientation(LinearLayout.VERTICAL);
		ViewGroup.LayoutParams row3_left_leftLayoutParams = new ViewGroup.LayoutParams(
				width / 3 / 2, width / 3);
		row3_left.setLayoutParams(row3_left_leftLayoutParams);
		row3_left.setGravity(Gravity.CENTER);
		row3.addView(row3_left);

		// The square is width / 3 on each side, the same size as the squares in rows 20 and 21.
		LinearLayout row3_center1 = new LinearLayout(context);
		row3_center1.setOrientation(LinearLayout.HORIZONTAL);
		ViewGroup.LayoutParams row3_center1_leftLayoutParams = new ViewGroup.LayoutParams(
				width / 3, width / 3);
		row3_center1.setLayoutParams(row3_center1_leftLayoutParams);
		GradientDrawable border221 = new GradientDrawable();
		border221.setStroke(borderSpace, 0xFF000000);
		 row3_center1.setBackgroundDrawable(border221);
		// Gravity is set after the background here. The order has no effect, and the square's
		// single frame is still centered.
		row3_center1.setGravity(Gravity.CENTER);
		row3.addView(row3_center1);

		// The wide cell is width / 2 across but only width / 3 tall, so it is 3:2 rather than
		// square. For width 720 that is 360 by 240.
		LinearLayout row3_right = new LinearLayout(context);
		row3_right.setOrientation(LinearLayout.HORIZONTAL);
		ViewGroup.LayoutParams row3_center2_leftLayoutParams = new ViewGroup.LayoutParams(
				width / 2, width / 3);
		// The frame placed in this cell is wrap_content. Centered gravity places it at the middle
		// of the 3:2 area, not in a corner.
		row3_right.setLayoutParams(row3_center2_leftLayoutParams);
		GradientDrawable border222 = new GradientDrawable();
		border222.setStroke(borderSpace, 0xFF000000);
		 row3_right.setBackgroundDrawable(border222);
		row3_right.setGravity(Gravity.CENTER);
		// Added last, so the wide cell ends the row and fills the space a narrow column and a
		// square take in the other rows.
		row3.addView(row3_right);

		// Only the left column is split into small cells in this row. The square and the wide cell
		// each hold a single frame directly.
		LinearLayout box3_1_row1 = new LinearLayout(context);
		// The first small cell of the left column. It is built like the small cells in the other
		// rows: width / 6 square, outlined, centered.
		box3_1_row1.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams box3_3_row3_LayoutParams = new LinearLayout.LayoutParams(
				width / 3 / 2, width / 3 / 2);
		box3_1_row1.setLayoutParams(box3_3_row3_LayoutParams);
		box3_1_row1.setGravity(Gravity.CENTER);
		GradientDrawable border223 = new GradientDrawable();
		border223.setStroke(borderSpace, 0xFF000000);
		 box3_1_row1.setBackgroundDrawable(border223);
		row3_left.addView(box3_1_row1);

		LinearLayout box3_1_row2 = new LinearLayout(context);
		box3_1_row2.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams box3_4_row3_LayoutParams = new LinearLayout.LayoutParams(
				width / 3 / 2, width / 3 / 2);
		box3_1_row2.setLayoutParams(box3_4_row3_LayoutParams);
		box3_1_row2.setGravity(Gravity.CENTER);
		GradientDrawable border224 = new GradientDrawable();
		border224.setStroke(borderSpace, 0xFF000000);
		box3_1_row2.setBackgroundDrawable(border224);
		// With this second cell the left column is full. No further small cells are built, so the
		// row has four leaf cells in all.
		row3_left.addView(box3_1_row2);
		
		

		 // one transparent frame per cell, appended to the shared frame list

		 Initialization.frameIndex++;
		 // This row adds only four frames, so it advances frameIndex by 4 instead of 6. If it
		 // starts at index n, the small cells take n and n + 1, the square n + 2 and the wide cell
		 // n + 3.
		 frame.add(new LinearLayout(context));
		 frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
		 frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
		 // The top-left cell's frame is the first of this row's frames, as in rows 20 and 21.
		 box3_1_row1.addView(frame.get(Initialization.frameIndex));

		 Initialization.frameIndex++;
		 frame.add(new LinearLayout(context));
		 frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
		 frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
		 box3_1_row2.addView(frame.get(Initialization.frameIndex));

		 Initialization.frameIndex++;
		 frame.add(new LinearLayout(context));
		 frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
		 frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
		 // The square takes its frame directly, with no nested small cells between it and the row.
		 row3_center1.addView(frame.get(Initialization.frameIndex));

		 Initialization.frameIndex++;
		 frame.add(new LinearLayout(context));
		 frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
		 frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
		 // After the fourth frame, frameIndex equals frame.size() - 1 again on return. Code that
		 // steps through frames row by row has to allow for this row's shorter count.
		 row3_right.addView(frame.get(Initialization.frameIndex));
		
		

	}
}
