/*
 * Builds two tile-row layouts from nested LinearLayouts and records the views in shared state.
 * Each method adds a horizontal row to baseLayout and to Initialization.rows_refrence, then nests
 * columns, half-height line containers and stroked tiles inside it. Finally it creates transparent
 * frames that are appended to the caller's list and placed one per tile. The shared
 * Initialization.frameIndex is incremented before each frame.add and then used with frame.get, so
 * it must equal frame.size() - 1 on entry and calls must not interleave. row17 appends five frames
 * and row18 appends nine.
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
 * Builds fixed tile rows for the launcher screen. Every size comes from width/3 with integer
 * division, so a row can come up a pixel or two short of width. Each call adds one row to
 * baseLayout and appends frames to the caller's list. Nothing is ever removed.
 */
public class DynamicUIRows17To18 {

  // Row with four small bordered tiles (2x2) on the left and one wide bordered tile on the right.
  // Each tile gets a transparent frame appended to the frame list.
  public static void row17(Context context,LinearLayout baseLayout,int width,int bigTileSize,int borderwidth,ArrayList<LinearLayout> frame) {
    LinearLayout row3 = new LinearLayout(context);
    // Horizontal orientation puts the children in addView order: the 2x2 column first, then the
    // wide tile.
    row3.setOrientation(LinearLayout.HORIZONTAL);
    // The row height is one third of width, truncated. Width 720 gives 240-pixel rows and width
    // 1000 gives 333.
    LinearLayout.LayoutParams row2LayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(width/3));
    row3.setLayoutParams(row2LayoutParams);
    // CENTER gravity centers the two tiles when their total falls below the row's width. At width
    // 1000 they cover 333 + 666 = 999 pixels, leaving one pixel split between the edges.
    row3.setGravity(Gravity.CENTER);
    baseLayout.addView(row3);
    
    // The row is recorded right after it is added to baseLayout, so rows_refrence grows by exactly
    // one entry per call.
    Initialization.rows_refrence.add(row3);
    
    //left column holding the 2x2 small tiles
    LinearLayout row3_left;
       row3_left = new LinearLayout(context);
       // Vertical, so the two line containers added below stack top to bottom.
       row3_left.setOrientation(LinearLayout.VERTICAL);     
        // A plain ViewGroup.LayoutParams, which the horizontal row converts on addView with
        // generateLayoutParams. The size is kept, but the column gets zero weight and no margins.
        ViewGroup.LayoutParams row3_left$leftLayoutParams = new ViewGroup.LayoutParams((width/3),(width/3));
       row3_left.setLayoutParams(row3_left$leftLayoutParams);
       row3_left.setGravity(Gravity.CENTER);
       // Added first, so the column of small tiles is on the left.
       row3.addView(row3_left);
    
    //wide tile with border
       LinearLayout row3_right;
       row3_right = new LinearLayout(context);
       // Horizontal, so the single frame added at the end gets wrap-content params both ways and
       // CENTER gravity centers it.
       row3_right.setOrientation(LinearLayout.HORIZONTAL);    
          // Multiplying before dividing truncates only once. Width 1001 gives 667 here, where
          // (width/3)*2 would give 666. With the 333-pixel left column the row then fills 1000 of
          // 1001 pixels.
          ViewGroup.LayoutParams row3_right$leftLayoutParams = new ViewGroup.LayoutParams(width*2/3,(width/3));
       row3_right.setLayoutParams(row3_right$leftLayoutParams);
       row3_right.setGravity(Gravity.CENTER);
       GradientDrawable border171 = new GradientDrawable();
       // 0xFF000000 is opaque black, the same color Color.BLACK gives. The stroke is drawn inside
       // the tile's bounds, so it does not change the tile's size.
       border171.setStroke(borderwidth, 0xFF000000); 
       row3_right.setBackgroundDrawable(border171);
       // Added second, so the wide tile is on the right.
       row3.addView(row3_right);
       
       

