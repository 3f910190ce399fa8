/*
 * Appends one of six fixed row layouts to the caller's container Base, with every size taken from
 * the screen width passed in. Each builder follows the same steps: create an outer row, add it to
 * Base, record it in Initialization.rows_refrence, build nested LinearLayouts or a clock inside
 * it, and then append entries to the shared frame list while raising Initialization.frameIndex
 * once per entry. The methods share no fields of their own and are linked only through that static
 * counter and list. Calls must therefore run in the order the rows should appear, with frameIndex
 * equal to frame.size() - 1 before each call.
 */
package com.lw.wp8Xlauncher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AnalogClock;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

// Row builders for rows 29 through 34: each adds nested bordered tiles, a
// digital clock with a day label, or an analog clock to the base layout.
public class DynamicUIRows29To34
{

	
	/**
	 * Builds a row width/2 tall. On the left is a width/4 column holding two stacked width/4
	 * squares; beside it is a width*3/4 by width/2 bordered tile. It adds three frames in this
	 * order: top-left, bottom-left, center. Callers that index frame by position see that order.
	 */
	public static void row29(Context context,LinearLayout Base,int width,int bigTileSize,int borderSpacing,ArrayList<LinearLayout> frame)
	{
			// row3 is the outer row. It is reachable afterwards only through Base and
			// Initialization.rows_refrence, because the method keeps no other reference once it
			// returns.
			LinearLayout row3=new LinearLayout(context);
			
			row3.setOrientation(LinearLayout.HORIZONTAL);
			// The row height of width/2 equals the two width/4 squares stacked in the left column.
			LinearLayout.LayoutParams row2LayoutParams=new LinearLayout.LayoutParams(
	                LinearLayout.LayoutParams.MATCH_PARENT,width/2);
			
			
			// Params are set before the row joins Base, so Base measures it from the start with
			// full width and the fixed width/2 height.
			row3.setLayoutParams(row2LayoutParams);
			// CENTER gravity places the two columns in the middle when their widths add up to less
			// than the row. At width 1082 they add up to 1081, so the slack is one pixel.
			row3.setGravity(Gravity.CENTER);
			Base.addView(row3);

			// The outer row is registered here, not the tiles inside it: one entry per call.
			Initialization.rows_refrence.add(row3);
		
			
			// The left column stacks its two squares in addView order. Its width/2 height holds
			// them only up to rounding: width 1082 gives 541 against two squares of 270, which
			// leaves one spare pixel at the bottom.
			LinearLayout row3_left=new LinearLayout(context);
			
			row3_left.setOrientation(LinearLayout.VERTICAL);
			// Plain ViewGroup.LayoutParams carry no weight or margins. LinearLayout converts them
			// to its own params when the view is added.
			ViewGroup.LayoutParams row3_left_leftLayoutParams=new ViewGroup.LayoutParams(
	                width/4,width/2);
			
			row3_left.setLayoutParams(row3_left_leftLayoutParams);
			row3_left.setGravity(Gravity.CENTER);
			row3.addView(row3_left);
			
			
			// The center tile is a single bordered box. Its only child is the third frame, so
			// anything placed in that frame shows inside the large tile.
			LinearLayout row3_center=new LinearLayout(context);
			
			row3_center.setOrientation(LinearLayout.HORIZONTAL);
			// width*3/4 multiplies before dividing. With width 1082 it gives 811, not the 810 of
			// width/4*3. Together with width/4 = 270, the two columns fill 1081 of 1082 pixels.
			ViewGroup.LayoutParams row3_center_leftLayoutParams=new ViewGroup.LayoutParams(
					width*3/4,width/2);
			
			row3_center.setLayoutParams(row3_center_leftLayoutParams);
			row3_center.setGravity(Gravity.CENTER);
			// Each tile gets its own GradientDrawable, because a drawable holds one set of bounds.
			// Only a stroke is set, so the tile draws a black border borderSpacing pixels wide and
			// no fill.
			GradientDrawable drawable2 = new GradientDrawable();
			  drawable2.setStroke(borderSpacing, Color.BLACK);
			row3_center.setBackgroundDrawable(drawable2);
			row3.addView(row3_center);
			
			
			
			
			
			// Top-left square. It is added to row3_left before box2_2_row1, and in a vertical
			// column the first child sits on top.
			LinearLayout box1_1_row1=new LinearLayout(context);
			
			box1_1_row1.setOrientation(LinearLayout.HORIZONTAL);
            // Weight stays at 0, so the square keeps its fixed width/4 size and is not stretched
            // to fill the column.
            LinearLayout.LayoutParams box3_1_row3_LayoutParams=new LinearLayout.LayoutParams(
		                width/4,width/4);
			
			
			
			
			box1_1_row1.setLayoutParams(box3_1_row3_LayoutParams);
			box1_1_row1.setGravity(Gravity.CENTER);
			GradientDrawable drawable292 = new GradientDrawable();
			  drawable292.setStroke(borderSpacing, Color.BLACK);
			  box1_1_row1.setBackgroundDrawable(drawable292);
			row3_left.addView(box1_1_row1);
			
			
			// Bottom-left square, a twin of the top one with its own drawable so the two borders
			// draw separately.
			LinearLayout box2_2_row1=new LinearLayout(context);
			
			box2_2_row1.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams box3_2_row3_LayoutParams=new LinearLayout.LayoutParams(
	                width/4,width/4);
			
			
			box2_2_row1.setLayoutParams(box3_2_row3_LayoutParams);
			box2_2_row1.setGravity(Gravity.CENTER);
			GradientDrawable drawable293 = new GradientDrawable();
			  drawable293.setStroke(borderSpacing, Color.BLACK);
			  box2_2_row1.setBackgroundDrawable(drawable293);
			row3_left.addView(box2_2_row1);
			
			
			
			
			
	
			// These lines rely on frameIndex equalling frame.size() - 1 on entry. The increment
			// and the add keep the two in step, so get(frameIndex) returns the frame just added.
			// If frameIndex drifts, get returns an older frame or throws
			// IndexOutOfBoundsException.
			Initialization.frameIndex++;
			// The frame is added without layout params, so its horizontal parent gives it the
			// default WRAP_CONTENT width and height. An empty frame therefore measures zero until
			// something is put inside it.
			frame.add(new LinearLayout(context));
			frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			// Frames are transparent so the bordered tile behind them stays visible.
			frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			((LinearLayout)box1_1_row1).addView(frame.get(Initialization.frameIndex));
			
			
			// Second frame, placed in the bottom-left square.
			Initialization.frameIndex++;
			frame.add(new LinearLayout(context));
			frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			((LinearLayout)box2_2_row1).addView(frame.get(Initialization.frameIndex));
			
			
			
			// Third frame, placed in the bordered center tile. Its parent is horizontal too, so
			// the same wrap-content default applies.
			Initialization.frameIndex++;
			frame.add(new LinearLayout(context));
			frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			((LinearLayout) row3_center).addView(frame.get(Initialization.frameIndex));
			
			
	}
	
	
	/**
	 * Builds a row width*3/4 tall from two width/2 columns. The left column is a pair of width/4
	 * squares above a width/2 square. The right column is a width/2 square above a pair of width/4
	 * squares. It adds six frames in order: left pair (left, then right), left big square, right
	 * big square, right pair (left, then right).
	 */
	public static void row30(final Context context,LinearLayout Base,int width,int bigTileSize,int borderSpacing,ArrayList<LinearLayout> frame)
	{
			// The height width*3/4 is one width/4 strip plus one width/2 square, and each column
			// holds exactly that. With width 1080 this is 810 = 270 + 540.
			LinearLayout row3=new LinearLayout(context);
			
			row3.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams row2LayoutParams=new LinearLayout.LayoutParams(
	                LinearLayout.LayoutParams.MATCH_PARENT,width*3/4);
			
			
			row3.setLayoutParams(row2LayoutParams);
			row3.setGravity(Gravity.CENTER);
			Base.addView(row3);

			Initialization.rows_refrence.add(row3);
		
			
			// Left column: first the strip of two small squares, then the big square, in addView
			// order.
			final   LinearLayout row3_left=new LinearLayout(context);
			
			row3_left.setOrientation(LinearLayout.VERTICAL);
			ViewGroup.LayoutParams row3_left_leftLayoutParams=new ViewGroup.LayoutParams(
	                width/2,width*3/4);
			
			// No gravity is set on this column, so its children start at the top-left corner with
			// no centring offset.
			row3_left.setLayoutParams(row3_left_leftLayoutParams);
			row3.addView(row3_left);
			
			
			// The right column mirrors the left one: big square first, strip of two small squares
			// below it.
			final   LinearLayout row3_center=new LinearLayout(context);
			
			row3_center.setOrientation(LinearLayout.VERTICAL);
			ViewGroup.LayoutParams row3_center_leftLayoutParams=new ViewGroup.LayoutParams(
					width/2,width*3/4);
			
			// Like the left column, this one keeps the default top-left gravity, so each column's
			// content lines up with the top of the row.
			row3_center.setLayoutParams(row3_center_leftLayoutParams);
		
			row3.addView(row3_center);
			
			
			
			
			
			LinearLayout box1_1_row1=new LinearLayout(context);
			
			box1_1_row1.setOrientation(LinearLayout.HORIZONTAL);
            // width/2/2 equals width/4 under integer division for non-negative widths. For
            // example, 1080 gives 270, so this strip is exactly as tall as the squares it holds.
            LinearLayout.LayoutParams box3_1_row3_LayoutParams=new LinearLayout.LayoutParams(
		                width/2,width/2/2);
			
			
			
			
			box1_1_row1.setLayoutParams(box3_1_row3_LayoutParams);
			box1_1_row1.setGravity(Gravity.CENTER);
			// This strip has no border; the two squares inside it draw their own. box4_2_row1
			// follows the same rule.
			row3_left.addView(box1_1_row1);
			
			
			// Big left square, width/2 on each side, with its own border. It sits below the
			// small-square strip.
			LinearLayout box2_2_row1=new LinearLayout(context);
			
			box2_2_row1.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams box3_2_row3_LayoutParams=new LinearLayout.LayoutParams(
	                width/2,width/2);
			
			box2_2_row1.setLayoutParams(box3_2_row3_LayoutParams);
			box2_2_row1.setGravity(Gravity.CENTER);
			GradientDrawable drawable30 = new GradientDrawable();
			  drawable30.setStroke(borderSpacing, Color.BLACK);
			  box2_2_row1.setBackgroundDrawable(drawable30);
			row3_left.addView(box2_2_row1);
			
			
			// The two small squares go inside box1_1_row1, not straight into the column. That lets
			// them sit side by side in a column that is otherwise vertical.
			LinearLayout box1_11_row1=new LinearLayout(context);
			
			box1_11_row1.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams box3_11_row3_LayoutParams=new LinearLayout.LayoutParams(
		                width/4,width/4);
			
			
			
			
			box1_11_row1.setLayoutParams(box3_11_row3_LayoutParams);
			box1_11_row1.setGravity(Gravity.CENTER);
			GradientDrawable drawable301 = new GradientDrawable();
			  drawable301.setStroke(borderSpacing, Color.BLACK);
			  box1_11_row1.setBackgroundDrawable(drawable301);
			box1_1_row1.addView(box1_11_row1);
			
			
			LinearLayout box1_12_row1=new LinearLayout(context);
			
			box1_12_row1.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams box3_12_row3_LayoutParams=new LinearLayout.LayoutParams(
	                width/4,width/4);
			
			
			box1_12_row1.setLayoutParams(box3_12_row3_LayoutParams);
			box1_12_row1.setGravity(Gravity.CENTER);
			GradientDrawable drawable302 = new GradientDrawable();
			  drawable302.setStroke(borderSpacing, Color.BLACK);
			  box1_12_row1.setBackgroundDrawable(drawable302);
			box1_1_row1.addView(box1_12_row1);
			
			
			// Big right square. It is the first child of the right column, so it lines up with the
			// small-square strip on the left.
			LinearLayout box3_1_row1=new LinearLayout(context);
			
			box3_1_row1.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams box3_1_row31_LayoutParams=new LinearLayout.LayoutParams(
	                width/2,width/2);
			
			
			
			
			box3_1_row1.setLayoutParams(box3_1_row31_LayoutParams);
			box3_1_row1.setGravity(Gravity.CENTER);
			GradientDrawable drawable303 = new GradientDrawable();
			  drawable303.setStroke(borderSpacing, Color.BLACK);
			  box3_1_row1.setBackgroundDrawable(drawable303);
			row3_center.addView(box3_1_row1);
			
			
			
			
			// Strip for the lower-right pair. It is width/2 wide and width/4 tall, so it exactly
			// fits two width/4 squares side by side.
			LinearLayout box4_2_row1=new LinearLayout(context);
			
			box4_2_row1.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams box3_2_row34_LayoutParams=new LinearLayout.LayoutParams(
	                width/2,width/4);
			
			
			
			
			
			box4_2_row1.setLayoutParams(box3_2_row34_LayoutParams);
			box4_2_row1.setGravity(Gravity.CENTER);
			row3_center.addView(box4_2_row1);
			
			
			// Left square of the lower-right pair. A second square is added after it, and the
			// horizontal strip places it to the right.
			LinearLayout box4_11_row1=new LinearLayout(context);
			
			box4_11_row1.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams box4_11_row3_LayoutParams=new LinearLayout.LayoutParams(
		                width/4,width/4);
			
			
			
			
			box4_11_row1.setLayoutParams(box4_11_row3_LayoutParams);
			box4_11_row1.setGravity(Gravity.CENTER);
			GradientDrawable drawable305 = new GradientDrawable();
			  drawable305.setStroke(borderSpacing, Color.BLACK);
			  box4_11_row1.setBackgroundDrawable(drawable305);
			box4_2_row1.addView(box4_11_row1);
			
			
			LinearLayout box4_12_row1=new LinearLayout(context);
			
			box4_12_row1.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams box4_12_row3_LayoutParams=new LinearLayout.LayoutParams(
	                width/4,width/4);
			
			
			box4_12_row1.setLayoutParams(box4_12_row3_LayoutParams);
			box4_12_row1.setGravity(Gravity.CENTER);
			GradientDrawable drawable306 = new GradientDrawable();
			  drawable306.setStroke(borderSpacing, Color.BLACK);
			  box4_12_row1.setBackgroundDrawable(drawable306);
			box4_2_row1.addView(box4_12_row1);
			
			
			
	
			// Same frameIndex and frame.size() pairing as in row29. The order of these six blocks
			// decides which tile each frame index lands in.
			Initialization.frameIndex++;
			// First of six frames, placed in the top-left small square.
			frame.add(new LinearLayout(context));
			frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			((LinearLayout)box1_11_row1).addView(frame.get(Initialization.frameIndex));
			
			
			Initialization.frameIndex++;
			frame.add(new LinearLayout(context));
			frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			((LinearLayout)box1_12_row1).addView(frame.get(Initialization.frameIndex));  
            
			// Third frame, placed in the big left square below the small pair.
			Initialization.frameIndex++;
			frame.add(new LinearLayout(context));
			frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			((LinearLayout) box2_2_row1).addView(frame.get(Initialization.frameIndex));
			
			
			// Fourth frame, placed in the big right square.
			Initialization.frameIndex++;
			frame.add(new LinearLayout(context));
			frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			((LinearLayout) box3_1_row1).addView(frame.get(Initialization.frameIndex));
			
			
			// Fifth and sixth frames fill the lower-right pair from left to right, which completes
			// the order described in the method comment.
			Initialization.frameIndex++;
			frame.add(new LinearLayout(context));
			frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			((LinearLayout)box4_11_row1).addView(frame.get(Initialization.frameIndex));
			
			Initialization.frameIndex++;
			frame.add(new LinearLayout(context));
			frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			((LinearLayout)box4_12_row1).addView(frame.get(Initialization.frameIndex));
	}
	
