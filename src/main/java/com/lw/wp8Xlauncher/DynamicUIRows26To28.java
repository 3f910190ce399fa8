/*
 * Builds three more tile-row shapes for the same grid. Each method nests LinearLayouts under one
 * new row and sizes them from width by integer division into halves, thirds, sixths or quarters.
 * It draws an opaque black stroke on each leaf tile and drops one empty transparent frame into
 * every leaf. The row is appended to base and recorded in Initialization.rows_refrence. Frames are
 * appended to frame, with Initialization.frameIndex advanced before each one, so the list index
 * and the counter move in step across calls. row26 adds nine frames, row27 three and row28 five.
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
 * Static helpers that build tile-row layouts into a base view and register the rows
 * and frames they create in Initialization.
 */
public class DynamicUIRows26To28 {

	/**
	 * Builds one row of three columns. Column 1 has a big tile over two small ones, column 2 has
	 * two small tiles over a big one, and column 3 has a big tile over two small ones. It appends
	 * nine transparent frames to frame, one per tile, and advances Initialization.frameIndex by
	 * nine.
	 */
	public static void row26(Context context, LinearLayout base, int width, int bigTileSize, int borderSpace, ArrayList<LinearLayout> frame)
	{
		
			// Integer division throughout. With width = 720 the sizes are width/2 = 360, width/3 =
			// 240, width/3*2 = 480 and width/3/2 = 120.
			LinearLayout row =new LinearLayout(context);
			// The three columns sit side by side.
			row.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams layoutrow = new  LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,width/2);
			row.setLayoutParams(layoutrow);
			// Three columns of width/3 cover 720 exactly for width 720. For 721 they cover 720,
			// and centring leaves the spare pixel at one edge.
			row.setGravity(Gravity.CENTER);
			// Appended as the last child of base, after any rows built earlier.
			base.addView(row);
		    // Rows are registered in creation order, one entry per call, alongside being attached
		    // to base.
		    Initialization.rows_refrence.add(row);
		
			//Column 1
			LinearLayout c1 = new LinearLayout(context);
			// Each column stacks its two parts top to bottom.
			c1.setOrientation(LinearLayout.VERTICAL);
			 // Each column is one third of width wide and two big tiles tall, for example 240 by
			 // 480 with width = 720.
			 ViewGroup.LayoutParams leftL = new ViewGroup.LayoutParams(width/3,width/3*2);
			// ViewGroup.LayoutParams holds only a width and a height. When c1 is added,
			// LinearLayout converts it to its own LayoutParams with weight 0 and no margins, so
			// the size applies as given.
			c1.setLayoutParams(leftL);
			c1.setGravity(Gravity.CENTER);
			// First child of the row, so this column is on the left.
			row.addView(c1);
				
			//Column 1 Row 1
			LinearLayout c1r1 =new LinearLayout(context);
			// This tile only ever holds the single frame added below, so its orientation has no
			// visible effect.
			c1r1.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams layoutrowtest1 = new  LinearLayout.LayoutParams(width/3,width/3);
				
			c1r1.setLayoutParams(layoutrowtest1);
			// Centre gravity puts the frame, which wraps its content, in the middle of the tile.
			c1r1.setGravity(Gravity.CENTER);
				
			//border for c1r1
			GradientDrawable border = new GradientDrawable();
			// borderSpace is the stroke width in pixels, drawn in opaque black. No fill colour is
			// set, so only the outline shows behind the tile.
			border.setStroke(borderSpace, 0xFF000000);
			// Each tile gets its own drawable instance. A GradientDrawable takes its bounds from
			// the view it backs, so one instance shared by two tiles would be drawn at the size of
			// whichever tile set its bounds last.
			c1r1.setBackgroundDrawable(border);
			// Added first to the vertical column, so the big tile sits above the two small ones.
			c1.addView(c1r1);
				
				
				