       LinearLayout box3_1_row3;
       box3_1_row3 = new LinearLayout(context);
       // Horizontal, so the two small tiles of this line sit side by side.
       box3_1_row3.setOrientation(LinearLayout.HORIZONTAL);
       // Each line container is half the row's height. Width 720 gives 240x120. Width 1000 gives
       // 333x166, so the two lines total 332, one pixel under the column's 333.
       LinearLayout.LayoutParams box3_1_row3_LayoutParams = new LinearLayout.LayoutParams((width/3), (width/3)/2);
       box3_1_row3.setLayoutParams(box3_1_row3_LayoutParams);
       // The tiles are as tall as the line, so TOP has no vertical effect. With no horizontal
       // gravity they start at the left, which leaves the spare pixel at width 1000 on the right.
       box3_1_row3.setGravity(Gravity.TOP);
        // Added first to the vertical column, so this is the upper line.
        row3_left.addView(box3_1_row3);

        LinearLayout box3_2_row3;
        box3_2_row3 = new LinearLayout(context);
        box3_2_row3.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams box3_2_row3_LayoutParams = new LinearLayout.LayoutParams((width/3), (width/3)/2);
        box3_2_row3.setLayoutParams(box3_2_row3_LayoutParams);
        // BOTTOM likewise changes nothing visible, because the tiles fill the line's height.
        box3_2_row3.setGravity(Gravity.BOTTOM);
         // Second line, so it forms the lower half of the column.
         row3_left.addView(box3_2_row3);

         //upper line, box 1
LinearLayout box3_1_row1;
box3_1_row1 = new LinearLayout(context);
box3_1_row1.setOrientation(LinearLayout.HORIZONTAL);
// Each small tile is half the column on each side. Width 720 gives 120x120 tiles that fill the
// 240x240 column exactly. Every tile draws its own stroke, so where two tiles meet the line is
// about twice borderwidth while the outer edges stay single.
LinearLayout.LayoutParams box3_3_row3_LayoutParams = new LinearLayout.LayoutParams((width/3)/2, (width/3)/2);
box3_1_row1.setLayoutParams(box3_3_row3_LayoutParams);
box3_1_row1.setGravity(Gravity.CENTER);
GradientDrawable border172 = new GradientDrawable();
border172.setStroke(borderwidth, 0xFF000000); 
box3_1_row1.setBackgroundDrawable(border172);
 // Upper-left small tile.
 box3_1_row3.addView(box3_1_row1);
         
//upper line, box 2
LinearLayout box3_1_row2;
  box3_1_row2 = new LinearLayout(context);
  box3_1_row2.setOrientation(LinearLayout.HORIZONTAL);
  LinearLayout.LayoutParams box3_4_row3_LayoutParams = new LinearLayout.LayoutParams((width/3)/2, (width/3)/2);
  box3_1_row2.setLayoutParams(box3_4_row3_LayoutParams);
  box3_1_row2.setGravity(Gravity.CENTER);
  GradientDrawable border173 = new GradientDrawable();
  border173.setStroke(borderwidth, 0xFF000000); 
  box3_1_row2.setBackgroundDrawable(border173);
  // Upper-right small tile.
  box3_1_row3.addView(box3_1_row2);
         
//lower line, box 1
  LinearLayout box3_2_row1;
   box3_2_row1 = new LinearLayout(context);
   box3_2_row1.setOrientation(LinearLayout.HORIZONTAL);
   LinearLayout.LayoutParams box3_5_row3_LayoutParams = new LinearLayout.LayoutParams((width/3)/2, (width/3)/2);
   box3_2_row1.setLayoutParams(box3_5_row3_LayoutParams);
   box3_2_row1.setGravity(Gravity.CENTER);
   GradientDrawable border174 = new GradientDrawable();
   border174.setStroke(borderwidth, 0xFF000000); 
   box3_2_row1.setBackgroundDrawable(border174);
// Lower-left small tile.
box3_2_row3.addView(box3_2_row1);
         
//lower line, box 2
  LinearLayout box3_2_row2;
   box3_2_row2 = new LinearLayout(context);
   box3_2_row2.setOrientation(LinearLayout.HORIZONTAL);
   LinearLayout.LayoutParams box3_6_row3_LayoutParams = new LinearLayout.LayoutParams((width/3)/2, (width/3)/2);
   box3_2_row2.setLayoutParams(box3_6_row3_LayoutParams);
   box3_2_row2.setGravity(Gravity.CENTER);
   GradientDrawable border175 = new GradientDrawable();
   border175.setStroke(borderwidth, 0xFF000000); 
   box3_2_row2.setBackgroundDrawable(border175);
// Lower-right small tile, completing the 2x2 grid.
box3_2_row3.addView(box3_2_row2);
         
//frames placed into the tiles
Initialization.frameIndex++;
   // The frame gets no layout params, so the tile's LinearLayout gives it its default, wrap
   // content both ways, and it sizes to what is later put in it. It is transparent so the tile's
   // stroked background stays visible behind it.
   frame.add(  new LinearLayout(context));
// Frames are made in the order upper-left, upper-right, lower-left, lower-right, then the wide
// tile. Entering with frameIndex n - 1, they take indices n to n + 4. With frameIndex 8 and a list
// of 9, they take 9 to 13 and leave frameIndex at 13.
frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
// Frame n goes into the upper-left tile.
box3_1_row1.addView(frame.get(Initialization.frameIndex));
         

