/*
 * Builds three fixed row layouts for the launcher grid out of nested LinearLayouts and records
 * what they create in shared lists. Each method adds one horizontal row, width/3 tall, to base and
 * to Initialization.rows_refrence. It fills that row with bordered tile containers, then creates
 * transparent frames, appends them to the caller's frame list and places each one inside a tile.
 * All three methods advance the shared Initialization.frameIndex once per frame, so they must run
 * one after another with frameIndex equal to frame.size() - 1 on entry. row14 adds one frame,
 * row15 nine and row16 five, so the frame list grows by exactly that count per call.
 */
package com.lw.wp8Xlauncher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.ArrayList;

// Static methods that build the row layouts of the launcher grid and attach their frames to the given base view.
public class DynamicUIRows14To16 {

	/**
	 * Builds a row with one full-width tile holding a single frame. It appends one frame and one
	 * row entry and raises frameIndex by one.
	 */
	public static void row14(Context context, LinearLayout base, int width,
			int bigTileSize, int borderSpace,
			ArrayList<LinearLayout> frame){
		//large tiles row
				LinearLayout row3 = new LinearLayout(context);
				// Horizontal orientation lays the tiles out left to right in the order they are
				// added, so the addView order below fixes their on-screen order.
				row3.setOrientation(LinearLayout.HORIZONTAL);
				// The row is as tall as one third of width, which makes every third-width tile
				// square. A non-positive width gives a zero or negative height.
				LinearLayout.LayoutParams row2LayoutParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, width/3);
				row3.setLayoutParams(row2LayoutParams);
				// CENTER gravity only matters when the tiles are narrower than the row. If the
				// parent is wider than width, the single tile here is centered rather than pinned
				// to the left edge.
				row3.setGravity(Gravity.CENTER);
				base.addView(row3);

				// Rows are recorded in the same order they are added to base, so an index into
				// rows_refrence matches the child index in base as long as nothing else is added
				// to base.
				Initialization.rows_refrence.add(row3);

				//large tile 1
				LinearLayout row3_left = new LinearLayout(context);
				row3_left.setOrientation(LinearLayout.VERTICAL);
// A plain ViewGroup.LayoutParams is not the LinearLayout type, so on addView the row converts it
// with generateLayoutParams. The tile keeps its width and height but gets zero weight and no
// margins.
ViewGroup.LayoutParams row3_left_leftLayoutParams;

					// This tile is as wide as the whole width value but only a third of it tall,
					// so the row holds one wide banner tile and exactly one frame.
					row3_left_leftLayoutParams = new ViewGroup.LayoutParams((width), (width/3));
				row3_left.setLayoutParams(row3_left_leftLayoutParams);
				
				// In this row the frame spans the tile's full width, so CENTER only centers it
				// vertically.
				row3_left.setGravity(Gravity.CENTER);
				
				
				// The stroke is drawn inside the tile's own bounds. A larger borderSpace narrows
				// the visible area around the frame but does not change the tile size.
				GradientDrawable border141 = new GradientDrawable();
					border141.setStroke(borderSpace, Color.BLACK); //black border with full opacity
					row3_left.setBackgroundDrawable(border141);
				
				row3.addView(row3_left);
				
				// Incrementing before add keeps frameIndex equal to frame.size() - 1, so it must
				// enter this method one below the list size (for example -1 on an empty list). If
				// the two drift apart, get returns another row's frame or throws
				// IndexOutOfBoundsException.
				Initialization.frameIndex++;
				frame.add(new LinearLayout(context));
				