			//Column 1 Row 2
			LinearLayout c1r2 =new LinearLayout(context);
			c1r2.setOrientation(LinearLayout.HORIZONTAL);
			// This half-height row holds two small tiles side by side, so it has no border of its
			// own; the borders sit on c1r2c1 and c1r2c2.
			LinearLayout.LayoutParams layoutrowtest2 = new  LinearLayout.LayoutParams(width/3,width/3/2);
				
			c1r2.setLayoutParams(layoutrowtest2);
			// Centres the two small tiles when they do not quite fill width/3.
			c1r2.setGravity(Gravity.CENTER);
			// Second child of c1, so it sits below c1r1.
			c1.addView(c1r2);
				
				
			//Column 2
			LinearLayout c2= new LinearLayout(context);
			// Vertical, so the small-tile row and the big tile stack in add order.
			c2.setOrientation(LinearLayout.VERTICAL);
			ViewGroup.LayoutParams leftL2 = new ViewGroup.LayoutParams(width/3,width/3*2);
			c2.setLayoutParams(leftL2);
			c2.setGravity(Gravity.CENTER);
			// Second child of the row: the middle column.
			row.addView(c2);
				
			//Column 2 Row 1
			LinearLayout c2r1 =new LinearLayout(context);
			c2r1.setOrientation(LinearLayout.HORIZONTAL);
			// Half-height row above the big tile in column 2, which carries the two small tiles
			// c2r1c1 and c2r1c2.
			LinearLayout.LayoutParams layoutrowtest3 = new  LinearLayout.LayoutParams(width/3,width/3/2);
				
			c2r1.setLayoutParams(layoutrowtest3);
			c2r1.setGravity(Gravity.CENTER);
			// Added first, so in column 2 the small tiles sit above the big one, the reverse of
			// columns 1 and 3.
			c2.addView(c2r1);
				
				
			//Column  2 Row 2
				
			LinearLayout c2r2 =new LinearLayout(context);
			c2r2.setOrientation(LinearLayout.HORIZONTAL);
			// A big square tile, 240 by 240 for width 720.
			LinearLayout.LayoutParams layoutrowtest4 = new  LinearLayout.LayoutParams(width/3,width/3);
				
			c2r2.setLayoutParams(layoutrowtest4);
			c2r2.setGravity(Gravity.CENTER);
			GradientDrawable background = new GradientDrawable();
			background.setStroke(borderSpace, 0xFF000000);
			c2r2.setBackgroundDrawable(background);
			// Added second, so the big tile sits below c2r1.
			c2.addView(c2r2);
				
			//column 3
			LinearLayout c3 = new LinearLayout(context);
			c3.setOrientation(LinearLayout.VERTICAL);
			// Same 240 by 480 column size as c1 and c2 for 720.
			ViewGroup.LayoutParams leftL3 = new ViewGroup.LayoutParams(width/3,width/3*2);
		
			c3.setLayoutParams(leftL3);
			c3.setGravity(Gravity.CENTER);
			// Third child of the row: the right column.
			row.addView(c3);
				
					
				//Column  3 Row 1
				
				LinearLayout c3r1 =new LinearLayout(context);
				c3r1.setOrientation(LinearLayout.HORIZONTAL);
				// A big square tile, 240 by 240 for 720.
				LinearLayout.LayoutParams layoutrowtest5 = new  LinearLayout.LayoutParams(width/3,width/3);
					
				c3r1.setLayoutParams(layoutrowtest5);
				c3r1.setGravity(Gravity.CENTER);
				GradientDrawable background1 = new GradientDrawable();
				background1.setStroke(borderSpace,  0xFF000000);
				c3r1.setBackgroundDrawable(background1);
				
				// First child of c3, so the big tile is on top, as in column 1.
				c3.addView(c3r1);
				
			//Column  3 Row 2
					
					
					LinearLayout c3r2 =new LinearLayout(context);
					c3r2.setOrientation(LinearLayout.HORIZONTAL);
					// 240 wide and 120 tall for 720, the same as c1r2.
					LinearLayout.LayoutParams layoutrowtest6 = new  LinearLayout.LayoutParams(width/3,width/3/2);
						