     Initialization.frameIndex++;
 frame.add(  new LinearLayout(context));
 frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
  frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
 // Frame n + 1 goes into the upper-right tile.
 box3_1_row2.addView(frame.get(Initialization.frameIndex));


        

 Initialization.frameIndex++;
 frame.add(  new LinearLayout(context));
 frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
  frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
// Frame n + 2 goes into the lower-left tile.
box3_2_row1.addView(frame.get(Initialization.frameIndex));
          


Initialization.frameIndex++;
frame.add(  new LinearLayout(context));
frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
 frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
// Frame n + 3 goes into the lower-right tile.
box3_2_row2.addView(frame.get(Initialization.frameIndex));
          

        
//wide tile frame
Initialization.frameIndex++;
frame.add(  new LinearLayout(context));
frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
// Index n + 4 fills the wide tile. It is the last frame of the row, so frameIndex ends at n + 4.
row3_right.addView(frame.get(Initialization.frameIndex));

  }
  

  // Row with four small bordered tiles (2x2) on the left, one medium bordered tile in the center
  // and four small bordered tiles (2x2) on the right. Each tile gets a transparent frame appended to the frame list.
  public static void row18(Context context,LinearLayout baseLayout,int width,int bigTileSize,int borderwidth,ArrayList<LinearLayout> frame) {
    LinearLayout row3 = new LinearLayout(context);
    // Horizontal, so the left column, center tile and right column appear in addView order.
    row3.setOrientation(LinearLayout.HORIZONTAL);
    // Same height rule as the other row: width/3, truncated, so width 720 gives a 240-pixel row.
    LinearLayout.LayoutParams row2LayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(width/3));
    row3.setLayoutParams(row2LayoutParams);
    // CENTER gravity splits any leftover width between the two edges. At width 1000 the three
    // 333-pixel columns leave one pixel.
    row3.setGravity(Gravity.CENTER);
    baseLayout.addView(row3);
    // The row is recorded right after it is added to baseLayout, so rows_refrence grows by exactly
    // one entry per call.
    Initialization.rows_refrence.add(row3);
    
    //left column holding the 2x2 small tiles
    LinearLayout row3_left;
       row3_left = new LinearLayout(context);
       row3_left.setOrientation(LinearLayout.VERTICAL);     
        // The row converts these params to LinearLayout params on addView, as in row17.
        ViewGroup.LayoutParams row3_left$leftLayoutParams = new ViewGroup.LayoutParams((width/3),(width/3));
       row3_left.setLayoutParams(row3_left$leftLayoutParams);
       row3_left.setGravity(Gravity.CENTER);
       // Added first, so this is the leftmost column.
       row3.addView(row3_left);
         