				// The frame is added without layout params, so the parent's defaults size it and
				// the parent's CENTER gravity positions it inside the bordered tile.
				frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				
				// Because row3_left is vertical, LinearLayout's default params give this frame
				// MATCH_PARENT width and WRAP_CONTENT height. It therefore spans the full tile
				// width, while the horizontal tiles in the other rows give their frames wrap
				// content both ways.
				row3_left.addView(frame.get(Initialization.frameIndex));
				
	}
	
	/**
	 * Builds a row of three square tiles. The left and center tiles are each split into four
	 * bordered quarter boxes, and the right tile stays whole. It appends nine frames and one row
	 * entry.
	 */
	public static void row15(Context context, LinearLayout base, int width,
			int bigTileSize, int borderSpace,
			ArrayList<LinearLayout> frame){
		
				//large tiles row
				LinearLayout row3 = new LinearLayout(context);
				row3.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout.LayoutParams row2LayoutParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, width/3);
				row3.setLayoutParams(row2LayoutParams);
				row3.setGravity(Gravity.CENTER);
				base.addView(row3);

				// The row is registered right after it joins base, so rows_refrence and base stay
				// in step here as in row14.
				Initialization.rows_refrence.add(row3);

				//large tile 1
				LinearLayout row3_left = new LinearLayout(context);
				// Vertical orientation stacks the two half-height strips added later, with the
				// first one added on top.
				row3_left.setOrientation(LinearLayout.VERTICAL);
							
			ViewGroup.LayoutParams row3_left_leftLayoutParams;
				
					// Each column is width / 3 after integer truncation. With width 1080 that is
					// 360 per tile and fills the row exactly. With width 1000 it is 333, three
					// tiles total 999, and the row's CENTER gravity centers the one spare pixel.
					row3_left_leftLayoutParams = new ViewGroup.LayoutParams((width/3), (width/3));
				row3_left.setLayoutParams(row3_left_leftLayoutParams);
				
				row3_left.setGravity(Gravity.CENTER);
				
				// The left tile is added first, so it is the leftmost of the three columns.
				row3.addView(row3_left);
				
				//large tile 2
				LinearLayout row3_center = new LinearLayout(context);
				// The center tile uses the same vertical strip layout as the left tile and gets no
				// border of its own.
				row3_center.setOrientation(LinearLayout.VERTICAL);
				
				
				ViewGroup.LayoutParams row3_center_leftLayoutParams;
				
					row3_center_leftLayoutParams = new ViewGroup.LayoutParams((width/3), (width/3));
					
				row3_center.setLayoutParams(row3_center_leftLayoutParams);
				
				row3_center.setGravity(Gravity.CENTER);
				
				row3.addView(row3_center);
				
				//large tile 3
				LinearLayout row3_right = new LinearLayout(context);
				// Horizontal here, unlike the two split tiles. This tile holds a single frame
				// directly, a horizontal LinearLayout gives that frame wrap-content width and
				// height, and CENTER gravity then centers it in the square.
				row3_right.setOrientation(LinearLayout.HORIZONTAL);
				
				
				ViewGroup.LayoutParams row3_right_leftLayoutParams;

					row3_right_leftLayoutParams = new ViewGroup.LayoutParams((width/3), (width/3));
				row3_right.setLayoutParams(row3_right_leftLayoutParams);
				
				row3_right.setGravity(Gravity.CENTER);
				
				// Only the right tile gets a border here. The left and center tiles stay
				// unbordered because each of their four boxes draws its own stroke. That way every
				// frame's direct parent carries exactly one border.
				GradientDrawable border151 = new GradientDrawable();
				border151.setStroke(borderSpace, Color.BLACK); //black border with full opacity
				row3_right.setBackgroundDrawable(border151);
				
				// Added third, so the bordered whole tile is rightmost.
				row3.addView(row3_right);
				
				//large tile 1 boxes
				//box 3_1_row3
				LinearLayout box3_1_row3 = new LinearLayout(context);
				// The strip is horizontal so its two quarter boxes sit side by side.
				box3_1_row3.setOrientation(LinearLayout.HORIZONTAL);