					// Half-height row under the big tile in column 3. Its borders are drawn by
					// c3r2c1 and c3r2c2, not by this container.
					c3r2.setLayoutParams(layoutrowtest6);
					
					// c3r2 gets no gravity, unlike c1r2 and c2r1, so its small tiles start at the
					// left edge instead of being centred. This shows only when width/3 is odd.
					c3.addView(c3r2);
			
					
			
						
			//Column 1 Row 2 Column 1
							
			LinearLayout c1r2c1 =new LinearLayout(context);
			c1r2c1.setOrientation(LinearLayout.HORIZONTAL);
			// A small tile is half of a big one on each side. With width = 720 that is 120 by 120.
			// Two of them fill 240 only when width/3 is even; with width = 100, 33/2 = 16 and the
			// pair covers 32 of 33 pixels.
			LinearLayout.LayoutParams layoutrowtest11 = new  LinearLayout.LayoutParams(width/3/2,width/3/2);
							
			c1r2c1.setLayoutParams(layoutrowtest11);
			// Centres the frame that goes into this small tile.
			c1r2c1.setGravity(Gravity.CENTER);
			
			GradientDrawable border1 = new GradientDrawable();
			border1.setStroke(borderSpace, 0xFF000000);
			
			c1r2c1.setBackgroundDrawable(border1);
			// First child of c1r2: the lower-left small tile of column 1.
			c1r2.addView(c1r2c1);
							
			//Column 1 Row 2 Column 2
							
			LinearLayout c1r2c2 =new LinearLayout(context);
			c1r2c2.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams layoutrowtest12 = new  LinearLayout.LayoutParams(width/3/2,width/3/2);
								
			c1r2c2.setLayoutParams(layoutrowtest12);
			c1r2c2.setGravity(Gravity.CENTER);
			GradientDrawable border2 = new GradientDrawable();
			border2.setStroke(borderSpace, 0xFF000000);
			     
			c1r2c2.setBackgroundDrawable(border2);
			// Second child of c1r2, to the right of c1r2c1.
			c1r2.addView(c1r2c2);
							
		
			//Column 2 Row 1 Column 1
						
			LinearLayout c2r1c1 =new LinearLayout(context);
			c2r1c1.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams layoutrowtest13 = new  LinearLayout.LayoutParams(width/3/2,width/3/2);
										
			c2r1c1.setLayoutParams(layoutrowtest13);
			c2r1c1.setGravity(Gravity.CENTER);
			GradientDrawable border3 = new GradientDrawable();
			border3.setStroke(borderSpace, 0xFF000000);
			c2r1c1.setBackgroundDrawable(border3);
			// First child of c2r1: the upper-left small tile of column 2.
			c2r1.addView(c2r1c1);
										
							
			//Column 2 Row 1 Column 2
							
			LinearLayout c2r1c2 =new LinearLayout(context);
			c2r1c2.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams layoutrowtest14 = new  LinearLayout.LayoutParams(width/3/2,width/3/2);
											
			c2r1c2.setLayoutParams(layoutrowtest14);
			c2r1c2.setGravity(Gravity.CENTER);
			GradientDrawable border4 = new GradientDrawable();
			border4.setStroke(borderSpace, 0xFF000000);
			c2r1c2.setBackgroundDrawable(border4);
			// Second child of c2r1, to the right of c2r1c1.
			c2r1.addView(c2r1c2);
						
			
			//Column 3 Row 2 Column 1
							
			LinearLayout c3r2c1 =new LinearLayout(context);
			c3r2c1.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams layoutrowtest15 = new  LinearLayout.LayoutParams(width/3/2,width/3/2);
												
			c3r2c1.setLayoutParams(layoutrowtest15);
			c3r2c1.setGravity(Gravity.CENTER);
			GradientDrawable border5 = new GradientDrawable();
			border5.setStroke(borderSpace, 0xFF000000);
			c3r2c1.setBackgroundDrawable(border5);
				