//medium tile with border
 LinearLayout row3_center;
 // The center tile is a width/3 square with its own stroke. With the two side columns the row
 // holds three width/3 columns: width 720 fills 720, width 1000 fills 999.
 row3_center = new LinearLayout(context);
 // Horizontal, so its single frame gets wrap-content size both ways and is centered by the CENTER
 // gravity set below.
 row3_center.setOrientation(LinearLayout.HORIZONTAL);     
  ViewGroup.LayoutParams row3_center$leftLayoutParams = new ViewGroup.LayoutParams((width/3),(width/3));
 row3_center.setLayoutParams(row3_center$leftLayoutParams);
 GradientDrawable border181 = new GradientDrawable();
 border181.setStroke(borderwidth, 0xFF000000); 
 row3_center.setBackgroundDrawable(border181);
 row3_center.setGravity(Gravity.CENTER);
 // Added second, so this is the middle column.
 row3.addView(row3_center);
         
//right column holding the 2x2 small tiles
  LinearLayout row3_right;
 // The right column mirrors the left one: two half-height lines of two small tiles each, added
 // after the center so it sits rightmost.
 row3_right = new LinearLayout(context);
 // Vertical, so the right column's two lines stack.
 row3_right.setOrientation(LinearLayout.VERTICAL);     
    ViewGroup.LayoutParams row3_right$leftLayoutParams = new ViewGroup.LayoutParams((width/3),(width/3));
 row3_right.setLayoutParams(row3_right$leftLayoutParams);
 row3_right.setGravity(Gravity.CENTER);
 // Added third, so this is the rightmost column.
 row3.addView(row3_right);


 LinearLayout box3_1_row3;
 box3_1_row3 = new LinearLayout(context);
 // Horizontal line container, so its two small tiles sit side by side.
 box3_1_row3.setOrientation(LinearLayout.HORIZONTAL);
 // Each line container is half the row's height. Width 1000 gives 333x166, so the two lines leave
 // a one-pixel gap in the column.
 LinearLayout.LayoutParams box3_1_row3_LayoutParams = new LinearLayout.LayoutParams((width/3), (width/3)/2);
 box3_1_row3.setLayoutParams(box3_1_row3_LayoutParams);
 // The tiles fill the line's height, so TOP leaves only horizontal placement, starting from the
 // left.
 box3_1_row3.setGravity(Gravity.TOP);
  // Upper line of the left column.
  row3_left.addView(box3_1_row3);

  LinearLayout box3_2_row3;
  box3_2_row3 = new LinearLayout(context);
  box3_2_row3.setOrientation(LinearLayout.HORIZONTAL);
  LinearLayout.LayoutParams box3_2_row3_LayoutParams = new LinearLayout.LayoutParams((width/3), (width/3)/2);
  box3_2_row3.setLayoutParams(box3_2_row3_LayoutParams);
  box3_2_row3.setGravity(Gravity.BOTTOM);
   // Lower line of the left column.
   row3_left.addView(box3_2_row3);

   //left upper line, box 1
LinearLayout box3_1_row1;
box3_1_row1 = new LinearLayout(context);
box3_1_row1.setOrientation(LinearLayout.HORIZONTAL);
// Each small tile is half the column on each side. Width 720 gives 120x120 tiles. Strokes of
// adjacent tiles sit side by side, so the inner lines are about twice borderwidth.
LinearLayout.LayoutParams box3_3_row3_LayoutParams = new LinearLayout.LayoutParams((width/3)/2, (width/3)/2);
box3_1_row1.setLayoutParams(box3_3_row3_LayoutParams);
box3_1_row1.setGravity(Gravity.CENTER);
GradientDrawable border182 = new GradientDrawable();
border182.setStroke(borderwidth, 0xFF000000); 
box3_1_row1.setBackgroundDrawable(border182);
// Left column, upper-left tile.
box3_1_row3.addView(box3_1_row1);
         
//left upper line, box 2
LinearLayout box3_1_row2;
  box3_1_row2 = new LinearLayout(context);
  box3_1_row2.setOrientation(LinearLayout.HORIZONTAL);
  LinearLayout.LayoutParams box3_4_row3_LayoutParams = new LinearLayout.LayoutParams((width/3)/2, (width/3)/2);
  box3_1_row2.setLayoutParams(box3_4_row3_LayoutParams);
  box3_1_row2.setGravity(Gravity.CENTER);
  GradientDrawable border183 = new GradientDrawable();
  border183.setStroke(borderwidth, 0xFF000000); 
  box3_1_row2.setBackgroundDrawable(border183);
  // Left column, upper-right tile.
  box3_1_row3.addView(box3_1_row2);
         
