/*
 * Builds three kinds of tile row for a grid screen. Each method creates a tree of nested
 * LinearLayouts and sizes every level from width in halves, thirds, sixths or quarters. It appends
 * the row as the last child of dynamicLinearLayout, then drops one empty frame into each bordered
 * leaf. Calls can be made in any order and any number of times; each call only appends, so the
 * position of a frame in frameLayouts tells both which row it belongs to and which tile inside
 * that row. Nothing is returned: all output goes through the container, the list and the two
 * static fields.
 */
package com.lw.wp8Xlauncher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import java.util.ArrayList;

/**
 * Static builders that each append one row of bordered tile boxes to dynamicLinearLayout. Every
 * leaf box gets one empty transparent frame, appended to frameLayouts. The builders share state
 * through Initialization.frameIndex and Initialization.rows_refrence. Every size comes from
 * width by integer division, so width below 6 gives zero-width small boxes.
 */
public class DynamicUIRows23To25 {

	// row of a wide box, a square box and two stacked small boxes
	public static void row23(Context context,LinearLayout dynamicLinearLayout,int width, int bigTileSize, int borderSpace, ArrayList<LinearLayout> frameLayouts){
		//main row
		LinearLayout horizontalLayout_row1 = new LinearLayout(context);
		// Horizontal orientation places the boxes left to right in the order they are added below:
		// wide box, square box, then the stacked column.
		horizontalLayout_row1.setOrientation(LinearLayout.HORIZONTAL);
		// The row is width/3 tall. Its boxes are width/2 + width/3 + width/6 wide, which
		// fills the width exactly when width is divisible by 6. For 720 that is 360 + 240 + 120
		// = 720. For 721 the sum is still 720, and Gravity.CENTER splits the spare pixel around
		// the row.
		LinearLayout.LayoutParams row1LayoutParams = new LinearLayout.LayoutParams
				(LinearLayout.LayoutParams.FILL_PARENT,width/3);
		horizontalLayout_row1.setLayoutParams(row1LayoutParams);
		horizontalLayout_row1.setGravity(Gravity.CENTER);
		// Attaching the row before its children exist does no harm, because nothing is measured
		// until the next layout pass; only the order of addView among siblings decides placement.
		dynamicLinearLayout.addView(horizontalLayout_row1);
		// Rows are recorded in the same order they are added to dynamicLinearLayout, so a position
		// in rows_refrence follows build order.
		Initialization.rows_refrence.add(horizontalLayout_row1); 
		//-----------------------------------------box_left------------------------------------------
		//secondary horizontal_layout row for box_left
		LinearLayout horizontalLayout_row1_left = new LinearLayout(context);
		// This box only ever holds the one frame added at the end of the method, so its
		// orientation has no visible effect.
		horizontalLayout_row1_left.setOrientation(LinearLayout.HORIZONTAL);
		// ViewGroup.LayoutParams carries only a width and a height. When the box is added to the
		// row, LinearLayout converts it to its own LayoutParams with weight 0 and no margins, so
		// the sizes apply as given: 360 by 240 for width 720.
		LayoutParams row1_leftLayoutParams = new LayoutParams
				((width/2), (width/3));
		horizontalLayout_row1_left.setLayoutParams(row1_leftLayoutParams);
		// Each box gets its own GradientDrawable because a drawable keeps the bounds of the view
		// it is drawn in, and sharing one would let the views overwrite each other's bounds. Each
		// box draws its own stroke, so neighbouring boxes show two strokes side by side.
		GradientDrawable border_1_1 = new GradientDrawable();	border_1_1.setStroke(borderSpace, 0xFF000000); 	horizontalLayout_row1_left.setBackgroundDrawable(border_1_1);
		// Centre gravity puts the frame, which wraps its content, in the middle of the 360 by 240
		// box instead of its top-left corner.
		horizontalLayout_row1_left.setGravity(Gravity.CENTER);
		// Added first, so this is the leftmost box of the row.
		horizontalLayout_row1.addView(horizontalLayout_row1_left);
		//-----------------------------------------box_center1-------------------------------------------
		//secondary horizontal_layout row for  box_center1
		LinearLayout horizontalLayout_row1_center1 = new LinearLayout(context);
		horizontalLayout_row1_center1.setOrientation(LinearLayout.HORIZONTAL);
		// A square of width/3 on each side, 240 by 240 for 720. It is as tall as the row, so it
		// fills the row vertically.
		LayoutParams row1_center1LayoutParams = new LayoutParams
				((width/3), (width/3));
		horizontalLayout_row1_center1.setLayoutParams(row1_center1LayoutParams);
		// A separate drawable again. The stroke is borderSpace pixels of opaque black, and no fill
		// colour is set, so only the outline is drawn.
		GradientDrawable border_1_2 = new GradientDrawable(); 	border_1_2.setStroke(borderSpace, 0xFF000000);  	horizontalLayout_row1_center1.setBackgroundDrawable(border_1_2);
		horizontalLayout_row1_center1.setGravity(Gravity.CENTER);
		// The second child, so it sits directly to the right of the wide box.
		horizontalLayout_row1.addView(horizontalLayout_row1_center1);
		//-----------------------------------------box_center2-------------------------------------------		
		//secondary vertical layout for box_center2
		LinearLayout horizontalLayout_row1_center2 = new LinearLayout(context);
		// Vertical orientation stacks box_3.1 above box_3.2 in the order they are added.
		horizontalLayout_row1_center2.setOrientation(LinearLayout.VERTICAL);
		// This column has no border of its own, only its two children do, so no stroke is drawn
		// twice. Its width width/3/2 equals the children's width, and their two heights of
		// width/3/2 add up to the row height. For 720 that is 120 + 120 = 240.
		LayoutParams row1_center2LayoutParams = new LayoutParams
				(width/3/2, (width/3));
		horizontalLayout_row1_center2.setLayoutParams(row1_center2LayoutParams);
		// The children match the column exactly when width is divisible by 6. For 725, width/3 is
		// 241 but the two boxes total 240, and centring leaves the odd pixel at one edge.
		horizontalLayout_row1_center2.setGravity(Gravity.CENTER);
		// The third and last child, so this column sits at the right end of the row.
		horizontalLayout_row1.addView(horizontalLayout_row1_center2);
		//-----------------------------------------box_3.1-------------------------------------------
		//upper of 2 separate boxes inside box_center2
		LinearLayout horizontalLayout_row1_center2_box3_1_row1 = new LinearLayout(context);
		horizontalLayout_row1_center2_box3_1_row1.setOrientation(LinearLayout.HORIZONTAL);
		// Dividing in two steps floors twice, yet for non-negative width it always equals width/6.
		// For example, 730/3/2 = 243/2 = 121 = 730/6.
		LinearLayout.LayoutParams row1_center2_box3_1_row1LayoutParams = new LinearLayout.LayoutParams
				((width/3/2), (width/3/2));
		horizontalLayout_row1_center2_box3_1_row1.setLayoutParams(row1_center2_box3_1_row1LayoutParams);
		// Centres this small box's frame once the frame is added below.
		horizontalLayout_row1_center2_box3_1_row1.setGravity(Gravity.CENTER);
		GradientDrawable border_3_1 = new GradientDrawable();    border_3_1.setStroke(borderSpace, 0xFF000000); horizontalLayout_row1_center2_box3_1_row1.setBackgroundDrawable(border_3_1);
		// Added first to the vertical column, so this is the upper small box.
		horizontalLayout_row1_center2.addView(horizontalLayout_row1_center2_box3_1_row1);		
		//-----------------------------------------box_3.2-------------------------------------------
		//lower of 2 separate boxes inside box_center2
		LinearLayout horizontalLayout_row1_center2_box3_2_row2 = new LinearLayout(context);
		horizontalLayout_row1_center2_box3_2_row2.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams row1_center2_box3_2_row2LayoutParams = new LinearLayout.LayoutParams
				((width/3/2), (width/3/2));
		horizontalLayout_row1_center2_box3_2_row2.setLayoutParams(row1_center2_box3_2_row2LayoutParams);
		// Same centring as box_3.1 for the frame that goes inside.
		horizontalLayout_row1_center2_box3_2_row2.setGravity(Gravity.CENTER);
		GradientDrawable border_3_4 = new GradientDrawable();   border_3_4.setStroke(borderSpace, 0xFF000000); horizontalLayout_row1_center2_box3_2_row2.setBackgroundDrawable(border_3_4);
		// Added second, so it sits below box_3.1 and fills the lower half of the column.
		horizontalLayout_row1_center2.addView(horizontalLayout_row1_center2_box3_2_row2);
		
		// Each frame block must bump frameIndex first and then add, so that get(frameIndex)
		// returns the frame just added. This only holds if frameIndex equals frameLayouts.size() -
		// 1 on entry. If the two drift apart, get() returns another row's frame or throws
		// IndexOutOfBoundsException. This row appends four frames in this order: left, center1,
		// box_3.1, box_3.2.
		Initialization.frameIndex++;
		// No LayoutParams are set on the frame, so LinearLayout gives it default WRAP_CONTENT in
		// both directions. The box's Gravity.CENTER then centres whatever the frame later holds.
		// Transparency keeps the box's border visible around it.
		frameLayouts.add(new LinearLayout(context));  //frame in box_left
		// VERTICAL means any views later put into this frame stack top to bottom.
		frameLayouts.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
		frameLayouts.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
		// The frame becomes the only child of box_left. It also stays in frameLayouts, so the
		// tile's content holder can be reached by list index without walking the view tree.
		horizontalLayout_row1_left.addView(frameLayouts.get(Initialization.frameIndex));			
		
		// With frameIndex at n-1 on entry, the first frame landed at n and this one lands at n+1.
		// Starting from an empty list with frameIndex -1, that is 0 and then 1.
		Initialization.frameIndex++;
		frameLayouts.add(new LinearLayout(context));  //frame in box_center1
		frameLayouts.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
		frameLayouts.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
		// The square box_center1 gets index n+1.
		horizontalLayout_row1_center1.addView(frameLayouts.get(Initialization.frameIndex));			
		
		// Index n+2, for the upper small box.
		Initialization.frameIndex++;
		frameLayouts.add(new LinearLayout(context)); //frame in box_3.1
		frameLayouts.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
		frameLayouts.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
		// The frame goes into box_3.1. While empty, its default WRAP_CONTENT size measures 0 by 0.
		horizontalLayout_row1_center2_box3_1_row1.addView(frameLayouts.get(Initialization.frameIndex));			
		
		// Index n+3, the last of this row's four.
		Initialization.frameIndex++;
		frameLayouts.add(new LinearLayout(context)); //frame in box_3.2
		frameLayouts.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
		frameLayouts.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
		// After this frame, frameIndex equals frameLayouts.size() - 1 again, which restores the
		// precondition for the next row builder.
		horizontalLayout_row1_center2_box3_2_row2.addView(frameLayouts.get(Initialization.frameIndex));			
	}
	