LinearLayout.LayoutParams box3_1_row3_LayoutParams;
					
					// Two half-height strips stack inside the vertical tile. Each strip holds two
					// quarter boxes side by side, which gives a 2 x 2 grid per large tile.
					box3_1_row3_LayoutParams = new LinearLayout.LayoutParams((width/3), (width/3/2));
					
				box3_1_row3.setLayoutParams(box3_1_row3_LayoutParams);
				
				// The boxes are as tall as the strip, so TOP has no vertical effect. With no
				// horizontal gravity the boxes start at the left edge, so with width 1000 the two
				// 166-pixel boxes leave the spare pixel of the 333 strip on the right.
				box3_1_row3.setGravity(Gravity.TOP);
				
				// This is the first strip added to the vertical tile, so it forms the top half.
				row3_left.addView(box3_1_row3);
				
				//box 3_2_row3
				LinearLayout box3_2_row3 = new LinearLayout(context);
				box3_2_row3.setOrientation(LinearLayout.HORIZONTAL);
				
LinearLayout.LayoutParams box3_2_row3_LayoutParams;
					
					box3_2_row3_LayoutParams = new LinearLayout.LayoutParams((width/3), (width/3/2));
					
				box3_2_row3.setLayoutParams(box3_2_row3_LayoutParams);
				
				// BOTTOM likewise has no visible effect, since the boxes fill the strip's height.
				box3_2_row3.setGravity(Gravity.BOTTOM);
				
				// Second strip, so it forms the bottom half of the left tile.
				row3_left.addView(box3_2_row3);
				
				//box 3_1_row1
				LinearLayout box3_1_row1 = new LinearLayout(context);
				box3_1_row1.setOrientation(LinearLayout.HORIZONTAL);
				
LinearLayout.LayoutParams box3_3_row3_LayoutParams;
					
					// A quarter box is width / 3 / 2, truncated twice. With width 1080 that is
					// 180, so two boxes fill the 360 tile. With width 1000 it is 166, so two boxes
					// give 332 inside a 333 tile.
					box3_3_row3_LayoutParams = new LinearLayout.LayoutParams((width/3/2), (width/3/2));
					
				box3_1_row1.setLayoutParams(box3_3_row3_LayoutParams);
				
				// CENTER places the frame, which gets wrap-content params from this horizontal
				// box, in the middle of the quarter.
				box3_1_row1.setGravity(Gravity.CENTER);
				
				GradientDrawable border152 = new GradientDrawable();
				border152.setStroke(borderSpace, Color.BLACK); //black border with full opacity
				box3_1_row1.setBackgroundDrawable(border152);
				
				// First box in the top strip: the top-left quarter of the left tile.
				box3_1_row3.addView(box3_1_row1);
				
				//box 3_1_row2
				LinearLayout box3_1_row2 = new LinearLayout(context);
				box3_1_row2.setOrientation(LinearLayout.HORIZONTAL);
				
LinearLayout.LayoutParams box3_4_row3_LayoutParams;
					
					box3_4_row3_LayoutParams = new LinearLayout.LayoutParams((width/3/2), (width/3/2));
					
				box3_1_row2.setLayoutParams(box3_4_row3_LayoutParams);
				
				box3_1_row2.setGravity(Gravity.CENTER);
				
				GradientDrawable border153 = new GradientDrawable();
				border153.setStroke(borderSpace, Color.BLACK); //black border with full opacity
				box3_1_row2.setBackgroundDrawable(border153);
				
				// Second box in the top strip: the top-right quarter.
				box3_1_row3.addView(box3_1_row2);
				
				//box 3_2_row1
				LinearLayout box3_2_row1 = new LinearLayout(context);
				box3_2_row1.setOrientation(LinearLayout.HORIZONTAL);
				
LinearLayout.LayoutParams box3_5_row3_LayoutParams;
					
					box3_5_row3_LayoutParams = new LinearLayout.LayoutParams((width/3/2), (width/3/2));
					
				box3_2_row1.setLayoutParams(box3_5_row3_LayoutParams);
				
				box3_2_row1.setGravity(Gravity.CENTER);
				
				GradientDrawable border154 = new GradientDrawable();
				border154.setStroke(borderSpace, Color.BLACK); //black border with full opacity
				box3_2_row1.setBackgroundDrawable(border154);
				
				// Goes into the bottom strip, so it is the bottom-left quarter.
				box3_2_row3.addView(box3_2_row1);
				
				//box 3_2_row2
				LinearLayout box3_2_row2 = new LinearLayout(context);
				box3_2_row2.setOrientation(LinearLayout.HORIZONTAL);
				