//left lower line, box 1
  LinearLayout box3_2_row1;
   box3_2_row1 = new LinearLayout(context);
   box3_2_row1.setOrientation(LinearLayout.HORIZONTAL);
   LinearLayout.LayoutParams box3_5_row3_LayoutParams = new LinearLayout.LayoutParams((width/3)/2, (width/3)/2);
   box3_2_row1.setLayoutParams(box3_5_row3_LayoutParams);
   box3_2_row1.setGravity(Gravity.CENTER);
   GradientDrawable border184 = new GradientDrawable();
   border184.setStroke(borderwidth, 0xFF000000); 
   box3_2_row1.setBackgroundDrawable(border184);
// Left column, lower-left tile.
box3_2_row3.addView(box3_2_row1);
         
//left lower line, box 2
  LinearLayout box3_2_row2;
   box3_2_row2 = new LinearLayout(context);
   box3_2_row2.setOrientation(LinearLayout.HORIZONTAL);
   LinearLayout.LayoutParams box3_6_row3_LayoutParams = new LinearLayout.LayoutParams((width/3)/2, (width/3)/2);
   box3_2_row2.setLayoutParams(box3_6_row3_LayoutParams);
   box3_2_row2.setGravity(Gravity.CENTER);
   GradientDrawable border185 = new GradientDrawable();
   border185.setStroke(borderwidth, 0xFF000000); 
   box3_2_row2.setBackgroundDrawable(border185);
// Left column, lower-right tile.
box3_2_row3.addView(box3_2_row2);

         
//right upper line
LinearLayout box4_1_row4;
box4_1_row4 = new LinearLayout(context);
box4_1_row4.setOrientation(LinearLayout.HORIZONTAL);
// The right column's lines use the same width/3 by (width/3)/2 size as the left column's, so both
// 2x2 grids match.
LinearLayout.LayoutParams box4_1_row4_LayoutParams = new LinearLayout.LayoutParams((width/3), (width/3)/2);
box4_1_row4.setLayoutParams(box4_1_row4_LayoutParams);
box4_1_row4.setGravity(Gravity.TOP);
// Upper line of the right column.
row3_right.addView(box4_1_row4);

//right lower line
LinearLayout box4_2_row4;
box4_2_row4 = new LinearLayout(context);
box4_2_row4.setOrientation(LinearLayout.HORIZONTAL);
LinearLayout.LayoutParams box4_2_row4_LayoutParams = new LinearLayout.LayoutParams((width/3), (width/3)/2);
box4_2_row4.setLayoutParams(box4_2_row4_LayoutParams);
box4_2_row4.setGravity(Gravity.BOTTOM);
// Lower line of the right column.
row3_right.addView(box4_2_row4);

//right upper line, box 1
LinearLayout box4_1_row1;
  box4_1_row1 = new LinearLayout(context);
  box4_1_row1.setOrientation(LinearLayout.HORIZONTAL);
  LinearLayout.LayoutParams box4_1_row1_LayoutParams = new LinearLayout.LayoutParams((width/3)/2, (width/3)/2);
  box4_1_row1.setLayoutParams(box4_1_row1_LayoutParams);
  box4_1_row1.setGravity(Gravity.CENTER);
  GradientDrawable border186 = new GradientDrawable();
  border186.setStroke(borderwidth, 0xFF000000); 
  box4_1_row1.setBackgroundDrawable(border186);
  // Right column, upper-left tile.
  box4_1_row4.addView(box4_1_row1);
         
//right upper line, box 2
LinearLayout box4_1_row2;
  box4_1_row2 = new LinearLayout(context);
  box4_1_row2.setOrientation(LinearLayout.HORIZONTAL);
  LinearLayout.LayoutParams box4_1_row41_LayoutParams = new LinearLayout.LayoutParams((width/3)/2, (width/3)/2);
  box4_1_row2.setLayoutParams(box4_1_row41_LayoutParams);
  box4_1_row2.setGravity(Gravity.CENTER);
  GradientDrawable border187 = new GradientDrawable();
  border187.setStroke(borderwidth, 0xFF000000); 
  box4_1_row2.setBackgroundDrawable(border187);
  // Right column, upper-right tile.
  box4_1_row4.addView(box4_1_row2);
         