	// row of two wide boxes side by side
	public static void row24(Context context,LinearLayout dynamicLinearLayout,int width, int bigTileSize, int borderSpace, ArrayList<LinearLayout> frameLayouts){
		//main row
		LinearLayout horizontalLayout_row1 = new LinearLayout(context);
		// Horizontal, so the two halves go left, then right, in the order they are added.
		horizontalLayout_row1.setOrientation(LinearLayout.HORIZONTAL);
		// Same row height of width/3 as row23, so rows of both kinds line up in one column.
		LinearLayout.LayoutParams row1LayoutParams = new LinearLayout.LayoutParams
				(LinearLayout.LayoutParams.FILL_PARENT,width/3);
		horizontalLayout_row1.setLayoutParams(row1LayoutParams);
		horizontalLayout_row1.setGravity(Gravity.CENTER);
		// Appended as the last child of dynamicLinearLayout, after every row built by earlier
		// calls.
		dynamicLinearLayout.addView(horizontalLayout_row1);
		// rows_refrence gets exactly one entry per builder call, however many tiles the row holds,
		// so its size counts rows, not tiles.
		Initialization.rows_refrence.add(horizontalLayout_row1);
		
		//-----------------------------------------box_left-------------------------------------------
		//secondary horizontal_layout row for box_left
		LinearLayout horizontalLayout_row1_left = new LinearLayout(context);
		horizontalLayout_row1_left.setOrientation(LinearLayout.HORIZONTAL);
		// Two halves of width/2 each fill the width for even width. For 720 that is 360 + 360.
		// An odd width leaves one pixel that centre gravity splits.
		LayoutParams row1_leftLayoutParams = new LayoutParams
				((width/2), (width/3));
		horizontalLayout_row1_left.setLayoutParams(row1_leftLayoutParams);
		// Its own drawable, just as each box in row23 has one.
		GradientDrawable border_1_1 = new GradientDrawable(); border_1_1.setStroke(borderSpace, 0xFF000000);   
		horizontalLayout_row1_left.setBackgroundDrawable(border_1_1);
		// Centres the frame that is added to this half later.
		horizontalLayout_row1_left.setGravity(Gravity.CENTER);
		// First child: the left half.
		horizontalLayout_row1.addView(horizontalLayout_row1_left);
		//-----------------------------------------box_right-------------------------------------------
		//secondary horizontal_layout row for box_right
		LinearLayout horizontalLayout_row1_center1 = new LinearLayout(context);
		horizontalLayout_row1_center1.setOrientation(LinearLayout.HORIZONTAL);
		// Same size as the left half, 360 by 240 for 720.
		LayoutParams row1_center1LayoutParams = new LayoutParams
				((width/2), (width/3));
		horizontalLayout_row1_center1.setLayoutParams(row1_center1LayoutParams);
		GradientDrawable border_1_2 = new GradientDrawable();  border_1_2.setStroke(borderSpace, 0xFF000000); 
		horizontalLayout_row1_center1.setBackgroundDrawable(border_1_2);
		// Centres the frame that goes into the right half.
		horizontalLayout_row1_center1.setGravity(Gravity.CENTER);
		// Second and last child, so this is the right half of the row.
		horizontalLayout_row1.addView(horizontalLayout_row1_center1);
		
		// This row appends two frames in this order: left, then right. It moves frameIndex forward
		// by exactly two.
		Initialization.frameIndex++;
		
		// With frameIndex at n-1 on entry, the left frame lands at index n. For an empty list with
		// frameIndex -1, that is 0.
		frameLayouts.add(new LinearLayout(context)); //frame in box_left
		frameLayouts.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
		frameLayouts.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
		// The frame is the only child of the left half and is centred there by gravity.
		horizontalLayout_row1_left.addView(frameLayouts.get(Initialization.frameIndex));			

		// Moves to n+1 for the right half's frame.
		Initialization.frameIndex++;
		
		frameLayouts.add(new LinearLayout(context)); //frame in box_right
		frameLayouts.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
		frameLayouts.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
		// After this frame, frameIndex is n+1, which equals frameLayouts.size() - 1, keeping the
		// rule for the next row.
		horizontalLayout_row1_center1.addView(frameLayouts.get(Initialization.frameIndex));	
		
	}
	