LinearLayout.LayoutParams box3_6_row3_LayoutParams;
					
					box3_6_row3_LayoutParams = new LinearLayout.LayoutParams((width/3/2), (width/3/2));
					
				box3_2_row2.setLayoutParams(box3_6_row3_LayoutParams);
				
				box3_2_row2.setGravity(Gravity.CENTER);
				
				GradientDrawable border155 = new GradientDrawable();
				border155.setStroke(borderSpace, Color.BLACK); //black border with full opacity
				box3_2_row2.setBackgroundDrawable(border155);
				
				// Bottom-right quarter, completing the 2 x 2 grid of the left tile.
				box3_2_row3.addView(box3_2_row2);
				
				//large tile 2 boxes
				//box 4_1_row4
				LinearLayout box4_1_row4 = new LinearLayout(context);
				box4_1_row4.setOrientation(LinearLayout.HORIZONTAL);
				
LinearLayout.LayoutParams box4_1_row4_LayoutParams;
					
					// Same strip size as the left tile's strips, so both split tiles have
					// identical quarter geometry.
					box4_1_row4_LayoutParams = new LinearLayout.LayoutParams((width/3), (width/3/2));
					
				box4_1_row4.setLayoutParams(box4_1_row4_LayoutParams);
				
				box4_1_row4.setGravity(Gravity.TOP);
				
				// Top half of the center tile.
				row3_center.addView(box4_1_row4);
				
				//box 4_2_row4
				LinearLayout box4_2_row4 = new LinearLayout(context);
				box4_2_row4.setOrientation(LinearLayout.HORIZONTAL);
				
LinearLayout.LayoutParams box4_2_row4_LayoutParams;
					
					box4_2_row4_LayoutParams = new LinearLayout.LayoutParams((width/3), (width/3/2));
					
				box4_2_row4.setLayoutParams(box4_2_row4_LayoutParams);
				
				box4_2_row4.setGravity(Gravity.BOTTOM);
				
				// Bottom half of the center tile.
				row3_center.addView(box4_2_row4);
				
				//box 4_1_row1
				LinearLayout box4_1_row1 = new LinearLayout(context);
				box4_1_row1.setOrientation(LinearLayout.HORIZONTAL);
				
LinearLayout.LayoutParams box4_1_row1_LayoutParams;
					
					box4_1_row1_LayoutParams = new LinearLayout.LayoutParams((width/3/2), (width/3/2));
					
				box4_1_row1.setLayoutParams(box4_1_row1_LayoutParams);
				
				box4_1_row1.setGravity(Gravity.CENTER);
				
				GradientDrawable border156 = new GradientDrawable();
				border156.setStroke(borderSpace, Color.BLACK); //black border with full opacity
				box4_1_row1.setBackgroundDrawable(border156);
				
				// Center tile, top-left quarter.
				box4_1_row4.addView(box4_1_row1);
				
				//box 4_1_row2
				LinearLayout box4_1_row2 = new LinearLayout(context);
				box4_1_row2.setOrientation(LinearLayout.HORIZONTAL);
				
LinearLayout.LayoutParams box4_1_row41_LayoutParams;
					
					box4_1_row41_LayoutParams = new LinearLayout.LayoutParams((width/3/2), (width/3/2));
					
				box4_1_row2.setLayoutParams(box4_1_row41_LayoutParams);
				
				box4_1_row2.setGravity(Gravity.CENTER);
				
				GradientDrawable border157 = new GradientDrawable();
				border157.setStroke(borderSpace, Color.BLACK); //black border with full opacity
				box4_1_row2.setBackgroundDrawable(border157);
				
				// Center tile, top-right quarter.
				box4_1_row4.addView(box4_1_row2);
				
				//box 4_2_row1
				LinearLayout box4_2_row1 = new LinearLayout(context);
				box4_2_row1.setOrientation(LinearLayout.HORIZONTAL);
				