			// First child of c3r2: the lower-left small tile of column 3.
			c3r2.addView(c3r2c1);
							
			 //Column 3 Row 2 Column 2
							
			LinearLayout c3r2c2 =new LinearLayout(context);
			c3r2c2.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams layoutrowtest16 = new  LinearLayout.LayoutParams(width/3/2,width/3/2);
													
			c3r2c2.setLayoutParams(layoutrowtest16);
			c3r2c2.setGravity(Gravity.CENTER);
			GradientDrawable border6 = new GradientDrawable();
			border6.setStroke(borderSpace, 0xFF000000);
			c3r2c2.setBackgroundDrawable(border6);
			
			// Second child of c3r2, to the right of c3r2c1.
			c3r2.addView(c3r2c2);
				
				
				// frameIndex is bumped before each add and then used as the index of the frame
				// just added. This only works while frameIndex equals frame.size() - 1 on entry,
				// for example -1 with an empty list. If the two drift apart, get() returns another
				// row's frame or throws IndexOutOfBoundsException.
				Initialization.frameIndex ++;
				// With frameIndex at n-1 on entry, this first frame is index n and the ninth is
				// n+8. For an empty list with frameIndex -1, that is 0 through 8.
				frame.add( new LinearLayout(context));
				// VERTICAL means content later put into the frame stacks top to bottom.
				frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
				// The transparent colour means the frame draws nothing visible, so the tile's
				// stroke shows around it.
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				// Frames are appended column by column, top to bottom, and left to right inside a
				// half-height row. That gives the nine indices this order: c1r1, c1r2c1, c1r2c2,
				// c2r1c1, c2r1c2, c2r2, c3r1, c3r2c1, c3r2c2. Changing the order here changes
				// which tile each frame index refers to.
				c1r1.addView(frame.get(Initialization.frameIndex));
				
				// Index n+1, for the lower-left small tile of column 1.
				Initialization.frameIndex ++;
				frame.add( new LinearLayout(context));
				frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				c1r2c1.addView(frame.get(Initialization.frameIndex));
				
				// Index n+2, for the lower-right small tile of column 1.
				Initialization.frameIndex ++;
				frame.add( new LinearLayout(context));
				frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				c1r2c2.addView(frame.get(Initialization.frameIndex));
				
				// Index n+3, for the upper-left small tile of column 2.
				Initialization.frameIndex ++;
				frame.add( new LinearLayout(context));
				frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				c2r1c1.addView(frame.get(Initialization.frameIndex));
				
				// Index n+4, for the upper-right small tile of column 2.
				Initialization.frameIndex ++;
				frame.add( new LinearLayout(context));
				frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				c2r1c2.addView(frame.get(Initialization.frameIndex));
				
				// Index n+5, for the big tile of column 2.
				Initialization.frameIndex ++;
				frame.add( new LinearLayout(context));
				frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				c2r2.addView(frame.get(Initialization.frameIndex));
				
				// Index n+6, for the big tile of column 3.
				Initialization.frameIndex ++;
				frame.add( new LinearLayout(context));
				frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				c3r1.addView(frame.get(Initialization.frameIndex));
				
				// Index n+7, for the lower-left small tile of column 3.
				Initialization.frameIndex ++;
				frame.add( new LinearLayout(context));
				frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				c3r2c1.addView(frame.get(Initialization.frameIndex));
				