	/**
	 * Builds a bordered row width/3 tall: a digital clock above a bottom strip holding a "Clock"
	 * label and the weekday name. Unlike row29 and row30, the inner row itself is added as the
	 * single frame.
	 */
	public static void row31(final Context context,LinearLayout Base,int width,int bigTileSize,int borderSpacing,ArrayList<LinearLayout> frame)
	{
		
		// The outer row is vertical and bordered, and it centres its single child, the smaller
		// inner row, so the stroke shows around it.
		LinearLayout linearrow=new LinearLayout(context);
		linearrow.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams paramsrl = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,width/3);
		linearrow.setLayoutParams(paramsrl);
		linearrow.setGravity(Gravity.CENTER);
		GradientDrawable drawable31 = new GradientDrawable();
		drawable31.setStroke(borderSpacing, Color.BLACK);
		linearrow.setBackgroundDrawable(drawable31);
		Base.addView(linearrow);
		
		
		// The row is recorded as soon as it joins Base. Initialization.rows_refrence holds it
		// before its inner content exists.
		Initialization.rows_refrence.add(linearrow);
		
		// The inner row holds the clock strip and the label strip in that order, and it later
		// becomes this row's frame.
		LinearLayout row=new LinearLayout(context);
		
		
		// The inner row is borderSpacing smaller than the outer one in each direction. For
		// example, width 720 and borderSpacing 4 give 716 by 236 against an outer height of 240.
		LinearLayout.LayoutParams paramsrl1 = new LinearLayout.LayoutParams(width-borderSpacing,width/3-borderSpacing);
        // The size gap lets linearrow's CENTER gravity leave about borderSpacing/2 on each side.
        // With borderSpacing 4 that is 2 pixels, so the inner row does not hide the border.
        row.setLayoutParams(paramsrl1);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setBackgroundColor(Color.TRANSPARENT);
        linearrow.addView(row);
        
 
        
        
        // The clock strip comes first in the vertical inner row, so it sits above the labels.
        LinearLayout toplinearlayout=new LinearLayout(context);
        