LinearLayout.LayoutParams box4_2_row1_LayoutParams;
					
					box4_2_row1_LayoutParams = new LinearLayout.LayoutParams((width/3/2), (width/3/2));
					
				box4_2_row1.setLayoutParams(box4_2_row1_LayoutParams);
				
				box4_2_row1.setGravity(Gravity.CENTER);
				
				GradientDrawable border158 = new GradientDrawable();
				border158.setStroke(borderSpace, Color.BLACK); //black border with full opacity
				box4_2_row1.setBackgroundDrawable(border158);
				
				// Center tile, bottom-left quarter.
				box4_2_row4.addView(box4_2_row1);
				
				//box 4_2_row2
				LinearLayout box4_2_row2 = new LinearLayout(context);
				box4_2_row2.setOrientation(LinearLayout.HORIZONTAL);
				
LinearLayout.LayoutParams box4_6_row3_LayoutParams;
					
					box4_6_row3_LayoutParams = new LinearLayout.LayoutParams((width/3/2), (width/3/2));
					
				box4_2_row2.setLayoutParams(box4_6_row3_LayoutParams);
				
				box4_2_row2.setGravity(Gravity.CENTER);
				
				GradientDrawable border159 = new GradientDrawable();
				border159.setStroke(borderSpace, Color.BLACK); //black border with full opacity
				box4_2_row2.setBackgroundDrawable(border159);
				
				// Center tile, bottom-right quarter.
				box4_2_row4.addView(box4_2_row2);
				/////////////////////////////frameLayouts////////////////////////////////
				Initialization.frameIndex++;
				frame.add(new LinearLayout(context));
				
				frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				
				// Index n goes to the left tile's top-left quarter.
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
				
				box3_2_row1.addView(frame.get(Initialization.frameIndex));
				
				Initialization.frameIndex++;
				frame.add(new LinearLayout(context));
				
				frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				
				box3_2_row2.addView(frame.get(Initialization.frameIndex));
				
				Initialization.frameIndex++;
				frame.add(new LinearLayout(context));
				frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				
				// Index n + 4, the first of the center tile's quarters.
				box4_1_row1.addView(frame.get(Initialization.frameIndex));
				
				Initialization.frameIndex++;
				frame.add(new LinearLayout(context));
				frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				
				box4_1_row2.addView(frame.get(Initialization.frameIndex));
				
				Initialization.frameIndex++;
				frame.add(new LinearLayout(context));
				frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				
				box4_2_row1.addView(frame.get(Initialization.frameIndex));
				
				Initialization.frameIndex++;
				frame.add(new LinearLayout(context));
				frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				
				box4_2_row2.addView(frame.get(Initialization.frameIndex));
				
				//large tile 3 box 1
				Initialization.frameIndex++;
				// Index n + 8 is the last frame of this row and fills the whole right tile.
				// frameIndex stays at n + 8 for the next call.
				frame.add(new LinearLayout(context));
				frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				
				row3_right.addView(frame.get(Initialization.frameIndex));
				
	}
	
	/**
	 * Builds a row with a two-thirds-wide tile on the left and a third-width tile split into four
	 * quarter boxes on the right. It appends five frames and one row entry.
	 */
	public static void row16(Context context, LinearLayout base, int width,
			int bigTileSize, int borderSpace,
			ArrayList<LinearLayout> frame){
		
				//large tiles row
				LinearLayout row3 = new LinearLayout(context);
				row3.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout.LayoutParams row2LayoutParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, width/3);
				row3.setLayoutParams(row2LayoutParams);
				row3.setGravity(Gravity.CENTER);
				base.addView(row3);

				// Registered in rows_refrence right after it joins base, as in the other rows.
				Initialization.rows_refrence.add(row3);

				//wide tile
				LinearLayout row3_left = new LinearLayout(context);
				// Horizontal, so its one frame gets wrap-content size both ways and the CENTER
				// gravity below centers it in the wide tile.
				row3_left.setOrientation(LinearLayout.HORIZONTAL);
				
	