//right lower line, box 1
  LinearLayout box4_2_row1;
   box4_2_row1 = new LinearLayout(context);
   box4_2_row1.setOrientation(LinearLayout.HORIZONTAL);
   LinearLayout.LayoutParams box4_2_row1_LayoutParams = new LinearLayout.LayoutParams((width/3)/2, (width/3)/2);
   box4_2_row1.setLayoutParams(box4_2_row1_LayoutParams);
   box4_2_row1.setGravity(Gravity.CENTER);
   GradientDrawable border188 = new GradientDrawable();
   border188.setStroke(borderwidth, 0xFF000000); 
   box4_2_row1.setBackgroundDrawable(border188);
// Right column, lower-left tile.
box4_2_row4.addView(box4_2_row1);
         
//right lower line, box 2
  LinearLayout box4_2_row2;
   box4_2_row2 = new LinearLayout(context);
   box4_2_row2.setOrientation(LinearLayout.HORIZONTAL);
   LinearLayout.LayoutParams box4_6_row3_LayoutParams = new LinearLayout.LayoutParams((width/3)/2, (width/3)/2);
   box4_2_row2.setLayoutParams(box4_6_row3_LayoutParams);
   box4_2_row2.setGravity(Gravity.CENTER);
   GradientDrawable border189 = new GradientDrawable();
   border189.setStroke(borderwidth, 0xFF000000); 
   box4_2_row2.setBackgroundDrawable(border189);
// Right column, lower-right tile.
box4_2_row4.addView(box4_2_row2);
   
//frames placed into the tiles
Initialization.frameIndex++;
 // Frames follow the left grid's upper-left, upper-right, lower-left and lower-right, then the
 // center tile, then the right grid in the same order. Entering with frameIndex n - 1 they take n
 // to n + 8, so with frameIndex 4 and a list of 5 they take 5 to 13. The center tile's frame sits
 // in the middle at n + 4, unlike row15, where the whole tile's frame comes last.
 frame.add( new LinearLayout(context));
 frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);   
 frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
 // Frame n goes into the left column's upper-left tile.
 box3_1_row1.addView(frame.get(Initialization.frameIndex));
         


 Initialization.frameIndex++;
 frame.add( new LinearLayout(context));
frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);  
frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
 box3_1_row2.addView(frame.get(Initialization.frameIndex));

        

 Initialization.frameIndex++;
 frame.add( new LinearLayout(context));
 frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL); 
 frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
box3_2_row1.addView(frame.get(Initialization.frameIndex));
         


 Initialization.frameIndex++;
frame.add( new LinearLayout(context));
frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);  
frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
box3_2_row2.addView(frame.get(Initialization.frameIndex));
          


//medium tile frame
 Initialization.frameIndex++;
frame.add( new LinearLayout(context));
frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL); 
frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
// Frame n + 4 fills the center tile directly, inside its stroke.
row3_center.addView(frame.get(Initialization.frameIndex));


          
 Initialization.frameIndex++;
frame.add( new LinearLayout(context));
frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
// Frame n + 5 goes into the right column's upper-left tile.
box4_1_row1.addView(frame.get(Initialization.frameIndex));
         

 Initialization.frameIndex++;
frame.add( new LinearLayout(context));
frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);   
frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
box4_1_row2.addView(frame.get(Initialization.frameIndex));
       

 Initialization.frameIndex++;
  frame.add( new LinearLayout(context));
frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);   
frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
box4_2_row1.addView(frame.get(Initialization.frameIndex));
           
          
 Initialization.frameIndex++;
   frame.add( new LinearLayout(context));
frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);  
frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
// Frame n + 8 is the last of the row and goes into the right column's lower-right tile. frameIndex
// is left at n + 8.
box4_2_row2.addView(frame.get(Initialization.frameIndex));

  }
}