	// double-height row: two wide boxes on the left, small and medium boxes on the right
	public static void row25(Context context,LinearLayout dynamicLinearLayout,int width, int bigTileSize, int borderSpace, ArrayList<LinearLayout> frameLayouts){
		//main row
		LinearLayout layout41 = new LinearLayout(context);
		// Horizontal: the left column is added first, then the right column.
		layout41.setOrientation(LinearLayout.HORIZONTAL);
		// Double-height row: (width/3)*2, which is 480 for 720. The left column is (width*2)/3
		// wide. The two groupings can differ by a pixel, for example 722 gives 480 here but 481
		// for the width.
		LinearLayout.LayoutParams row2LayoutParams = new LinearLayout.LayoutParams
				(LinearLayout.LayoutParams.FILL_PARENT,(width/3)*2);
		layout41.setLayoutParams(row2LayoutParams);
		layout41.setGravity(Gravity.CENTER);
		// Appended after all earlier rows. This single entry spans the height of two ordinary
		// rows.
		dynamicLinearLayout.addView(layout41);
		// Still one rows_refrence entry, even though the row is double height.
		Initialization.rows_refrence.add(layout41); 
			//---------------------------LAYOUT left---------------
			
			LinearLayout horizontalLayout_row2_left = new LinearLayout(context);
			// Vertical, so box5_1 sits above box5_2 in add order.
			horizontalLayout_row2_left.setOrientation(LinearLayout.VERTICAL);
			// For 720 this column is 480 by 480, which is square.
			LayoutParams row1_leftLayoutParams = new LayoutParams
					(((width*2)/3), ((width/3)*2));
			horizontalLayout_row2_left.setLayoutParams(row1_leftLayoutParams);
			horizontalLayout_row2_left.setGravity(Gravity.CENTER);
			// First child of layout41, so this column is on the left.
			layout41.addView(horizontalLayout_row2_left);
			//upper of 2 separate boxes in the left layout
			LinearLayout horizontalLayout_row2_box5_1 = new LinearLayout(context);
			horizontalLayout_row2_box5_1.setOrientation(LinearLayout.HORIZONTAL);
			// Each left box is a full row height (width/3) tall, so the two stacked boxes match
			// the double row. For 720 that is 240 + 240.
			LinearLayout.LayoutParams row1_box5_1LayoutParams = new LinearLayout.LayoutParams
					(((width*2)/3), (width/3));
			horizontalLayout_row2_box5_1.setLayoutParams(row1_box5_1LayoutParams);
			// Centres this box's frame.
			horizontalLayout_row2_box5_1.setGravity(Gravity.CENTER);
			GradientDrawable border_5_1 = new GradientDrawable();   border_5_1.setStroke(borderSpace, 0xFF000000);    horizontalLayout_row2_box5_1.setBackgroundDrawable(border_5_1);
			// Added first to the left column, so this is the upper wide box.
			horizontalLayout_row2_left.addView(horizontalLayout_row2_box5_1);
			//lower of 2 separate boxes in the left layout
			LinearLayout horizontalLayout_row2_box5_2 = new LinearLayout(context);
			horizontalLayout_row2_box5_2.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams row1_box5_2LayoutParams = new LinearLayout.LayoutParams
					(((width*2)/3), (width/3));
			horizontalLayout_row2_box5_2.setLayoutParams(row1_box5_2LayoutParams);
			// Centres the frame of the lower wide box.
			horizontalLayout_row2_box5_2.setGravity(Gravity.CENTER);
			GradientDrawable border_5_2 = new GradientDrawable();   border_5_2.setStroke(borderSpace, 0xFF000000);    horizontalLayout_row2_box5_2.setBackgroundDrawable(border_5_2);
			// Added second, so it sits below box5_1.
			horizontalLayout_row2_left.addView(horizontalLayout_row2_box5_2);
			
			//---------------------------END left---------------layout that is added in main row or layout 41
			
			//---------------------------LAYOUT right---------------
			//secondary vertical layout for the right side which is added in main layout41
			LinearLayout horizontalLayout_row2_right = new LinearLayout(context);
			// Vertical: top strip, middle box and bottom strip stack in add order.
			horizontalLayout_row2_right.setOrientation(LinearLayout.VERTICAL);
			// The right column is width/3 wide and has no border. Only the leaf boxes inside it
			// draw strokes, keeping the stroke rule of the other rows.
			LayoutParams row2_rightLayoutParams = new LayoutParams
					((width/3), ((width*2)/3));
			// No gravity is set on this column, so its three parts are placed from the top in the
			// order they are added.
			horizontalLayout_row2_right.setLayoutParams(row2_rightLayoutParams);
		
			// Second child of layout41, to the right of the left column. For 720 the two columns
			// are 480 + 240 = 720.
			layout41.addView(horizontalLayout_row2_right);
			//top strip holding 2 small boxes
			LinearLayout horizontalLayout_row2_box3_1 = new LinearLayout(context);
			horizontalLayout_row2_box3_1.setOrientation(LinearLayout.HORIZONTAL);
			// The right column is split into quarter, half, quarter of (width*2)/3. For 720 that
			// is 120 + 240 + 120 = 480. The two strip containers carry no border, their small
			// boxes do.
			LinearLayout.LayoutParams row2_box3_1LayoutParams = new LinearLayout.LayoutParams
					((width/3), (((width*2)/3)/4));
			horizontalLayout_row2_box3_1.setLayoutParams(row2_box3_1LayoutParams);
			// The small boxes are exactly as tall as this strip, so TOP has no visible vertical
			// effect. Horizontally they start at the left edge, and for an odd width/3 such as 241
			// the spare pixel is left on the right, because 120 + 120 = 240.
			horizontalLayout_row2_box3_1.setGravity(Gravity.TOP);
			
			// First part of the right column, at the top.
			horizontalLayout_row2_right.addView(horizontalLayout_row2_box3_1);
			//medium box in the middle of the right layout
			LinearLayout horizontalLayout_row2_box4_1 = new LinearLayout(context);
			horizontalLayout_row2_box4_1.setOrientation(LinearLayout.HORIZONTAL);
			// Half of the column height, so for 720 it is 240 by 240, a square.
			LinearLayout.LayoutParams row2_box4_1LayoutParams = new LinearLayout.LayoutParams
					((width/3), (((width*2)/3)/2));
			horizontalLayout_row2_box4_1.setLayoutParams(row2_box4_1LayoutParams);
			// Centres the frame of the middle box.
			horizontalLayout_row2_box4_1.setGravity(Gravity.CENTER);
			GradientDrawable border_3_1 = new GradientDrawable();   border_3_1.setStroke(borderSpace, 0xFF000000);    horizontalLayout_row2_box4_1.setBackgroundDrawable(border_3_1);
			// Second part, between the two strips.
			horizontalLayout_row2_right.addView(horizontalLayout_row2_box4_1);
			
			//bottom strip holding 2 small boxes
			LinearLayout horizontalLayout_row2_box5_1_m = new LinearLayout(context);
			horizontalLayout_row2_box5_1_m.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams row2_box5_1_mLayoutParams = new LinearLayout.LayoutParams
					((width/3), (((width*2)/3)/4));
			horizontalLayout_row2_box5_1_m.setLayoutParams(row2_box5_1_mLayoutParams);
			// BOTTOM aligns the small boxes to the strip's lower edge. With equal heights this
			// changes nothing visible, and horizontally they still start at the left.
			horizontalLayout_row2_box5_1_m.setGravity(Gravity.BOTTOM);
			
			// Third part, at the bottom of the right column.
			horizontalLayout_row2_right.addView(horizontalLayout_row2_box5_1_m);
		
			//---------------------------END right---------------layout that is added in main row or layout 41	
			
			//~~~~~~~~~~~~~~~~~~~~2 seperate box define inside box_3_1 and set their each row for frame_layout~~~~~~~~~~~~~~~~~~~~~~~~~~~
			LinearLayout horizontalLayout_row2_box3_1_boxA = new LinearLayout(context);
			horizontalLayout_row2_box3_1_boxA.setOrientation(LinearLayout.HORIZONTAL);
			// The small boxes are width/3/2 wide and a quarter of the column tall, which is 120
			// by 120 for 720. Two of them fill one strip's width/3 width.
			LinearLayout.LayoutParams row2_box3_1_boxALayoutParams = new LinearLayout.LayoutParams
					((width/3/2), (((width*2)/3)/4));
			horizontalLayout_row2_box3_1_boxA.setLayoutParams(row2_box3_1_boxALayoutParams);
			// Centres this small box's frame.
			horizontalLayout_row2_box3_1_boxA.setGravity(Gravity.CENTER);
			GradientDrawable border_3_2_boxA = new GradientDrawable();   border_3_2_boxA.setStroke(borderSpace, 0xFF000000);  
			horizontalLayout_row2_box3_1_boxA.setBackgroundDrawable(border_3_2_boxA);
			// First child of the top strip, so it is on the left.
			horizontalLayout_row2_box3_1.addView(horizontalLayout_row2_box3_1_boxA);
			
			LinearLayout horizontalLayout_row2_box3_1_boxB = new LinearLayout(context);
			horizontalLayout_row2_box3_1_boxB.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams row2_box3_1_boxBLayoutParams = new LinearLayout.LayoutParams
					((width/3/2), (((width*2)/3)/4));
			horizontalLayout_row2_box3_1_boxB.setLayoutParams(row2_box3_1_boxBLayoutParams);
			// Centres the frame of the second small box in the top strip.
			horizontalLayout_row2_box3_1_boxB.setGravity(Gravity.CENTER);
			GradientDrawable border_3_2_boxB = new GradientDrawable();   border_3_2_boxB.setStroke(borderSpace, 0xFF000000);   
			horizontalLayout_row2_box3_1_boxB.setBackgroundDrawable(border_3_2_boxB);
			// Second child of the top strip, so it is on the right.
			horizontalLayout_row2_box3_1.addView(horizontalLayout_row2_box3_1_boxB);
			
			//~~~~~~~~~~~~~~~~~~~~2 seperate box define inside box_5_1_m and set their each row for frame_layout~~~~~~~~~~~~~~~~~~~~~~~~~~~
			LinearLayout horizontalLayout_row2_box5_1_boxA = new LinearLayout(context);
			horizontalLayout_row2_box5_1_boxA.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams row2_box5_1_boxALayoutParams = new LinearLayout.LayoutParams
					((width/3/2), (((width*2)/3)/4));
			horizontalLayout_row2_box5_1_boxA.setLayoutParams(row2_box5_1_boxALayoutParams);
			// Centres this small box's frame.
			horizontalLayout_row2_box5_1_boxA.setGravity(Gravity.CENTER);
			GradientDrawable border_5_2_boxA = new GradientDrawable();  border_5_2_boxA.setStroke(borderSpace, 0xFF000000);   
			horizontalLayout_row2_box5_1_boxA.setBackgroundDrawable(border_5_2_boxA);
			// First child of the bottom strip, on the left.
			horizontalLayout_row2_box5_1_m.addView(horizontalLayout_row2_box5_1_boxA);
			
			LinearLayout horizontalLayout_row2_box5_1_boxB = new LinearLayout(context);
			horizontalLayout_row2_box5_1_boxB.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams row2_box5_1_boxBLayoutParams = new LinearLayout.LayoutParams
					((width/3/2), (((width*2)/3)/4));
			horizontalLayout_row2_box5_1_boxB.setLayoutParams(row2_box5_1_boxBLayoutParams);
			// Centres the frame of the last small box.
			horizontalLayout_row2_box5_1_boxB.setGravity(Gravity.CENTER);
			GradientDrawable border_5_2_boxB = new GradientDrawable();   border_5_2_boxB.setStroke(borderSpace, 0xFF000000);   
			horizontalLayout_row2_box5_1_boxB.setBackgroundDrawable(border_5_2_boxB);
			// Second child of the bottom strip, on the right.
			horizontalLayout_row2_box5_1_m.addView(horizontalLayout_row2_box5_1_boxB);
			
			//~~~~~~~~~~~~~~~~~~~~~~~frame in upper left box~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
			Initialization.frameIndex++;
			
			// This row appends seven frames in this order: upper left, lower left, top strip A,
			// top strip B, middle box, bottom strip A, bottom strip B. It moves frameIndex forward
			// by seven. This order differs from the on-screen top-to-bottom order of the right
			// column only in that the left boxes come first.
			frameLayouts.add(new LinearLayout(context));
			// VERTICAL means content later put into this frame stacks top to bottom.
			frameLayouts.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			frameLayouts.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			// Index n when frameIndex is n-1 on entry, which is 0 for an empty list with
			// frameIndex -1.
			horizontalLayout_row2_box5_1.addView(frameLayouts.get(Initialization.frameIndex));			

			//~~~~~~~~~~~~~~~~~~~frame in lower left box~~~~~~~~~~~~~~~~~~~~~~~~~
			Initialization.frameIndex++;
			
			frameLayouts.add(new LinearLayout(context));
			frameLayouts.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			frameLayouts.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			// Index n+1, in the lower wide box.
			horizontalLayout_row2_box5_2.addView(frameLayouts.get(Initialization.frameIndex));	
			
			//~~~~~~~~~~~~~~~~~~~~frame inside box_3_1_boxA~~~~~~~~~~~~~~~~~~
			Initialization.frameIndex++;
			
			frameLayouts.add(new LinearLayout(context));
			frameLayouts.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			frameLayouts.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			// Index n+2, in the left small box of the top strip.
			horizontalLayout_row2_box3_1_boxA.addView(frameLayouts.get(Initialization.frameIndex));			
			
			//~~~~~~~~~~~~~~~~~~~~~frame inside box_3_1_boxB~~~~~~~~~~~~~~~~~~
			Initialization.frameIndex++;
			
			frameLayouts.add(new LinearLayout(context));
			frameLayouts.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			frameLayouts.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			// Index n+3, in the right small box of the top strip.
			horizontalLayout_row2_box3_1_boxB.addView(frameLayouts.get(Initialization.frameIndex));	
			
			//~~~~~~~~~~~~~~~~~~frame inside box_4_1~~~~~~~~~~~~~~~
			Initialization.frameIndex++;
			
			frameLayouts.add(new LinearLayout(context));
			frameLayouts.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			frameLayouts.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			// Index n+4, in the middle box of the right column.
			horizontalLayout_row2_box4_1.addView(frameLayouts.get(Initialization.frameIndex));	

			//~~~~~~~~~~~frame inside box_5_1_boxA~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
			Initialization.frameIndex++;
			
			frameLayouts.add(new LinearLayout(context));
			frameLayouts.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			frameLayouts.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			// Index n+5, in the left small box of the bottom strip.
			horizontalLayout_row2_box5_1_boxA.addView(frameLayouts.get(Initialization.frameIndex));	
			//~~~~~~~~~~~frame inside box_5_1_boxB~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
			Initialization.frameIndex++;
			
			frameLayouts.add(new LinearLayout(context));
			frameLayouts.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			frameLayouts.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			// Index n+6. Afterwards frameIndex equals frameLayouts.size() - 1, ready for the next
			// row builder.
			horizontalLayout_row2_box5_1_boxB.addView(frameLayouts.get(Initialization.frameIndex));	
			
	}
}