ViewGroup.LayoutParams row3_left_leftLayoutParams;

					// Integer division on the product keeps the wide tile within two thirds. With
					// width 1000 it is 2000 / 3 = 666, and with the 333 right tile the row totals
					// 999. The row's CENTER gravity splits the leftover pixel.
					row3_left_leftLayoutParams = new ViewGroup.LayoutParams(((width * 2) / 3), (width / 3));
				row3_left.setLayoutParams(row3_left_leftLayoutParams);
				
				
				row3_left.setGravity(Gravity.CENTER);
				
				GradientDrawable border161 = new GradientDrawable();
				border161.setStroke(borderSpace, Color.BLACK); //black border with full opacity
				row3_left.setBackgroundDrawable(border161);
				
				// Added first, so the wide tile is on the left and the split tile on the right.
				// row17 uses the opposite order.
				row3.addView(row3_left);
				
				//large tile 3
				LinearLayout row3_right = new LinearLayout(context);
				// Vertical so the two half-height strips stack inside the right tile.
				row3_right.setOrientation(LinearLayout.VERTICAL);
				

ViewGroup.LayoutParams row3_right_leftLayoutParams;

					// The right tile matches the other rows' third-width squares, so its quarter
					// boxes line up with the quarter boxes built by the other row layouts.
					row3_right_leftLayoutParams = new ViewGroup.LayoutParams(((width) / 3), (width / 3));
				row3_right.setLayoutParams(row3_right_leftLayoutParams);
				
				row3_right.setGravity(Gravity.CENTER);
				
				row3.addView(row3_right);
				
				//large tile 3 boxes
				//box 3_1_row3
				LinearLayout box3_1_row3 = new LinearLayout(context);
				box3_1_row3.setOrientation(LinearLayout.HORIZONTAL);
				
				
LinearLayout.LayoutParams box3_1_row3_LayoutParams;
					
					// Same strip size as in row15, so the quarter boxes here are width/3/2 square,
					// which is 180 pixels at width 1080.
					box3_1_row3_LayoutParams = new LinearLayout.LayoutParams(((width) / 3), ((width) / 3 / 2));
					
				box3_1_row3.setLayoutParams(box3_1_row3_LayoutParams);
				
				
					
				// As in row15, the boxes fill the strip's height, so only their placement from the
				// left edge matters and any spare pixel is left on the right.
				box3_1_row3.setGravity(Gravity.TOP);
				
				
				// Top half of the right tile.
				row3_right.addView(box3_1_row3);
				
				//box 3_2_row3
				LinearLayout box3_2_row3 = new LinearLayout(context);
				box3_2_row3.setOrientation(LinearLayout.HORIZONTAL);
				
				
LinearLayout.LayoutParams box3_2_row3_LayoutParams;
					
					box3_2_row3_LayoutParams = new LinearLayout.LayoutParams(((width) / 3), ((width) / 3 / 2));
					
				box3_2_row3.setLayoutParams(box3_2_row3_LayoutParams);
				
				box3_2_row3.setGravity(Gravity.BOTTOM);
				
				// Bottom half of the right tile.
				row3_right.addView(box3_2_row3);
				
				//box 3_1_row1
				LinearLayout box3_1_row1 = new LinearLayout(context);
				box3_1_row1.setOrientation(LinearLayout.HORIZONTAL);
				
				