        // The clock strip has no weight, so it keeps its wrapped height and the weighted bottom
        // strip takes the rest of the row.
        LinearLayout.LayoutParams paraml1= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        toplinearlayout.setLayoutParams(paraml1);
        toplinearlayout.setOrientation(LinearLayout.HORIZONTAL);
        toplinearlayout.setGravity(Gravity.CENTER);
        row.addView(toplinearlayout);
        
		 // The clock is added to the strip before it is styled. It asks for MATCH_PARENT in both
		 // directions, so it takes the whole strip.
		 CustomDigitalClock clock = new CustomDigitalClock(context);
		 clock.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
		 toplinearlayout.addView(clock);
	     clock.setTextColor(Color.WHITE);
	    clock.setGravity(Gravity.CENTER);
	    clock.setTypeface(android.graphics.Typeface.SERIF, android.graphics.Typeface.NORMAL);
	    clock.setTextSize(50);
	 
	      
	      // The label strip is added second, so it fills the height left under the clock strip.
	      LinearLayout bottomlinearlayout=new LinearLayout(context);
	      
	      LinearLayout.LayoutParams paraml2= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,1.0f);
	      bottomlinearlayout.setLayoutParams(paraml2);
	      bottomlinearlayout.setOrientation(LinearLayout.HORIZONTAL);
	      // BOTTOM gravity pushes the labels to the lower edge of that leftover space.
	      bottomlinearlayout.setGravity(Gravity.BOTTOM);
	      row.addView(bottomlinearlayout);
	      
	      
	      
	      
	      
	      
	      // The left label shows fixed text. Only the day label beside it depends on the date.
	      TextView txtclock=new TextView(context);
	      
	      // Both labels have weight 1 and wrapped width, so spare width is split evenly between
	      // them. Their LEFT and RIGHT gravity then places them at opposite edges.
	      LinearLayout.LayoutParams paraml3= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT,1.0f);
	   
	      txtclock.setLayoutParams(paraml3);
	      txtclock.setText("Clock");
	      txtclock.setTypeface(android.graphics.Typeface.SANS_SERIF, android.graphics.Typeface.BOLD);
	      // setTextSize(float) takes scaled pixels (sp), while setPadding below takes raw pixels
	      // that are not scaled for density.
	      txtclock.setTextSize(20);
	      // Padding is 10 on the left and 10 on the bottom, which keeps the text off the border
	      // corner it is aligned to.
	      txtclock.setPadding(10, 0, 0, 10);
	      // This gravity places the text inside the label's own box, which the weight widens. It
	      // does not move the box within the strip.
	      txtclock.setGravity(Gravity.BOTTOM | Gravity.LEFT);
	      txtclock.setTextColor(Color.WHITE);
	      bottomlinearlayout.addView(txtclock);
	      
	      
	      
	      
	       // The right label shows the day of the week and mirrors txtclock's styling, with its
	       // padding and gravity on the opposite side.
	       TextView txtDay=new TextView(context);
		      
		      LinearLayout.LayoutParams paraml4= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT,1.0f);
		   
		      txtDay.setLayoutParams(paraml4);
		      // "EEEE" gives the full weekday name in the default locale. It is read once, when
		      // the row is built, and never refreshed, so the label keeps that day until the row
		      // is rebuilt.
		      SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
		      // new Date() takes the current time. SimpleDateFormat then reads it in the default
		      // time zone, so the day shown follows the device zone.
		      Date d = new Date();
		      String dayOfTheWeek = sdf.format(d);
		      txtDay.setText(dayOfTheWeek);
		      txtDay.setTypeface(android.graphics.Typeface.SANS_SERIF, android.graphics.Typeface.BOLD);
		      txtDay.setTextSize(20);
		      // Right and bottom padding of 10 mirrors txtclock, keeping the day name off the
		      // lower-right corner.
		      txtDay.setPadding(0, 0, 10, 10);
		      txtDay.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
		      txtDay.setTextColor(Color.WHITE);
		      bottomlinearlayout.addView(txtDay);
		      
	      
	      // Here the increment is paired with adding the row itself, which keeps frameIndex equal
	      // to frame.size() - 1 for the next builder.
	      Initialization.frameIndex++;
          // Because the frame is the inner row itself, anything later added to this frame goes
          // after the label strip, inside the same vertical row.
          frame.add(row);
	}
	
	/**
	 * Same as row31 but width/2 tall, and the clock strip also carries weight 1.
	 */
	public static void row32(final Context context,LinearLayout Base,int width,int bigTileSize,int borderSpacing,ArrayList<LinearLayout> frame)
	{
		
		// The outer row is width/2 tall, half the width, against width/3 in row31. The extra
		// height goes to both weighted strips.
		LinearLayout linearrow=new LinearLayout(context);
		linearrow.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams paramsrl = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,width/2);
		linearrow.setLayoutParams(paramsrl);
		linearrow.setGravity(Gravity.CENTER);
		GradientDrawable drawable32 = new GradientDrawable();
		drawable32.setStroke(borderSpacing, Color.BLACK);
		linearrow.setBackgroundDrawable(drawable32);
		Base.addView(linearrow);
		
		
		Initialization.rows_refrence.add(linearrow);
		
		LinearLayout row=new LinearLayout(context);
		
		
		// The inner row is borderSpacing smaller in each direction. For example, width 720 and
		// borderSpacing 4 give 716 by 356 inside a 360-pixel row.
		LinearLayout.LayoutParams paramsrl1 = new LinearLayout.LayoutParams(width-borderSpacing,width/2-borderSpacing);
        row.setLayoutParams(paramsrl1);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setBackgroundColor(Color.TRANSPARENT);
        linearrow.addView(row);
        
 
        
        
        LinearLayout toplinearlayout=new LinearLayout(context);
        
        // With weight 1 on both strips, the height left after wrapping is split evenly between the
        // clock strip and the label strip.
        LinearLayout.LayoutParams paraml1= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,1.0f);
        toplinearlayout.setLayoutParams(paraml1);
        toplinearlayout.setOrientation(LinearLayout.HORIZONTAL);
        toplinearlayout.setGravity(Gravity.CENTER);
        row.addView(toplinearlayout);
        
		 // The clock fills its strip. Since that strip now has weight, the clock area grows with
		 // the row instead of wrapping.
		 CustomDigitalClock clock = new CustomDigitalClock(context);
		 clock.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
		 toplinearlayout.addView(clock);
	     clock.setTextColor(Color.WHITE);
	    clock.setGravity(Gravity.CENTER);
	    clock.setTypeface(android.graphics.Typeface.SERIF, android.graphics.Typeface.NORMAL);
	    clock.setTextSize(50);
	 
	      
	      LinearLayout bottomlinearlayout=new LinearLayout(context);
	      
	      LinearLayout.LayoutParams paraml2= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,1.0f);
	      bottomlinearlayout.setLayoutParams(paraml2);
	      bottomlinearlayout.setOrientation(LinearLayout.HORIZONTAL);
	      bottomlinearlayout.setGravity(Gravity.BOTTOM);
	      row.addView(bottomlinearlayout);
	      
	      
	      
	      
	      
	      
	      TextView txtclock=new TextView(context);
	      
	      LinearLayout.LayoutParams paraml3= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT,1.0f);
	   
	      txtclock.setLayoutParams(paraml3);
	      txtclock.setText("Clock");
	      txtclock.setTypeface(android.graphics.Typeface.SANS_SERIF, android.graphics.Typeface.BOLD);
	      txtclock.setTextSize(20);
	      txtclock.setPadding(10, 0, 0, 10);
	      txtclock.setGravity(Gravity.BOTTOM | Gravity.LEFT);
	      txtclock.setTextColor(Color.WHITE);
	      bottomlinearlayout.addView(txtclock);
	      
	      
	      
	      
	       TextView txtDay=new TextView(context);
		      
		      LinearLayout.LayoutParams paraml4= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT,1.0f);
		   
		      txtDay.setLayoutParams(paraml4);
		      SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
		      Date d = new Date();
		      String dayOfTheWeek = sdf.format(d);
		      txtDay.setText(dayOfTheWeek);
		      txtDay.setTypeface(android.graphics.Typeface.SANS_SERIF, android.graphics.Typeface.BOLD);
		      txtDay.setTextSize(20);
		      txtDay.setPadding(0, 0, 10, 10);
		      // Text color and gravity are set in the opposite order from row31. Each call sets
		      // its own property, so the label looks the same.
		      txtDay.setTextColor(Color.WHITE);
		      txtDay.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
		      bottomlinearlayout.addView(txtDay);
		      
	      
	      Initialization.frameIndex++;
         // As in row31, the inner row becomes the frame, and the increment keeps frameIndex paired
         // with the new list size.
         frame.add(row);
	}
	
	/**
	 * Builds a bordered row width/2 tall holding an analog clock. The inner row is added as the
	 * single frame.
	 */
	public static void row33(final Context context,LinearLayout Base,int width,int bigTileSize,int borderSpacing,ArrayList<LinearLayout> frame)
	{
		
		// Outer bordered row, width/2 tall, built the same way as row31 and row32.
		LinearLayout linearrow=new LinearLayout(context);
		linearrow.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams paramsrl = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,width/2);
		linearrow.setLayoutParams(paramsrl);
		linearrow.setGravity(Gravity.CENTER);
		GradientDrawable drawable33 = new GradientDrawable();
		drawable33.setStroke(borderSpacing, Color.BLACK);
		linearrow.setBackgroundDrawable(drawable33);
		Base.addView(linearrow);
		
		
		Initialization.rows_refrence.add(linearrow);
		
		LinearLayout row=new LinearLayout(context);
		
		
		// With width 720 and borderSpacing 4, the inner row is 716 by 356, centred inside the
		// 360-pixel outer row.
		LinearLayout.LayoutParams paramsrl1 = new LinearLayout.LayoutParams(width-borderSpacing,width/2-borderSpacing);
        row.setLayoutParams(paramsrl1);
        // This inner row is horizontal, unlike the vertical one in row31 and row32. Anything later
        // added to the frame lines up beside the clock, not below it.
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setBackgroundColor(Color.TRANSPARENT);
        linearrow.addView(row);
        
 
        
        
              
	      
        // The clock fills the row's width and wraps its height inside the horizontal row.
        AnalogClock clk=new AnalogClock(context);
        clk.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        // The clock is the inner row's only child here. Its width matches the row, and its height
        // wraps within the row's fixed height.
        row.addView(clk);
	      
	      
	      Initialization.frameIndex++;
          // The inner row that holds the clock is registered as this row's single frame.
          frame.add(row);
	}
	
	/**
	 * Same as row33 but only width/3 tall, so the clock gets less height.
	 */
	public static void row34(final Context context,LinearLayout Base,int width,int bigTileSize,int borderSpacing,ArrayList<LinearLayout> frame)
	{
		
		// Outer bordered row, width/3 tall. Apart from the height it is the same as row33.
		LinearLayout linearrow=new LinearLayout(context);
		linearrow.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams paramsrl = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,width/3);
		linearrow.setLayoutParams(paramsrl);
		linearrow.setGravity(Gravity.CENTER);
		GradientDrawable drawable34 = new GradientDrawable();
		drawable34.setStroke(borderSpacing, Color.BLACK);
		linearrow.setBackgroundDrawable(drawable34);
		Base.addView(linearrow);
		
		
		Initialization.rows_refrence.add(linearrow);
		
		LinearLayout row=new LinearLayout(context);
		
		
		// With width 720 and borderSpacing 4, the inner row is 716 by 236. That caps the height
		// the wrapping clock can take.
		LinearLayout.LayoutParams paramsrl1 = new LinearLayout.LayoutParams(width-borderSpacing,width/3-borderSpacing);
        row.setLayoutParams(paramsrl1);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setBackgroundColor(Color.TRANSPARENT);
        linearrow.addView(row);
        
 
        
        
              
	      
        // Same clock setup as in row33. Only the smaller inner row changes how large it can be
        // drawn.
        AnalogClock clk=new AnalogClock(context);
        clk.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        row.addView(clk);
	      
	      
	      Initialization.frameIndex++;
          // The row is added as the frame and frameIndex rises with it, so the next builder starts
          // with the two still in step.
          frame.add(row);
	}
}