				Initialization.frameIndex ++;
				frame.add( new LinearLayout(context));
				frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				// Index n+8. Afterwards frameIndex equals frame.size() - 1 again, ready for the
				// next builder.
				c3r2c2.addView(frame.get(Initialization.frameIndex));
	
	}

	/**
	 * Builds one row with two stacked tiles of width/3 on the left and one wide tile of width*2/3
	 * on the right. It appends three frames to frame and advances Initialization.frameIndex by
	 * three.
	 */
	public static void row27(Context context, LinearLayout base, int width, int bigTileSize, int borderSpace, ArrayList<LinearLayout> frame)
	{
		
			//Row
		
			LinearLayout row =new LinearLayout(context);
			row.setOrientation(LinearLayout.HORIZONTAL);
			// The row is two big tiles tall: width/3*2 = 480 for 720.
			LinearLayout.LayoutParams layoutrow = new  LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,width/3*2);
			row.setLayoutParams(layoutrow);
			// Centres the two columns within the row.
			row.setGravity(Gravity.CENTER);
			// Appended as the last child of base.
			base.addView(row);
		    // One rows_refrence entry for this double-height row.
		    Initialization.rows_refrence.add(row);
		
			//Column 1
			LinearLayout c1 = new LinearLayout(context);
			c1.setOrientation(LinearLayout.VERTICAL);
			 // Left column, 240 by 480 for 720.
			 ViewGroup.LayoutParams leftL = new ViewGroup.LayoutParams(width/3,width/3*2);
			c1.setLayoutParams(leftL);
			c1.setGravity(Gravity.CENTER);
			// First child, so the stacked tiles are on the left.
			row.addView(c1);
				
			//Column 1 Row 1
			LinearLayout c1r1 =new LinearLayout(context);
			c1r1.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams layoutrowtest1 = new  LinearLayout.LayoutParams(width/3,width/3);
				
			c1r1.setLayoutParams(layoutrowtest1);
			// Centres the frame inside the upper left tile.
			c1r1.setGravity(Gravity.CENTER);
			
			//border for c1r1
			GradientDrawable border = new GradientDrawable();
			border.setStroke(borderSpace, 0xFF000000);
			// Its own drawable, like every other bordered tile.
			c1r1.setBackgroundDrawable(border);
			
			// Added first, so c1r1 is the upper tile.
			c1.addView(c1r1);
				
				
				
			//Column 1 Row 2
			LinearLayout c1r2 =new LinearLayout(context);
			c1r2.setOrientation(LinearLayout.HORIZONTAL);
			// Both left tiles are width/3 square, and stacked they match the row height of
			// width/3*2.
			LinearLayout.LayoutParams layoutrowtest2 = new  LinearLayout.LayoutParams(width/3,width/3);
				
			c1r2.setLayoutParams(layoutrowtest2);
			// Centres the frame inside the lower left tile.
			c1r2.setGravity(Gravity.CENTER);
			//border for c1r2
			GradientDrawable border2 = new GradientDrawable();
			border2.setStroke(borderSpace, 0xFF000000);
			c1r2.setBackgroundDrawable(border2);
		
			// Added second, so c1r2 sits below c1r1.
			c1.addView(c1r2);
				
			//Column 2
			LinearLayout c2= new LinearLayout(context);
						// VERTICAL matters because c2 holds its frame directly. A vertical
						// LinearLayout gives a child added without params MATCH_PARENT width and
						// WRAP_CONTENT height, so the frame spans the whole width of c2, 480
						// pixels for 720.
						c2.setOrientation(LinearLayout.VERTICAL);
						// width*2/3 rounds once, so it can be one pixel wider than width/3*2. With
						// width = 101, 202/3 = 67 while 33*2 = 66.
						ViewGroup.LayoutParams leftL2 = new ViewGroup.LayoutParams(width*2/3,width/3*2);
						c2.setLayoutParams(leftL2);
						// With the frame already at full width, this centring acts only
						// vertically.
						c2.setGravity(Gravity.CENTER);
						//border for c2
						GradientDrawable border3 = new GradientDrawable();
						border3.setStroke(borderSpace, 0xFF000000);
						// The whole wide tile carries one stroke, drawn by its own drawable.
						c2.setBackgroundDrawable(border3);
						
						// Second child of the row, to the right of column 1. For 720 the columns
						// total 240 + 480 = 720.
						row.addView(c2);
			
			
			// Same frameIndex rule as the other rows. The three frames go to c1r1, c1r2 and c2 in
			// that order.
			Initialization.frameIndex ++;
			// With frameIndex at n-1 on entry: c1r1 gets n, c1r2 gets n+1 and c2 gets n+2.
			frame.add( new LinearLayout(context));
			frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			// The upper left tile's frame, index n.
			c1r1.addView(frame.get(Initialization.frameIndex));
			
			Initialization.frameIndex ++;
			frame.add( new LinearLayout(context));
			frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			// The lower left tile's frame, index n+1.
			c1r2.addView(frame.get(Initialization.frameIndex));
			
			Initialization.frameIndex ++;
			frame.add( new LinearLayout(context));
			frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			// The wide tile's frame, index n+2. frameIndex now equals frame.size() - 1.
			c2.addView(frame.get(Initialization.frameIndex));
	
	}

	/**
	 * Builds one row with a central half-width tile flanked by two quarter-width tiles on each
	 * side. It appends five frames to frame and advances Initialization.frameIndex by five.
	 */
	public static void row28(Context context, LinearLayout base, int width, int bigTileSize, int borderSpace, ArrayList<LinearLayout> frame)
	{
		
			//Row 
		
			LinearLayout row =new LinearLayout(context);
			row.setOrientation(LinearLayout.HORIZONTAL);
			// Row height is width/2, 360 for 720, equal to the side of the centre tile.
			LinearLayout.LayoutParams layoutrow = new  LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,width/2);
			row.setLayoutParams(layoutrow);
			// Centres the three columns when their widths do not add up to width.
			row.setGravity(Gravity.CENTER);
			// Appended as the last child of base.
			base.addView(row);
		    // One rows_refrence entry per call.
		    Initialization.rows_refrence.add(row);
		
			//Column 1
			LinearLayout c1 = new LinearLayout(context);
			// Vertical, so c1r1 stacks above c1r2.
			c1.setOrientation(LinearLayout.VERTICAL);
			 // Side columns are a quarter of width and the centre is a half. With width = 720 that
			 // is 180 + 360 + 180 = 720, while widths not divisible by 4 leave a few pixels
			 // uncovered.
			 ViewGroup.LayoutParams leftL = new ViewGroup.LayoutParams(width/4,width/2);
			c1.setLayoutParams(leftL);
			c1.setGravity(Gravity.CENTER);
			// First child: the left column.
			row.addView(c1);
				
			//Column 2
			LinearLayout c2 = new LinearLayout(context);
			// HORIZONTAL gives the frame added later WRAP_CONTENT in both directions, so the frame
			// is centred by gravity instead of spanning the tile. In row27's c2 it spans the full
			// width.
			c2.setOrientation(LinearLayout.HORIZONTAL);
			// The centre column is a single half-width square tile holding one frame directly,
			// with no inner rows.
			ViewGroup.LayoutParams leftL2 = new ViewGroup.LayoutParams(width/2,width/2);
			c2.setLayoutParams(leftL2);
			// Centres the frame in the 360 by 360 centre tile for 720.
			c2.setGravity(Gravity.CENTER);
			//border for c2
			GradientDrawable border = new GradientDrawable();
			border.setStroke(borderSpace, 0xFF000000);
			c2.setBackgroundDrawable(border);
			// Second child: the middle of the row.
			row.addView(c2);
			
			//Column 3
			LinearLayout c3 = new LinearLayout(context);
			c3.setOrientation(LinearLayout.VERTICAL);
			// Right column, the same 180 by 360 for 720 as the left column.
			ViewGroup.LayoutParams leftL3 = new ViewGroup.LayoutParams(width/4,width/2);
			c3.setLayoutParams(leftL3);
			c3.setGravity(Gravity.CENTER);
			// Third child: the right column.
			row.addView(c3);
				
				
		
		
			//Column 1 Row 1
				LinearLayout c1r1 =new LinearLayout(context);
				c1r1.setOrientation(LinearLayout.HORIZONTAL);
				// Each side tile is a quarter-width square, and two stacked fill the half-width
				// row height. With width = 720 that is 180 + 180 = 360.
				LinearLayout.LayoutParams layoutrowtest1 = new  LinearLayout.LayoutParams(width/4,width/4);
					
				c1r1.setLayoutParams(layoutrowtest1);
				// Centres this tile's frame.
				c1r1.setGravity(Gravity.CENTER);
				//border for c1r1
				GradientDrawable border2 = new GradientDrawable();
				border2.setStroke(borderSpace, 0xFF000000);
				// Its own drawable for the upper left tile.
				c1r1.setBackgroundDrawable(border2);
				// Added first, so it is the upper tile of the left column.
				c1.addView(c1r1);
					
					
					
				//Column 1 Row 2
				LinearLayout c1r2 =new LinearLayout(context);
				c1r2.setOrientation(LinearLayout.HORIZONTAL);
				// Same 180 by 180 square for 720.
				LinearLayout.LayoutParams layoutrowtest2 = new  LinearLayout.LayoutParams(width/4,width/4);
						
				c1r2.setLayoutParams(layoutrowtest2);
				c1r2.setGravity(Gravity.CENTER);
				//border for c1r2
				GradientDrawable border3 = new GradientDrawable();
				border3.setStroke(borderSpace, 0xFF000000);
				c1r2.setBackgroundDrawable(border3);
			// Added second, below c1r1.
			c1.addView(c1r2);
		
		
		
		
		//Column 3 Row 1
		LinearLayout c3r1 =new LinearLayout(context);
		c3r1.setOrientation(LinearLayout.HORIZONTAL);
		// Quarter-width square, 180 by 180 for 720.
		LinearLayout.LayoutParams layoutrowtest3 = new  LinearLayout.LayoutParams(width/4,width/4);
				
		c3r1.setLayoutParams(layoutrowtest3);
		c3r1.setGravity(Gravity.CENTER);
		//border for c3r1
		GradientDrawable border4 = new GradientDrawable();
		border4.setStroke(borderSpace, 0xFF000000);
		c3r1.setBackgroundDrawable(border4);
		// Upper tile of the right column.
		c3.addView(c3r1);
								
								
					
		//Column 3 Row 2
		
		LinearLayout c3r2 =new LinearLayout(context);
		c3r2.setOrientation(LinearLayout.HORIZONTAL);
		// Same quarter-width square as the other side tiles.
		LinearLayout.LayoutParams layoutrowtest4 = new  LinearLayout.LayoutParams(width/4,width/4);
												
		c3r2.setLayoutParams(layoutrowtest4);
		c3r2.setGravity(Gravity.CENTER);
		//border for c3r2
		GradientDrawable border5 = new GradientDrawable();
		border5.setStroke(borderSpace, 0xFF000000);
		c3r2.setBackgroundDrawable(border5);
															
		// Lower tile of the right column.
		c3.addView(c3r2);
					
				
				// Frame order is c1r1, c1r2, c2, c3r1, c3r2. The centre tile is index 2 of this
				// row's five, between the left and right columns.
				Initialization.frameIndex ++;
				// With frameIndex at n-1 on entry, this first frame is index n. For an empty list,
				// that is 0.
				frame.add( new LinearLayout(context));
				frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				c1r1.addView(frame.get(Initialization.frameIndex));
				
				Initialization.frameIndex ++;
				frame.add( new LinearLayout(context));
				frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				// Index n+1, for the lower left tile.
				c1r2.addView(frame.get(Initialization.frameIndex));
				
				Initialization.frameIndex ++;
				frame.add( new LinearLayout(context));
				frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				// Index n+2, for the centre tile.
				c2.addView(frame.get(Initialization.frameIndex));
				
				Initialization.frameIndex ++;
				frame.add( new LinearLayout(context));
				frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				// Index n+3, for the upper right tile.
				c3r1.addView(frame.get(Initialization.frameIndex));
				
				Initialization.frameIndex ++;
				frame.add( new LinearLayout(context));
				frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				// Index n+4. Afterwards frameIndex equals frame.size() - 1, ready for the next
				// builder.
				c3r2.addView(frame.get(Initialization.frameIndex));
	
	}
}