LinearLayout.LayoutParams box3_3_row3_LayoutParams;
					
					box3_3_row3_LayoutParams = new LinearLayout.LayoutParams(((width) / 3 / 2), ((width) / 3 / 2));
					
				box3_1_row1.setLayoutParams(box3_3_row3_LayoutParams);
				
				box3_1_row1.setGravity(Gravity.CENTER);
				
				GradientDrawable border162 = new GradientDrawable();
				border162.setStroke(borderSpace, Color.BLACK); //black border with full opacity
				box3_1_row1.setBackgroundDrawable(border162);
				
				// Top-left quarter of the right tile.
				box3_1_row3.addView(box3_1_row1);
				
				//box 3_1_row2
				LinearLayout box3_1_row2 = new LinearLayout(context);
				box3_1_row2.setOrientation(LinearLayout.HORIZONTAL);
				
				

LinearLayout.LayoutParams box3_4_row3_LayoutParams;
					
					box3_4_row3_LayoutParams = new LinearLayout.LayoutParams(((width) / 3 / 2), ((width) / 3 / 2));
					
				box3_1_row2.setLayoutParams(box3_4_row3_LayoutParams);
				
				box3_1_row2.setGravity(Gravity.CENTER);
				
				GradientDrawable border163 = new GradientDrawable();
				border163.setStroke(borderSpace, Color.BLACK); //black border with full opacity
				box3_1_row2.setBackgroundDrawable(border163);
				
				// Top-right quarter.
				box3_1_row3.addView(box3_1_row2);
				
				//box 3_2_row1
				LinearLayout box3_2_row1 = new LinearLayout(context);
				box3_2_row1.setOrientation(LinearLayout.HORIZONTAL);
				
				
LinearLayout.LayoutParams box3_5_row3_LayoutParams;
					
					box3_5_row3_LayoutParams = new LinearLayout.LayoutParams(((width) / 3 / 2), ((width) / 3 / 2));
					
				box3_2_row1.setLayoutParams(box3_5_row3_LayoutParams);
				
				box3_2_row1.setGravity(Gravity.CENTER);
				
				GradientDrawable border164 = new GradientDrawable();
				border164.setStroke(borderSpace, Color.BLACK); //black border with full opacity
				box3_2_row1.setBackgroundDrawable(border164);
				
				// Bottom-left quarter.
				box3_2_row3.addView(box3_2_row1);
				
				//box 3_2_row2
				LinearLayout box3_2_row2 = new LinearLayout(context);
				box3_2_row2.setOrientation(LinearLayout.HORIZONTAL);
				
				
LinearLayout.LayoutParams box3_6_row3_LayoutParams;
					
					box3_6_row3_LayoutParams = new LinearLayout.LayoutParams(((width) / 3 / 2), ((width) / 3 / 2));
					
				box3_2_row2.setLayoutParams(box3_6_row3_LayoutParams);
				
				box3_2_row2.setGravity(Gravity.CENTER);
				
				GradientDrawable border165 = new GradientDrawable();
				border165.setStroke(borderSpace, Color.BLACK); //black border with full opacity
				box3_2_row2.setBackgroundDrawable(border165);
				
				// Bottom-right quarter.
				box3_2_row3.addView(box3_2_row2);
				
				//wide tile frame
				Initialization.frameIndex++;
				// The wide tile's frame is created first, at index n when frameIndex entered as n
				// - 1. With frameIndex 9 on entry and a list of 10, this call fills 10 to 14 and
				// leaves frameIndex at 14.
				frame.add(new LinearLayout(context));
				
				frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				
				// Frame n sits directly in the wide tile with no bordered box in between, because
				// the tile itself carries the stroke.
				row3_left.addView(frame.get(Initialization.frameIndex));
				
				// The four small frames follow the wide tile's frame in reading order: top-left,
				// top-right, bottom-left, bottom-right.
				Initialization.frameIndex++;
				frame.add(new LinearLayout(context));
				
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
				
				box3_2_row1.addView(frame.get(Initialization.frameIndex));
				
				Initialization.frameIndex++;
				frame.add(new LinearLayout(context));
				
				frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				
				// Index n + 4 fills the bottom-right quarter, and frameIndex is left there for the
				// next row method.
				box3_2_row2.addView(frame.get(Initialization.frameIndex));
				
	}
}
