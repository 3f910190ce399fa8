package com.lw.wp8Xlauncher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import java.util.ArrayList;
import android.widget.AnalogClock;
import android.widget.TextView;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Builds the tile rows in code. Each rowN adds one row view to the container and records it in
 * Initialization.rows_refrence. It also appends its frames to the shared frame list and advances
 * Initialization.frameIndex by the same count.
 */
public class DynamicUI {

	// gives the structure of each row
	public static void getRow(int rowNo, Context context,
			LinearLayout container, int screenWidth, int bigtilepixel,
			int frameBorderThickness,
			ArrayList<LinearLayout> childFrameContainers, int loadfromcreate) {

		// Row numbers 1 to 34 each pick one fixed layout. Any other value falls to the default
		// branch and adds nothing, so the container, rows_refrence and frameIndex stay unchanged.
		switch (rowNo) {
		case 1:
			row1(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 2:
			row2(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 3:
			row3(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 4:
			row4(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 5:
			row5(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 6:
			row6(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 7:
			row7(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 8:
			row8(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 9:
			row9(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 10:
			row10(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 11:
			row11(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 12:
			row12(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 13:
			row13(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 14:
			row14(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 15:
			row15(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 16:
			row16(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 17:
			row17(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 18:
			row18(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 19:
			row19(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 20:
			row20(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 21:
			row21(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 22:
			row22(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 23:
			row23(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 24:
			row24(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 25:
			row25(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 26:
			row26(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 27:
			row27(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 28:
			row28(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 29:
			row29(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 30:
			row30(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 31:
			row31(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 32:
			row32(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 33:
			row33(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 34:
			row34(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		
		default:
			break;
		}

	}

	// Inserts the row pattern to database
	public static void insertRowInDataBase(Context context, int rowIndex) {
		// Each call opens its own connection and closes it again after the insert.
		DatabaseConn db = new DatabaseConn(context);
		db.open();
		db.insertFrameValues(rowIndex);
		db.getFrameInfos();
		db.close();
	}

	/**
	 * Row1 is a row half the screen width tall, split into two square halves. The left half holds
	 * one big frame of bigtilepixel. The right half holds a 2x2 grid of boxes bigtilepixel/2 wide,
	 * each holding a frame a quarter of bigtilepixel. For example, screenWidth 1080 and
	 * bigtilepixel 500 give 540x540 halves, 250 pixel boxes and 125 pixel small frames. This adds
	 * 5 frames to the list.
	 */
	public static void row1(Context context, LinearLayout containerLayout,
			int screenWidth, int bigtilepixel, int frameBorderThickness,
			ArrayList<LinearLayout> frameLayout) {

		// Ceating the contanier for the row
		LinearLayout row1ContainerLayout = new LinearLayout(context);
		row1ContainerLayout.setOrientation(LinearLayout.HORIZONTAL);

		// Row1 Layout's Parameters
		ViewGroup.LayoutParams row1Params = new ViewGroup.LayoutParams(
				LayoutParams.MATCH_PARENT, (screenWidth) / 2);

		row1ContainerLayout.setLayoutParams(row1Params);
		row1ContainerLayout.setGravity(Gravity.CENTER);

		// The row is added to the container before it is stored in rows_refrence, so the list
		// keeps the order in which the rows were built.
		containerLayout.addView(row1ContainerLayout);

		// Store row reference in arraylist
		Initialization.rows_refrence.add(row1ContainerLayout);

		// adding the body portions to the row

		// adding left body container
		LinearLayout row1LeftBodyContainer = new LinearLayout(context);
		row1ContainerLayout.setOrientation(LinearLayout.HORIZONTAL);

		// Row1 Layout's Parameters
		ViewGroup.LayoutParams row1LeftBodyParams = new ViewGroup.LayoutParams(
				screenWidth / 2, screenWidth / 2);
		row1LeftBodyContainer.setLayoutParams(row1LeftBodyParams);

		// Setting the border to left body container
		GradientDrawable gd11 = new GradientDrawable();
		gd11.setStroke(frameBorderThickness, Color.BLACK);
		row1LeftBodyContainer.setBackgroundDrawable(gd11);
		row1LeftBodyContainer.setGravity(Gravity.CENTER);
		row1ContainerLayout.addView(row1LeftBodyContainer);

		// The increment must come before add and get. After each add, frameIndex has to equal the
		// list size minus one, so a list that starts empty needs frameIndex to start at -1. If the
		// two drift apart, get returns another row's frame or throws IndexOutOfBoundsException.
		Initialization.frameIndex += 1;
		// adding the big frame to the left body container
		frameLayout.add(new LinearLayout(context));
		frameLayout.get(Initialization.frameIndex).setOrientation(
				LinearLayout.VERTICAL);

		// Row1 big frame's Parameters
		LinearLayout.LayoutParams row1Frame2LeftParams = new LinearLayout.LayoutParams(
				bigtilepixel, bigtilepixel);
		frameLayout.get(Initialization.frameIndex).setLayoutParams(
				row1Frame2LeftParams);

		// setting the frame's background color
		frameLayout.get(Initialization.frameIndex).setBackgroundColor(
				Color.TRANSPARENT);
		row1LeftBodyContainer.addView(frameLayout
				.get(Initialization.frameIndex));

		// adding right body container
		LinearLayout row1RightBodyContainer = new LinearLayout(context);
		row1RightBodyContainer.setOrientation(LinearLayout.VERTICAL);

		// Row1 Right's Body Container Params
		ViewGroup.LayoutParams row1RightBodyParams = new ViewGroup.LayoutParams(
				screenWidth / 2, screenWidth / 2);
		// The two strips stack to 2 * (bigtilepixel / 2) in height with no gravity, so they start
		// at the top. They fit the screenWidth/2 height only when bigtilepixel is no larger than
		// screenWidth/2.
		row1RightBodyContainer.setLayoutParams(row1RightBodyParams);
		row1ContainerLayout.addView(row1RightBodyContainer);

		// Adding the 1st row of Box4_1 to the right layout
		LinearLayout row1Box4_1_row1_Layout = new LinearLayout(context);
		row1Box4_1_row1_Layout.setOrientation(LinearLayout.HORIZONTAL);

		// Row1's Box4_1 Params
		LinearLayout.LayoutParams row1Box4_1_row1_Params = new LinearLayout.LayoutParams(
				bigtilepixel, bigtilepixel / 2);
		// Each strip holds two boxes of bigtilepixel/2 side by side. With an odd bigtilepixel such
		// as 301, the boxes are 150 each and leave 1 pixel of the 301 wide strip empty.
		row1Box4_1_row1_Layout.setLayoutParams(row1Box4_1_row1_Params);
		row1RightBodyContainer.addView(row1Box4_1_row1_Layout);

		// Row1's Box1 of Box4_1
		LinearLayout row1Box1_row1_Layout = new LinearLayout(context);
		row1Box1_row1_Layout.setOrientation(LinearLayout.HORIZONTAL);

		// Row1's Box1 of Box4_1 Params
		LinearLayout.LayoutParams row1Box1_row1_Params = new LinearLayout.LayoutParams(
				bigtilepixel / 2, bigtilepixel / 2);
		row1Box1_row1_Layout.setLayoutParams(row1Box1_row1_Params);
		GradientDrawable gd12 = new GradientDrawable();
		gd12.setStroke(frameBorderThickness, Color.BLACK);
		row1Box1_row1_Layout.setBackgroundDrawable(gd12);

		row1Box1_row1_Layout.setGravity(Gravity.CENTER);
		row1Box4_1_row1_Layout.addView(row1Box1_row1_Layout);

		// Row1's Box2 of Box4_1 Params
		LinearLayout row1Box2_row1_Layout = new LinearLayout(context);
		row1Box2_row1_Layout.setOrientation(LinearLayout.HORIZONTAL);

		LinearLayout.LayoutParams row1Box2_row1_Params = new LinearLayout.LayoutParams(
				bigtilepixel / 2, bigtilepixel / 2);
		row1Box2_row1_Layout.setLayoutParams(row1Box2_row1_Params);

		row1Box2_row1_Layout.setGravity(Gravity.CENTER);
		GradientDrawable gd13 = new GradientDrawable();
		gd13.setStroke(frameBorderThickness, Color.BLACK);
		row1Box2_row1_Layout.setBackgroundDrawable(gd13);
		row1Box4_1_row1_Layout.addView(row1Box2_row1_Layout);

		// The small frames are created only after both boxes of the strip exist. List order is
		// still the visual order: big, top-left, top-right, bottom-left, bottom-right.
		Initialization.frameIndex += 1;
		// adding a frame to Box1_row1 of row1
		frameLayout.add(new LinearLayout(context));
		frameLayout.get(Initialization.frameIndex).setOrientation(
				LinearLayout.VERTICAL);

		// Row1 small frame's Parameters
		LinearLayout.LayoutParams row1Frame3Params = new LinearLayout.LayoutParams(
				(bigtilepixel / 2) / 2, (bigtilepixel / 2) / 2);
		// (bigtilepixel / 2) / 2 truncates twice, so 302 gives 151 and then 75.
		frameLayout.get(Initialization.frameIndex).setLayoutParams(
				row1Frame3Params);

		// setting the frame's background color
		frameLayout.get(Initialization.frameIndex).setBackgroundColor(
				Color.TRANSPARENT);
		// The frame is centred inside its box by the CENTER gravity set on the box above.
		row1Box1_row1_Layout.addView(frameLayout
				.get(Initialization.frameIndex));

		Initialization.frameIndex += 1;
		// adding a frame to Box2_row1 layout of row1
		frameLayout.add(new LinearLayout(context));
		frameLayout.get(Initialization.frameIndex).setOrientation(
				LinearLayout.VERTICAL);

		// Row1 small frame's Parameters
		LinearLayout.LayoutParams row1Frame4Params = new LinearLayout.LayoutParams(
				(bigtilepixel / 2) / 2, (bigtilepixel / 2) / 2);
		frameLayout.get(Initialization.frameIndex).setLayoutParams(
				row1Frame4Params);

		// setting the frame's background color
		frameLayout.get(Initialization.frameIndex).setBackgroundColor(
				Color.TRANSPARENT);
		row1Box2_row1_Layout.addView(frameLayout
				.get(Initialization.frameIndex));

		// End of adding the 1st row of Box4_1 to the right layout

		// For the 2nd row of Box4_1 Params
		LinearLayout row1Box4_1_row2_Layout = new LinearLayout(context);
		row1Box4_1_row2_Layout.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams row1Box4_1_row2_Params = new LinearLayout.LayoutParams(
				bigtilepixel, bigtilepixel / 2);
		row1Box4_1_row2_Layout.setLayoutParams(row1Box4_1_row2_Params);
		row1RightBodyContainer.addView(row1Box4_1_row2_Layout);

		// Row1's 1st box of row2 of Box4_1 Params
		LinearLayout row1Box3_row1_Layout = new LinearLayout(context);
		row1Box3_row1_Layout.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams row1Box3_row1_Params = new LinearLayout.LayoutParams(
				bigtilepixel / 2, bigtilepixel / 2);
		row1Box3_row1_Layout.setLayoutParams(row1Box3_row1_Params);

		row1Box3_row1_Layout.setGravity(Gravity.CENTER);
		GradientDrawable gd14 = new GradientDrawable();
		gd14.setStroke(frameBorderThickness, Color.BLACK);
		row1Box3_row1_Layout.setBackgroundDrawable(gd14);
		row1Box4_1_row2_Layout.addView(row1Box3_row1_Layout);

		// Row1's 2nd box of row2 of Box4_1 Params
		LinearLayout row1Box4_row1_Layout = new LinearLayout(context);
		row1Box4_row1_Layout.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams row1Box4_row1_Params = new LinearLayout.LayoutParams(
				bigtilepixel / 2, bigtilepixel / 2);
		row1Box4_row1_Layout.setLayoutParams(row1Box4_row1_Params);
		row1Box4_row1_Layout.setGravity(Gravity.CENTER);

		GradientDrawable gd15 = new GradientDrawable();
		gd15.setStroke(frameBorderThickness, Color.BLACK);
		row1Box4_row1_Layout.setBackgroundDrawable(gd15);
		row1Box4_1_row2_Layout.addView(row1Box4_row1_Layout);

		Initialization.frameIndex += 1;
		// adding a frame to Box3_row1 layout of row1
		frameLayout.add(new LinearLayout(context));
		frameLayout.get(Initialization.frameIndex).setOrientation(
				LinearLayout.VERTICAL);

		// Row1 small frame's Parameters
		LinearLayout.LayoutParams row1Frame5Params = new LinearLayout.LayoutParams(
				(bigtilepixel / 2) / 2, (bigtilepixel / 2) / 2);
		frameLayout.get(Initialization.frameIndex).setLayoutParams(
				row1Frame5Params);

		// setting the frame's background color
		frameLayout.get(Initialization.frameIndex).setBackgroundColor(
				Color.TRANSPARENT);
		row1Box3_row1_Layout.addView(frameLayout
				.get(Initialization.frameIndex));

		Initialization.frameIndex += 1;
		// adding a frame to Box4_row1 layout of row1
		frameLayout.add(new LinearLayout(context));
		frameLayout.get(Initialization.frameIndex).setOrientation(
				LinearLayout.VERTICAL);

		// Row1 small frame's Parameters
		LinearLayout.LayoutParams row1Frame6Params = new LinearLayout.LayoutParams(
				(bigtilepixel / 2) / 2, (bigtilepixel / 2) / 2);
		frameLayout.get(Initialization.frameIndex).setLayoutParams(
				row1Frame6Params);

		// setting the frame's background color
		frameLayout.get(Initialization.frameIndex).setBackgroundColor(
				Color.TRANSPARENT);
		row1Box4_row1_Layout.addView(frameLayout
				.get(Initialization.frameIndex));

	}
	
	/**
	 * Row2 is a strip a quarter of screenWidth tall, with two halves each holding two boxes of
	 * bigtilepixel/2 side by side. For example, screenWidth 1080 and bigtilepixel 500 give a 270
	 * pixel row and 250 pixel boxes. It adds 4 frames, left to right.
	 */
	public static void row2(Context context, LinearLayout containerLayout,
			int screenWidth, int bigtilepixel, int frameBorderThickness,
			ArrayList<LinearLayout> frameLayout) {

		// Ceating the contanier for the row
		LinearLayout row1ContainerLayout = new LinearLayout(context);
		row1ContainerLayout.setOrientation(LinearLayout.HORIZONTAL);

		// Row2 Layout's Parameters
		LinearLayout.LayoutParams row2Params = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, screenWidth / 2 / 2);

		row1ContainerLayout.setLayoutParams(row2Params);
		row1ContainerLayout.setGravity(Gravity.CENTER);

		containerLayout.addView(row1ContainerLayout);

		// Store row reference in arraylist
		Initialization.rows_refrence.add(row1ContainerLayout);

		// adding the body portions to the row

		// adding left body container
		LinearLayout row2LeftBodyContainer = new LinearLayout(context);
		row2LeftBodyContainer.setOrientation(LinearLayout.HORIZONTAL);

		// Row2 Layout's Parameters
		ViewGroup.LayoutParams row2LeftBodyParams = new ViewGroup.LayoutParams(
				screenWidth / 2, screenWidth / 2 / 2);
		row2LeftBodyContainer.setLayoutParams(row2LeftBodyParams);
		// When the bigtilepixel/2 strip is shorter than screenWidth/4, BOTTOM gravity pushes it to
		// the lower edge. In the example above, the 20 spare pixels sit above the boxes.
		row2LeftBodyContainer.setGravity(Gravity.BOTTOM
				| Gravity.CENTER_HORIZONTAL);
		row1ContainerLayout.addView(row2LeftBodyContainer);

		// adding right body container
		LinearLayout row2RightBodyContainer = new LinearLayout(context);
		row2RightBodyContainer.setOrientation(LinearLayout.HORIZONTAL);

		// Row2 Layout's Parameters
		ViewGroup.LayoutParams row2RightBodyParams = new ViewGroup.LayoutParams(
				screenWidth / 2, screenWidth / 2 / 2);
		row2RightBodyContainer.setLayoutParams(row2RightBodyParams);
		row2RightBodyContainer.setGravity(Gravity.BOTTOM
				| Gravity.CENTER_HORIZONTAL);
		row1ContainerLayout.addView(row2RightBodyContainer);

		// row 2.1 of the left body container
		LinearLayout row2Box2_1_row2 = new LinearLayout(context);
		row2Box2_1_row2.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams row2Box2_1_row2Params = new LinearLayout.LayoutParams(
				bigtilepixel, bigtilepixel / 2);
		row2Box2_1_row2.setLayoutParams(row2Box2_1_row2Params);
		row2LeftBodyContainer.addView(row2Box2_1_row2);

		// Row2's Box1 of box 2.1 Params
		LinearLayout row2Box1_row2_Layout = new LinearLayout(context);
		// No orientation is set here, so this box keeps LinearLayout's default horizontal
		// orientation, unlike the other boxes that set it explicitly.
		LinearLayout.LayoutParams row2Box1_row2_Params = new LinearLayout.LayoutParams(
				bigtilepixel / 2, bigtilepixel / 2);
		row2Box1_row2_Layout.setLayoutParams(row2Box1_row2_Params);

		row2Box1_row2_Layout.setGravity(Gravity.CENTER);
		GradientDrawable gd21 = new GradientDrawable();
		gd21.setStroke(frameBorderThickness, Color.BLACK);
		row2Box1_row2_Layout.setBackgroundDrawable(gd21);
		row2Box2_1_row2.addView(row2Box1_row2_Layout);

		// Row2's Box2 of box 2.1 Params
		LinearLayout row2Box2_row2_Layout = new LinearLayout(context);
		row2Box2_row2_Layout.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams row2Box2_row2_Params = new LinearLayout.LayoutParams(
				bigtilepixel / 2, bigtilepixel / 2);
		row2Box2_row2_Layout.setLayoutParams(row2Box2_row2_Params);

		row2Box2_row2_Layout.setGravity(Gravity.CENTER);
		GradientDrawable gd22 = new GradientDrawable();
		gd22.setStroke(frameBorderThickness, Color.BLACK);
		row2Box2_row2_Layout.setBackgroundDrawable(gd22);
		row2Box2_1_row2.addView(row2Box2_row2_Layout);

		// Unlike in row1, row2 frames get no layout params of their own. addView gives them the
		// parent LinearLayout's default wrap_content size, so the frame is sized by its own
		// content rather than by bigtilepixel.
		Initialization.frameIndex += 1;
		// adding a frame to Box1_row2 of row2
		frameLayout.add(new LinearLayout(context));
		frameLayout.get(Initialization.frameIndex).setOrientation(
				LinearLayout.VERTICAL);

		// setting the frame's background color
		frameLayout.get(Initialization.frameIndex).setBackgroundColor(
				Color.RED);
		row2Box1_row2_Layout.addView(frameLayout
				.get(Initialization.frameIndex));

		Initialization.frameIndex += 1;
		// adding a frame to Box2_row2 layout of row2
		frameLayout.add(new LinearLayout(context));
		frameLayout.get(Initialization.frameIndex).setOrientation(
				LinearLayout.VERTICAL);

		// setting the frame's background color
		frameLayout.get(Initialization.frameIndex).setBackgroundColor(
				Color.RED);
		row2Box2_row2_Layout.addView(frameLayout
				.get(Initialization.frameIndex));

		
		// row 2.2 of the right body container
		LinearLayout row2Box2_2_row2 = new LinearLayout(context);
		row2Box2_2_row2.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams row2Box2_2_row2Params = new LinearLayout.LayoutParams(
				bigtilepixel, bigtilepixel / 2);
		row2Box2_2_row2.setLayoutParams(row2Box2_2_row2Params);
		row2RightBodyContainer.addView(row2Box2_2_row2);

		// Row2's Box3 of box 2.2 Params
		LinearLayout row2Box3_row2 = new LinearLayout(context);
		LinearLayout.LayoutParams row2Box3_row2_Params = new LinearLayout.LayoutParams(
				bigtilepixel / 2, bigtilepixel / 2);
		row2Box3_row2.setLayoutParams(row2Box3_row2_Params);

		row2Box3_row2.setGravity(Gravity.CENTER);
		GradientDrawable gd23 = new GradientDrawable();
		gd23.setStroke(frameBorderThickness, Color.BLACK);
		row2Box3_row2.setBackgroundDrawable(gd23);
		row2Box2_2_row2.addView(row2Box3_row2);

		// Row2's Box4 of box 2.2 Params
		LinearLayout row2Box4_row2_Layout = new LinearLayout(context);
		row2Box4_row2_Layout.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams row2Box4_row2_Params = new LinearLayout.LayoutParams(
				bigtilepixel / 2, bigtilepixel / 2);
		row2Box4_row2_Layout.setLayoutParams(row2Box4_row2_Params);

		row2Box4_row2_Layout.setGravity(Gravity.CENTER);
		GradientDrawable gd24 = new GradientDrawable();
		gd24.setStroke(frameBorderThickness, Color.BLACK);
		row2Box4_row2_Layout.setBackgroundDrawable(gd24);
		row2Box2_2_row2.addView(row2Box4_row2_Layout);

		Initialization.frameIndex += 1;
		// adding a frame to Box3_row2 of row2
		frameLayout.add(new LinearLayout(context));
		frameLayout.get(Initialization.frameIndex).setOrientation(
				LinearLayout.VERTICAL);

		// setting the frame's background color
		frameLayout.get(Initialization.frameIndex).setBackgroundColor(
				Color.RED);
		row2Box3_row2.addView(frameLayout
				.get(Initialization.frameIndex));

		
		Initialization.frameIndex += 1;
		// adding a frame to Box4_row2 layout of row2
		frameLayout.add(new LinearLayout(context));
		frameLayout.get(Initialization.frameIndex).setOrientation(
				LinearLayout.VERTICAL);

		// setting the frame's background color
		frameLayout.get(Initialization.frameIndex).setBackgroundColor(
				Color.RED);
		row2Box4_row2_Layout.addView(frameLayout
				.get(Initialization.frameIndex));
	}

	/**
	 * Row3 is half of screenWidth tall. Its left body is three quarters wide and holds one frame.
	 * The right quarter holds two stacked square boxes of screenWidth/4, each with one frame. It
	 * adds 3 frames: left, upper right, lower right. childFrameContainers2 is the same shared
	 * frame list that the other rows fill.
	 */
	public static void row3(Context context, LinearLayout containerLayout,
			int screenWidth, int bigtilepixel, int frameBorderThickness,
			ArrayList<LinearLayout> childFrameContainers2) {
		// Ceating the contanier for the row
				LinearLayout row1ContainerLayout = new LinearLayout(context);
				row1ContainerLayout.setOrientation(LinearLayout.HORIZONTAL);

				// Row3 Layout's Parameters
				LinearLayout.LayoutParams row3Params = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, (screenWidth) / 2);

				row1ContainerLayout.setLayoutParams(row3Params);
				row1ContainerLayout.setGravity(Gravity.CENTER);

				containerLayout.addView(row1ContainerLayout);

				// Store row reference in arraylist
				Initialization.rows_refrence.add(row1ContainerLayout);

				// adding left body container
				LinearLayout RowLeftBodyContainer = new LinearLayout(context);
				RowLeftBodyContainer.setOrientation(LinearLayout.HORIZONTAL);

				// Row3 left body's Parameters
				ViewGroup.LayoutParams row3LeftBodyParams = new ViewGroup.LayoutParams(
						screenWidth / 2 + (screenWidth / 4), screenWidth / 2);
				RowLeftBodyContainer.setLayoutParams(row3LeftBodyParams);
				RowLeftBodyContainer.setGravity(Gravity.CENTER);

				// Setting the border to left body container
				GradientDrawable gd1 = new GradientDrawable();
				gd1.setStroke(frameBorderThickness, Color.BLACK);
				RowLeftBodyContainer.setBackgroundDrawable(gd1);
				row1ContainerLayout.addView(RowLeftBodyContainer);

				// adding right body container
				LinearLayout row3RightBodyContainer = new LinearLayout(context);
				row3RightBodyContainer.setOrientation(LinearLayout.VERTICAL);

				// Row3 Right's Body Container Params
				ViewGroup.LayoutParams row3RightBodyParams = new ViewGroup.LayoutParams(
						screenWidth / 4, screenWidth / 2);
				// The two boxes of screenWidth/4 stack to the row height only when screenWidth/4 *
				// 2 equals screenWidth/2. With 1080 that is 270 * 2 = 540, but with 1082 it is 540
				// against 541.
				row3RightBodyContainer.setLayoutParams(row3RightBodyParams);
				row1ContainerLayout.addView(row3RightBodyContainer);

				// The frame gets no size params, so it takes the left body's default wrap_content
				// size and is centred by the body's CENTER gravity.
				Initialization.frameIndex += 1;
				// adding a frame to the left body container
				childFrameContainers2.add(new LinearLayout(context));
				childFrameContainers2.get(Initialization.frameIndex)
						.setOrientation(LinearLayout.VERTICAL);

				// setting the frame's background color
				childFrameContainers2.get(Initialization.frameIndex)
						.setBackgroundColor(Color.RED);
				RowLeftBodyContainer
						.addView(childFrameContainers2.get(Initialization.frameIndex));

				// adding box2 of right side of row 3
				LinearLayout row3Box2 = new LinearLayout(context);
				row3Box2.setOrientation(LinearLayout.VERTICAL);

				// Row3 Box2's Parameters
				ViewGroup.LayoutParams row3Box2Params = new ViewGroup.LayoutParams(
						screenWidth / 4, screenWidth / 4);
				row3Box2.setLayoutParams(row3Box2Params);

				GradientDrawable gd2 = new GradientDrawable();
				gd2.setStroke(frameBorderThickness, Color.BLACK);
				row3Box2.setBackgroundDrawable(gd2);

				row3Box2.setGravity(Gravity.CENTER);
				row3RightBodyContainer.addView(row3Box2);

				LinearLayout row3Box3 = new LinearLayout(context);
				row3Box3.setOrientation(LinearLayout.VERTICAL);

				// Row3 Box3's Parameters
				ViewGroup.LayoutParams row3Box3Params = new ViewGroup.LayoutParams(
						screenWidth / 4, screenWidth / 4);
				row3Box3.setLayoutParams(row3Box3Params);

				GradientDrawable gd3 = new GradientDrawable();
				gd3.setStroke(frameBorderThickness, Color.BLACK);
				row3Box3.setBackgroundDrawable(gd3);

				row3Box3.setGravity(Gravity.CENTER);
				row3RightBodyContainer.addView(row3Box3);

				// Frames are added in the order the boxes appear top to bottom, which keeps list
				// order matching screen order for this row.
				Initialization.frameIndex += 1;
				// adding a frame to box2 of the right side
				childFrameContainers2.add(new LinearLayout(context));
				childFrameContainers2.get(Initialization.frameIndex)
						.setOrientation(LinearLayout.VERTICAL);

				// setting the frame's background color
				childFrameContainers2.get(Initialization.frameIndex)
						.setBackgroundColor(Color.RED);
				row3Box2.addView(childFrameContainers2.get(Initialization.frameIndex));

				Initialization.frameIndex += 1;
				// adding a frame to box3 of the right side
				childFrameContainers2.add(new LinearLayout(context));
				childFrameContainers2.get(Initialization.frameIndex)
						.setOrientation(LinearLayout.VERTICAL);

				// setting the frame's background color
				childFrameContainers2.get(Initialization.frameIndex)
						.setBackgroundColor(Color.RED);
				row3Box3.addView(childFrameContainers2.get(Initialization.frameIndex));
				
	}

	// Static methods that build the tile row layouts (row4 through row10) inside a base layout and register their frames.

    /**
     * Two fl/2 squares side by side, each bordered and holding one empty frame. Two frames are
     * appended and one row is registered.
     */
    public static void row4(Context cnt,LinearLayout base,int fl,int fl2,int xx,ArrayList<LinearLayout> frame){
        LinearLayout row4 = new LinearLayout(cnt);
        row4.setOrientation(LinearLayout.HORIZONTAL);
        // The row fills the parent's width but is only fl/2 tall. Any integer remainder of fl is
        // dropped, so fl=401 gives 200.
        ViewGroup.LayoutParams row4LayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,fl/2);
        row4.setLayoutParams(row4LayoutParams);
        // Centre gravity keeps the fixed-width tiles centred when they are narrower than the
        // parent.
        row4.setGravity(Gravity.CENTER);
        base.addView(row4);
        // Rows are recorded in creation order, one per call, in the same order they are added to
        // base.
        Initialization.rows_refrence.add(row4);
        LinearLayout row4_left = new LinearLayout(cnt);
        row4.setOrientation(LinearLayout.HORIZONTAL);
        ViewGroup.LayoutParams row4_leftLayoutParams = new ViewGroup.LayoutParams(fl/2,fl/2);
        row4_left.setLayoutParams(row4_leftLayoutParams);
        GradientDrawable border41 = new GradientDrawable();
        // xx is the stroke width in pixels. Every tile gets its own GradientDrawable, because a
        // shared drawable would carry one set of bounds and state across several views.
        border41.setStroke(xx, Color.BLACK);
        row4_left.setBackgroundDrawable(border41);
        row4_left.setGravity(Gravity.CENTER);
        row4.addView(row4_left);
        // frameIndex is raised before the add and then used to fetch the new frame, so it must
        // equal frame.size() - 1 on entry (-1 for an empty list). If the two drift apart, get()
        // returns another frame or throws IndexOutOfBoundsException, and that frame gets
        // reparented here.
        Initialization.frameIndex++;
        // The frame gets no layout params, so the tile's LinearLayout gives it default ones and it
        // wraps its content until something is placed in it.
        frame.add(new LinearLayout(cnt));
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        // The frame is transparent so the tile's black border stays visible behind whatever the
        // frame later holds.
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
        row4_left.addView(frame.get(Initialization.frameIndex));
        LinearLayout row4_right = new LinearLayout(cnt);
        row4_right.setOrientation(LinearLayout.VERTICAL);
        ViewGroup.LayoutParams row4_rightLayoutParams = new ViewGroup.LayoutParams(fl/2,fl/2);
        row4_right.setLayoutParams(row4_rightLayoutParams);
        row4_right.setGravity(Gravity.CENTER);
        GradientDrawable border42 = new GradientDrawable();
        border42.setStroke(xx, Color.BLACK);
        row4_right.setBackgroundDrawable(border42);
        row4.addView(row4_right);
        Initialization.frameIndex++;
        frame.add(new LinearLayout(cnt));
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
        row4_right.addView(frame.get(Initialization.frameIndex));
    }
    /**
     * One half-width square holding a 2x2 grid of small boxes, next to a half-width square. Five
     * frames are appended and one row is registered.
     */
    public static void row5(Context cnt,LinearLayout base,int fl,int fl2,int xx,ArrayList<LinearLayout> frame){
        LinearLayout row5 = new LinearLayout(cnt);
        row5.setOrientation(LinearLayout.HORIZONTAL);
        ViewGroup.LayoutParams row5LayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,fl/2);
        row5.setLayoutParams(row5LayoutParams);
        row5.setGravity(Gravity.CENTER);
        base.addView(row5);
        Initialization.rows_refrence.add(row5);
        // The left half has no border of its own. Only its four inner boxes are stroked, so lines
        // are not doubled around the grid.
        LinearLayout row5_left = new LinearLayout(cnt);
        row5_left.setOrientation(LinearLayout.VERTICAL);
        ViewGroup.LayoutParams row5_leftLayoutParams = new ViewGroup.LayoutParams(fl/2,fl/2);
        row5_left.setLayoutParams(row5_leftLayoutParams);
        row5_left.setGravity(Gravity.CENTER);
        row5.addView(row5_left);
        LinearLayout row5_right = new LinearLayout(cnt);
        row5_right.setOrientation(LinearLayout.HORIZONTAL);
        ViewGroup.LayoutParams row5_rightLayoutParams = new ViewGroup.LayoutParams(fl/2,fl/2);
        row5_right.setLayoutParams(row5_rightLayoutParams);
        row5_right.setGravity(Gravity.CENTER);
        GradientDrawable border51 = new GradientDrawable();
        border51.setStroke(xx, Color.BLACK);
        row5_right.setBackgroundDrawable(border51);
        row5.addView(row5_right);
        ///row5_left
        LinearLayout box4_1_row5 = new LinearLayout(cnt);
        box4_1_row5.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams box4_1_row5_LayoutParams = new LinearLayout.LayoutParams(fl2,fl2/2);
        box4_1_row5.setLayoutParams(box4_1_row5_LayoutParams);
        box4_1_row5.setGravity(Gravity.CENTER);        
        row5_left.addView(box4_1_row5);
        LinearLayout box1_row5 = new LinearLayout(cnt);
        box1_row5.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams box1_row5_LayoutParams = new LinearLayout.LayoutParams(fl2/2,fl2/2);
        box1_row5.setLayoutParams(box1_row5_LayoutParams);
        box1_row5.setGravity(Gravity.CENTER);
        GradientDrawable border52 = new GradientDrawable();
        border52.setStroke(xx, Color.BLACK);
        box1_row5.setBackgroundDrawable(border52);
        box4_1_row5.addView(box1_row5);
        LinearLayout box2_row5 = new LinearLayout(cnt);
        box2_row5.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams box2_row5_LayoutParams = new LinearLayout.LayoutParams(fl2/2,fl2/2);
        box2_row5.setLayoutParams(box2_row5_LayoutParams);
        box2_row5.setGravity(Gravity.CENTER);
        GradientDrawable border53 = new GradientDrawable();
        border53.setStroke(xx, Color.BLACK);
        box2_row5.setBackgroundDrawable(border53);
        box4_1_row5.addView(box2_row5);
            // Frames are taken in the order box1, box2, box3, box4, then the right tile, so row5
            // always adds five consecutive frame indices. Callers that map tiles to indices depend
            // on this order.
            Initialization.frameIndex++;
            frame.add(new LinearLayout(cnt));
            frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
            frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
            box1_row5.addView(frame.get(Initialization.frameIndex));
            Initialization.frameIndex++;
            frame.add(new LinearLayout(cnt));
            frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
            frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
            box2_row5.addView(frame.get(Initialization.frameIndex));
        LinearLayout box4_2_row5 = new LinearLayout(cnt);
        box4_2_row5.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams box4_2_row5_LayoutParams = new LinearLayout.LayoutParams(fl2,fl2/2);
        box4_2_row5.setLayoutParams(box4_2_row5_LayoutParams);
        row5_left.addView(box4_2_row5);
        LinearLayout box3_row5 = new LinearLayout(cnt);
        box3_row5.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams box3_row5_LayoutParams = new LinearLayout.LayoutParams(fl2/2,fl2/2);
        box3_row5.setLayoutParams(box3_row5_LayoutParams);
        box3_row5.setGravity(Gravity.CENTER);
        GradientDrawable border54 = new GradientDrawable();
        border54.setStroke(xx, Color.BLACK);
        box3_row5.setBackgroundDrawable(border54);
        box4_2_row5.addView(box3_row5);
        LinearLayout box4_row5 = new LinearLayout(cnt);
        box4_row5.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams box4_row5_LayoutParams = new LinearLayout.LayoutParams(fl2/2,fl2/2);
        box4_row5.setLayoutParams(box4_row5_LayoutParams);
        box4_row5.setGravity(Gravity.CENTER);
        GradientDrawable border55 = new GradientDrawable();
        border55.setStroke(xx, Color.BLACK);
        box4_row5.setBackgroundDrawable(border55);
        box4_2_row5.addView(box4_row5);
            Initialization.frameIndex++;
            frame.add(new LinearLayout(cnt));
            frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
            frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
            box3_row5.addView(frame.get(Initialization.frameIndex));
            Initialization.frameIndex++;
            frame.add(new LinearLayout(cnt));
            frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
            frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
            box4_row5.addView(frame.get(Initialization.frameIndex));
        //////////////row5_right
            Initialization.frameIndex++;
            frame.add(new LinearLayout(cnt));
            frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
            frame.get(Initialization.frameIndex).setBackgroundColor(Color.RED);
            row5_right.addView(frame.get(Initialization.frameIndex));
    }
    /**
     * Two half-width squares, each with one frame, which is the same shape as row4. Two frames are
     * appended.
     */
    public static void row6(Context cnt,LinearLayout base,int fl,int fl2,int xx,ArrayList<LinearLayout> frame){
        LinearLayout row6 = new LinearLayout(cnt);
        row6.setOrientation(LinearLayout.HORIZONTAL);
        ViewGroup.LayoutParams row6LayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,fl/2);
        row6.setLayoutParams(row6LayoutParams);
        row6.setGravity(Gravity.CENTER);
        base.addView(row6);
        Initialization.rows_refrence.add(row6);
        LinearLayout row6_left = new LinearLayout(cnt);
        row6_left.setOrientation(LinearLayout.HORIZONTAL);
        ViewGroup.LayoutParams row6_leftLayoutParams = new ViewGroup.LayoutParams(fl/2,fl/2);
        row6_left.setLayoutParams(row6_leftLayoutParams);
        row6_left.setGravity(Gravity.CENTER);
        GradientDrawable border61 = new GradientDrawable();
        border61.setStroke(xx, Color.BLACK);
        row6_left.setBackgroundDrawable(border61);
        row6.addView(row6_left);
        Initialization.frameIndex++;
        frame.add(new LinearLayout(cnt));
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
        row6_left.addView(frame.get(Initialization.frameIndex));
        LinearLayout row6_right = new LinearLayout(cnt);
        row6_right.setOrientation(LinearLayout.VERTICAL);
        ViewGroup.LayoutParams row6_rightLayoutParams = new ViewGroup.LayoutParams(fl/2,fl/2);
        row6_right.setLayoutParams(row6_rightLayoutParams);
        row6_right.setGravity(Gravity.CENTER);
        GradientDrawable border62 = new GradientDrawable();
        border62.setStroke(xx, Color.BLACK);
        row6_right.setBackgroundDrawable(border62);
        row6.addView(row6_right);
        Initialization.frameIndex++;
        frame.add(new LinearLayout(cnt));
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
        row6_right.addView(frame.get(Initialization.frameIndex));
    }
    
    /**
     * A single tile of full fl width and half height, with one frame, for example 400x200 when fl
     * is 400. One row is registered.
     */
    public static void row7(Context cnt,LinearLayout base,int fl,int fl2,int xx,ArrayList<LinearLayout> frame){
        LinearLayout row6 = new LinearLayout(cnt);
        row6.setOrientation(LinearLayout.HORIZONTAL);
        ViewGroup.LayoutParams row6LayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,fl/2);
        row6.setLayoutParams(row6LayoutParams);
        row6.setGravity(Gravity.CENTER);
        base.addView(row6);
        Initialization.rows_refrence.add(row6);
        LinearLayout row6_left = new LinearLayout(cnt);
        row6_left.setOrientation(LinearLayout.HORIZONTAL);
        // Width fl instead of fl/2 makes this tile span both half columns of the other rows.
        ViewGroup.LayoutParams row6_leftLayoutParams = new ViewGroup.LayoutParams(fl,fl/2);
        row6_left.setLayoutParams(row6_leftLayoutParams);
        row6_left.setGravity(Gravity.CENTER);
        GradientDrawable border71 = new GradientDrawable();
        border71.setStroke(xx, Color.BLACK);
        row6_left.setBackgroundDrawable(border71);
        row6.addView(row6_left);
        Initialization.frameIndex++;
        frame.add(new LinearLayout(cnt));
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
        row6_left.addView(frame.get(Initialization.frameIndex));
    }
    
    
    /**
     * Three equal squares of ww/3, each with one frame, appended left, center, right. The row
     * height is ww/3 rather than the fl/2 used by row4 to row7.
     */
    public static void row8(Context cnt,LinearLayout base,int ww,int ww2,int xx,ArrayList<LinearLayout> frame){
        LinearLayout row3 = new LinearLayout(cnt);
        row3.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams row2LayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,ww/3);
        row3.setLayoutParams(row2LayoutParams);
        row3.setGravity(Gravity.CENTER);
        base.addView(row3);
        Initialization.rows_refrence.add(row3);
        
        LinearLayout row3_left = new LinearLayout(cnt);
        row3_left.setOrientation(LinearLayout.HORIZONTAL);
        // Integer division drops the remainder, so ww=500 gives three 166-pixel cells totalling
        // 498. The row's centre gravity splits the spare 2 pixels on either side.
        ViewGroup.LayoutParams row3_left_leftLayoutParams = new ViewGroup.LayoutParams(ww/3,ww/3);
        row3_left.setLayoutParams(row3_left_leftLayoutParams);
        GradientDrawable border81 = new GradientDrawable();
        border81.setStroke(xx, Color.BLACK);
        row3_left.setBackgroundDrawable(border81);
        row3_left.setGravity(Gravity.CENTER);
        row3.addView(row3_left);
        LinearLayout row3_center = new LinearLayout(cnt);
        row3_center.setOrientation(LinearLayout.HORIZONTAL);
        ViewGroup.LayoutParams row3_center_leftLayoutParams = new ViewGroup.LayoutParams(ww/3,ww/3);
        row3_center.setLayoutParams(row3_center_leftLayoutParams);
        GradientDrawable border82 = new GradientDrawable();
        border82.setStroke(xx, Color.BLACK);
        row3_center.setBackgroundDrawable(border82);
        row3_center.setGravity(Gravity.CENTER);
        row3.addView(row3_center);
        
        LinearLayout row3_right = new LinearLayout(cnt);
        row3_right.setOrientation(LinearLayout.HORIZONTAL);
        ViewGroup.LayoutParams row3_right_leftLayoutParams = new ViewGroup.LayoutParams(ww/3,ww/3);
        row3_right.setLayoutParams(row3_right_leftLayoutParams);
        GradientDrawable border83 = new GradientDrawable();
        border83.setStroke(xx, Color.BLACK);
        row3_right.setBackgroundDrawable(border83);
        row3_right.setGravity(Gravity.CENTER);
        row3.addView(row3_right);
        
        // All three cells are built before any frame is attached, so frame indices follow left,
        // center, right and not the order the views were created.
        Initialization.frameIndex++;
        frame.add(new LinearLayout(cnt));
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
        row3_left.addView(frame.get(Initialization.frameIndex));
        Initialization.frameIndex++;
        frame.add(new LinearLayout(cnt));
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
        row3_center.addView(frame.get(Initialization.frameIndex));
        Initialization.frameIndex++;
        frame.add(new LinearLayout(cnt));
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
        row3_right.addView(frame.get(Initialization.frameIndex));
    }
    
    /**
     * A two-thirds-wide tile followed by a one-third square, both ll/3 tall. Two frames are
     * appended.
     */
    public static void row9(Context cnt,LinearLayout base,int ll,int ll2,int xx,ArrayList<LinearLayout> frame){
        LinearLayout row3 = new LinearLayout(cnt);
        row3.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams row2LayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,ll/3);
        row3.setLayoutParams(row2LayoutParams);
        row3.setGravity(Gravity.CENTER);
        base.addView(row3);
        Initialization.rows_refrence.add(row3);
        
        LinearLayout row3_left = new LinearLayout(cnt);
        row3_left.setOrientation(LinearLayout.HORIZONTAL);
        // Multiplying before dividing keeps the wide tile one pixel closer to two thirds. With
        // ll=500, ll*2/3 is 333, while ll/3*2 would be 332. The row then totals 333+166=499 of
        // 500.
        ViewGroup.LayoutParams row3_left_leftLayoutParams = new ViewGroup.LayoutParams(ll*2/3,ll/3);
        row3_left.setLayoutParams(row3_left_leftLayoutParams);
        GradientDrawable border91 = new GradientDrawable();
        border91.setStroke(xx, Color.BLACK);
        row3_left.setBackgroundDrawable(border91);
        row3_left.setGravity(Gravity.CENTER);
        row3.addView(row3_left);
        LinearLayout row3_right = new LinearLayout(cnt);
        row3_right.setOrientation(LinearLayout.HORIZONTAL);
        ViewGroup.LayoutParams row3_right_leftLayoutParams = new ViewGroup.LayoutParams(ll/3,ll/3);
        row3_right.setLayoutParams(row3_right_leftLayoutParams);
        GradientDrawable border92 = new GradientDrawable();
        border92.setStroke(xx, Color.BLACK);
        row3_right.setBackgroundDrawable(border92);
        row3_right.setGravity(Gravity.CENTER);
        row3.addView(row3_right);
        
        // Both frames are attached after both cells exist, with the left one first.
        Initialization.frameIndex++;
        frame.add(new LinearLayout(cnt));
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.RED);
        row3_left.addView(frame.get(Initialization.frameIndex));
        Initialization.frameIndex++;
        frame.add(new LinearLayout(cnt));
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.RED);
        row3_right.addView(frame.get(Initialization.frameIndex));
    }
    
    
    /**
     * The mirror of row9: a one-third square followed by a two-thirds-wide tile. Two frames are
     * appended in left-to-right order.
     */
    public static void row10(Context cnt,LinearLayout base,int ll,int ll2,int xx,ArrayList<LinearLayout> frame){
        LinearLayout row3 = new LinearLayout(cnt);
        row3.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams row2LayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,ll/3);
        row3.setLayoutParams(row2LayoutParams);
        row3.setGravity(Gravity.CENTER);
        base.addView(row3);
        Initialization.rows_refrence.add(row3);
        
        LinearLayout row3_left = new LinearLayout(cnt);
        row3_left.setOrientation(LinearLayout.HORIZONTAL);
        ViewGroup.LayoutParams row3_left_leftLayoutParams = new ViewGroup.LayoutParams(ll/3,ll/3);
        row3_left.setLayoutParams(row3_left_leftLayoutParams);
        row3_left.setGravity(Gravity.CENTER);
        GradientDrawable border101 = new GradientDrawable();
        border101.setStroke(xx, Color.BLACK);
        row3_left.setBackgroundDrawable(border101);
        row3.addView(row3_left);
        LinearLayout row3_right = new LinearLayout(cnt);
        row3_right.setOrientation(LinearLayout.HORIZONTAL);
        // ll*2/3 rounds down only once. With ll=500 this gives 333 next to the 166 square on the
        // left.
        ViewGroup.LayoutParams row3_right_leftLayoutParams = new ViewGroup.LayoutParams(ll*2/3,ll/3);
        row3_right.setLayoutParams(row3_right_leftLayoutParams);
        row3_right.setGravity(Gravity.CENTER);
        GradientDrawable border102 = new GradientDrawable();
        border102.setStroke(xx, Color.BLACK);
        row3_right.setBackgroundDrawable(border102);
        row3.addView(row3_right);
        
        Initialization.frameIndex++;
        frame.add(new LinearLayout(cnt));
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.RED);
        row3_left.addView(frame.get(Initialization.frameIndex));
        Initialization.frameIndex++;
        frame.add(new LinearLayout(cnt));
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.RED);
        row3_right.addView(frame.get(Initialization.frameIndex));
    }
    

	/**
	 * Builds the fixed tile-row layouts of the start screen. Each rowNN call appends one row to base,
	 * registers it in Initialization.rows_refrence and appends exactly six tile frames to tileFrame.
	 * The three variants differ only in which cell is split: row11 splits the right cell, row12 the
	 * center and row13 the left.
	 */

	/**
	 * Row with two plain square cells followed by a split cell on the right. Frames are appended
	 * as left, center, top-left, top-right, bottom-left, bottom-right. Callers that map tiles to
	 * tileFrame indices depend on this order.
	 */
	public static void row11(Context context, LinearLayout base, int line_height,int app_tile_font, int border, 
			ArrayList<LinearLayout> tileFrame) {
		
		// The row is one third of line_height high. With line_height 300 it is 100 px high and the
		// three square cells below are 100 x 100 each, centered across the full row width.
		LinearLayout row3 = new LinearLayout(context);
		row3.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams row2LayoutParams = new LinearLayout.LayoutParams
			    (LinearLayout.LayoutParams.FILL_PARENT, line_height / 3);
		row3.setLayoutParams(row2LayoutParams);
        row3.setGravity(Gravity.CENTER);
		base.addView(row3);
		// Added right after the row goes into base, so rows_refrence keeps the same order as the
		// rows inside base.
		Initialization.rows_refrence.add(row3);

		//----------Sub linear layouts of the row------------------//
		LinearLayout row3_left = new LinearLayout(context);
		row3_left.setOrientation(LinearLayout.HORIZONTAL);
		// ViewGroup.LayoutParams are converted by the LinearLayout parent into its own params with
		// weight 0, so the cell keeps exactly this fixed square size.
		ViewGroup.LayoutParams row3_left_leftLayoutParams = new ViewGroup.LayoutParams
			    (line_height / 3, line_height / 3);
        row3_left.setLayoutParams(row3_left_leftLayoutParams);
        row3_left.setGravity(Gravity.CENTER);
		// Each bordered view gets its own GradientDrawable. A Drawable holds a single set of
		// bounds, so sharing one instance across views would draw the stroke at only one size. The
		// stroke is border px wide.
		GradientDrawable border111 = new GradientDrawable();
		border111.setStroke(border, Color.BLACK);
		row3_left.setBackgroundDrawable(border111);
		row3.addView(row3_left);
		
		LinearLayout row3_center = new LinearLayout(context);
		row3_center.setOrientation(LinearLayout.HORIZONTAL);
		ViewGroup.LayoutParams row3_center_leftLayoutParams = new ViewGroup.LayoutParams
			    (line_height / 3, line_height / 3);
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
			    (line_height / 3, line_height / 3);
        row3_right.setLayoutParams(row3_right_leftLayoutParams);
        row3_right.setGravity(Gravity.CENTER);
        row3.addView(row3_right);
		
		LinearLayout box3_1_row3 = new LinearLayout(context);
		box3_1_row3.setOrientation(LinearLayout.HORIZONTAL);
		// Each half is as wide as a cell and half as high. line_height 300 gives 100 x 50. Integer
		// division drops remainders: line_height 100 gives a 33-px cell but 33 x 16 halves.
		LinearLayout.LayoutParams box3_1_row3_LayoutParams = new LinearLayout.LayoutParams
			    (line_height / 3, line_height / 3/2);
        box3_1_row3.setLayoutParams(box3_1_row3_LayoutParams);
        // TOP and BOTTOM push each pair of small boxes toward the outer edge of the split cell
        // when rounding leaves a spare pixel.
        box3_1_row3.setGravity(Gravity.TOP);
        row3_right.addView(box3_1_row3);
		
		LinearLayout box3_2_row3 = new LinearLayout(context);
		box3_2_row3.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams box3_2_row3_LayoutParams = new LinearLayout.LayoutParams
			    (line_height / 3, line_height / 3/2);
        box3_2_row3.setLayoutParams(box3_2_row3_LayoutParams);
        box3_2_row3.setGravity(Gravity.BOTTOM);
        row3_right.addView(box3_2_row3);
		

			LinearLayout box3_1_row1 = new LinearLayout(context);
			box3_1_row1.setOrientation(LinearLayout.HORIZONTAL);
			// (line_height / 2) / 3 truncates to the same value as line_height / 6, so these boxes
			// match the (line_height / 3) / 2 boxes in row12 and row13. With line_height 100, each
			// box is 16 x 16, and two side by side take 32 of the 33-px half.
			LinearLayout.LayoutParams box3_3_row3_LayoutParams = new LinearLayout.LayoutParams
				    (line_height / 2 /3, line_height / 2 /3);
	        box3_1_row1.setLayoutParams(box3_3_row3_LayoutParams);
	        box3_1_row1.setGravity(Gravity.CENTER);
			GradientDrawable border113 = new GradientDrawable();
			border113.setStroke(border, Color.BLACK);
			box3_1_row1.setBackgroundDrawable(border113);
			box3_1_row3.addView(box3_1_row1);
			
			LinearLayout box3_1_row2 = new LinearLayout(context);
			box3_1_row2.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams box3_4_row3_LayoutParams = new LinearLayout.LayoutParams
				    (line_height / 2 /3, line_height / 2 /3);
	        box3_1_row2.setLayoutParams(box3_4_row3_LayoutParams);
	        box3_1_row2.setGravity(Gravity.CENTER);
			GradientDrawable border114 = new GradientDrawable();
			border114.setStroke(border, Color.BLACK);
			box3_1_row2.setBackgroundDrawable(border114);
			box3_1_row3.addView(box3_1_row2);
		

			LinearLayout box3_2_row1 = new LinearLayout(context);
			box3_2_row1.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams box3_5_row3_LayoutParams = new LinearLayout.LayoutParams
				    (line_height / 2 /3, line_height / 2 /3);
	        box3_2_row1.setLayoutParams(box3_5_row3_LayoutParams);
	        box3_2_row1.setGravity(Gravity.CENTER);
			GradientDrawable border115 = new GradientDrawable();
			border115.setStroke(border, Color.BLACK);
			box3_2_row1.setBackgroundDrawable(border115);
			box3_2_row3.addView(box3_2_row1);
			
			LinearLayout box3_2_row2 = new LinearLayout(context);
			box3_2_row2.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams box3_6_row3_LayoutParams = new LinearLayout.LayoutParams
				    (line_height / 2 /3, line_height / 2 /3);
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
			tileFrame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			tileFrame.get(Initialization.frameIndex).setBackgroundColor(Color.RED);
			// No LayoutParams are passed, so the frame gets the parent's default ones and sizes to
			// whatever is later placed in it, inside the bordered box.
			row3_left.addView(tileFrame.get(Initialization.frameIndex));
			
			Initialization.frameIndex ++;
			tileFrame.add(new LinearLayout(context));
			tileFrame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			tileFrame.get(Initialization.frameIndex).setBackgroundColor(Color.RED);
			row3_center.addView(tileFrame.get(Initialization.frameIndex));
			
			
			Initialization.frameIndex ++;
			tileFrame.add(new LinearLayout(context));
			tileFrame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			tileFrame.get(Initialization.frameIndex).setBackgroundColor(Color.RED);
			box3_1_row1.addView(tileFrame.get(Initialization.frameIndex));
			
			
			Initialization.frameIndex ++;
			tileFrame.add(new LinearLayout(context));
			tileFrame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			tileFrame.get(Initialization.frameIndex).setBackgroundColor(Color.RED);
			box3_1_row2.addView(tileFrame.get(Initialization.frameIndex));
			
			
			Initialization.frameIndex ++;
			tileFrame.add(new LinearLayout(context));
			tileFrame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			tileFrame.get(Initialization.frameIndex).setBackgroundColor(Color.RED);
			box3_2_row1.addView(tileFrame.get(Initialization.frameIndex));
			
			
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
	public static void row12(Context context, LinearLayout base, int line_height,int app_tile_font, int border, 
			ArrayList<LinearLayout> tileFrame) {

		LinearLayout row3 = new LinearLayout(context);
		row3.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams row2LayoutParams = new LinearLayout.LayoutParams
			    (LinearLayout.LayoutParams.FILL_PARENT, line_height / 3);
		row3.setLayoutParams(row2LayoutParams);
        row3.setGravity(Gravity.CENTER);
		base.addView(row3);
		// Same ordering rule as in row11: rows_refrence follows the order of rows in base.
		Initialization.rows_refrence.add(row3);
		
		LinearLayout row3_left = new LinearLayout(context);
		row3_left.setOrientation(LinearLayout.HORIZONTAL);
		ViewGroup.LayoutParams row3_left_leftLayoutParams = new ViewGroup.LayoutParams
			    (line_height / 3, line_height / 3);
        row3_left.setLayoutParams(row3_left_leftLayoutParams);
		GradientDrawable border121 = new GradientDrawable();
		border121.setStroke(border, Color.BLACK);
		row3_left.setBackgroundDrawable(border121);
		row3_left.setGravity(Gravity.CENTER);
		row3.addView(row3_left);
		
		LinearLayout row3_center = new LinearLayout(context);
		// Vertical orientation makes the two halves below stack top over bottom inside the center
		// cell.
		row3_center.setOrientation(LinearLayout.VERTICAL);
		ViewGroup.LayoutParams row3_center_leftLayoutParams = new ViewGroup.LayoutParams
			    (line_height / 3, line_height / 3);
        row3_center.setLayoutParams(row3_center_leftLayoutParams);
        row3_center.setGravity(Gravity.CENTER);
        row3.addView(row3_center);		
		
		LinearLayout row3_right = new LinearLayout(context);
		row3_right.setOrientation(LinearLayout.HORIZONTAL);
		ViewGroup.LayoutParams row3_right_leftLayoutParams = new ViewGroup.LayoutParams
			    (line_height / 3, line_height / 3);
        row3_right.setLayoutParams(row3_right_leftLayoutParams);
		GradientDrawable border122 = new GradientDrawable();
		border122.setStroke(border, Color.BLACK);
		row3_right.setBackgroundDrawable(border122);
		row3_right.setGravity(Gravity.CENTER);
        row3.addView(row3_right);

		LinearLayout box3_1_row3 = new LinearLayout(context);
		box3_1_row3.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams box3_1_row3_LayoutParams = new LinearLayout.LayoutParams
			    (line_height / 3, line_height / 3/2);
        box3_1_row3.setLayoutParams(box3_1_row3_LayoutParams);
        box3_1_row3.setGravity(Gravity.TOP);
        row3_center.addView(box3_1_row3);
		
		LinearLayout box3_2_row3 = new LinearLayout(context);
		box3_2_row3.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams box3_2_row3_LayoutParams = new LinearLayout.LayoutParams
			    (line_height / 3, line_height / 3/2);
        box3_2_row3.setLayoutParams(box3_2_row3_LayoutParams);
        box3_2_row3.setGravity(Gravity.BOTTOM);
        row3_center.addView(box3_2_row3);
		

			LinearLayout box3_1_row1 = new LinearLayout(context);
			box3_1_row1.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams box3_3_row3_LayoutParams = new LinearLayout.LayoutParams
				    (line_height / 3 /2 , line_height / 3 /2);
	        box3_1_row1.setLayoutParams(box3_3_row3_LayoutParams);
	        box3_1_row1.setGravity(Gravity.CENTER);
			GradientDrawable border123 = new GradientDrawable();
			border123.setStroke(border, Color.BLACK);
			box3_1_row1.setBackgroundDrawable(border123);
			box3_1_row3.addView(box3_1_row1);
			
			LinearLayout box3_1_row2 = new LinearLayout(context);
			box3_1_row2.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams box3_4_row3_LayoutParams = new LinearLayout.LayoutParams
				    (line_height / 3 /2 , line_height / 3/2);
	        box3_1_row2.setLayoutParams(box3_4_row3_LayoutParams);
	        box3_1_row2.setGravity(Gravity.CENTER);
			GradientDrawable border124 = new GradientDrawable();
			border124.setStroke(border, Color.BLACK);
			box3_1_row2.setBackgroundDrawable(border124);
			box3_1_row3.addView(box3_1_row2);
		

			LinearLayout box3_2_row1 = new LinearLayout(context);
			box3_2_row1.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams box3_5_row3_LayoutParams = new LinearLayout.LayoutParams
				    (line_height / 3 /2 , line_height / 3 /2);
	        box3_2_row1.setLayoutParams(box3_5_row3_LayoutParams);
	        box3_2_row1.setGravity(Gravity.CENTER);
			GradientDrawable border125 = new GradientDrawable();
			border125.setStroke(border, Color.BLACK);
			box3_2_row1.setBackgroundDrawable(border125);
			box3_2_row3.addView(box3_2_row1);
			
			LinearLayout box3_2_row2 = new LinearLayout(context);
			box3_2_row2.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams box3_6_row3_LayoutParams = new LinearLayout.LayoutParams
				    (line_height / 3 /2 , line_height / 3 /2);
	        box3_2_row2.setLayoutParams(box3_6_row3_LayoutParams);
	        box3_2_row2.setGravity(Gravity.CENTER);
			GradientDrawable border126 = new GradientDrawable();
			border126.setStroke(border, Color.BLACK);
			box3_2_row2.setBackgroundDrawable(border126);
			box3_2_row3.addView(box3_2_row2);
			
			// Frame order here must stay in step with the order the tile indices are read back:
			// left cell first, then the four small boxes row by row, and the right cell last.
			Initialization.frameIndex ++;
			tileFrame.add(new LinearLayout(context));
			tileFrame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			tileFrame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			row3_left.addView(tileFrame.get(Initialization.frameIndex));			
			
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
	public static void row13(Context context, LinearLayout base, int line_height,int app_tile_font, int border, 
			ArrayList<LinearLayout> tileFrame) {

		LinearLayout row3 = new LinearLayout(context);
		row3.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams row2LayoutParams = new LinearLayout.LayoutParams
			    (LinearLayout.LayoutParams.FILL_PARENT, line_height / 3);
		row3.setLayoutParams(row2LayoutParams);
        row3.setGravity(Gravity.CENTER);
		base.addView(row3);
		// Same ordering rule as above: rows_refrence follows the order of rows in base.
		Initialization.rows_refrence.add(row3);
		
		// The split cell has no stroke of its own. Its outline comes from the four small boxes
		// inside it.
		LinearLayout row3_left = new LinearLayout(context);
		row3_left.setOrientation(LinearLayout.VERTICAL);
		ViewGroup.LayoutParams row3_left_leftLayoutParams = new ViewGroup.LayoutParams
			    (line_height / 3, line_height / 3);
        row3_left.setLayoutParams(row3_left_leftLayoutParams);
        row3_left.setGravity(Gravity.CENTER);
		row3.addView(row3_left);
		
		LinearLayout row3_center = new LinearLayout(context);
		row3_center.setOrientation(LinearLayout.HORIZONTAL);
		ViewGroup.LayoutParams row3_center_leftLayoutParams = new ViewGroup.LayoutParams
			    (line_height / 3, line_height / 3);
        row3_center.setLayoutParams(row3_center_leftLayoutParams);
		GradientDrawable border131 = new GradientDrawable();
		border131.setStroke(border, Color.BLACK);
		row3_center.setBackgroundDrawable(border131);
		row3_center.setGravity(Gravity.CENTER);
        row3.addView(row3_center);		
		
		LinearLayout row3_right = new LinearLayout(context);
		row3_right.setOrientation(LinearLayout.HORIZONTAL);
		ViewGroup.LayoutParams row3_right_leftLayoutParams = new ViewGroup.LayoutParams
			    (line_height / 3, line_height / 3);
        row3_right.setLayoutParams(row3_right_leftLayoutParams);
		GradientDrawable border132 = new GradientDrawable();
		border132.setStroke(border, Color.BLACK);
		row3_right.setBackgroundDrawable(border132);
		row3_right.setGravity(Gravity.CENTER);
        row3.addView(row3_right);

		LinearLayout box3_1_row3 = new LinearLayout(context);
		box3_1_row3.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams box3_1_row3_LayoutParams = new LinearLayout.LayoutParams
			    (line_height / 3  , line_height / 3 /2);
        box3_1_row3.setLayoutParams(box3_1_row3_LayoutParams);
        box3_1_row3.setGravity(Gravity.TOP);
        row3_left.addView(box3_1_row3);
		
		LinearLayout box3_2_row3 = new LinearLayout(context);
		box3_2_row3.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams box3_2_row3_LayoutParams = new LinearLayout.LayoutParams
			    (line_height / 3  , line_height / 3 /2);
        box3_2_row3.setLayoutParams(box3_2_row3_LayoutParams);
        box3_2_row3.setGravity(Gravity.BOTTOM);
        row3_left.addView(box3_2_row3);
		

			LinearLayout box3_1_row1 = new LinearLayout(context);
			box3_1_row1.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams box3_3_row3_LayoutParams = new LinearLayout.LayoutParams
				    (line_height / 3 /2 , line_height /3 /2);
	        box3_1_row1.setLayoutParams(box3_3_row3_LayoutParams);
	        box3_1_row1.setGravity(Gravity.CENTER);
			GradientDrawable border133 = new GradientDrawable();
			border133.setStroke(border, Color.BLACK);
			box3_1_row1.setBackgroundDrawable(border133);
			box3_1_row3.addView(box3_1_row1);
			
			LinearLayout box3_1_row2 = new LinearLayout(context);
			box3_1_row2.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams box3_4_row3_LayoutParams = new LinearLayout.LayoutParams
				    (line_height / 3 /2 , line_height / 3/2);
	        box3_1_row2.setLayoutParams(box3_4_row3_LayoutParams);
	        box3_1_row2.setGravity(Gravity.CENTER);
			GradientDrawable border134 = new GradientDrawable();
			border134.setStroke(border, Color.BLACK);
			box3_1_row2.setBackgroundDrawable(border134);
			box3_1_row3.addView(box3_1_row2);
		

			LinearLayout box3_2_row1 = new LinearLayout(context);
			box3_2_row1.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams box3_5_row3_LayoutParams = new LinearLayout.LayoutParams
				    (line_height / 3 /2 , line_height / 3 /2);
	        box3_2_row1.setLayoutParams(box3_5_row3_LayoutParams);
	        box3_2_row1.setGravity(Gravity.CENTER);
			GradientDrawable border135 = new GradientDrawable();
			border135.setStroke(border, Color.BLACK);
			box3_2_row1.setBackgroundDrawable(border135);
			box3_2_row3.addView(box3_2_row1);
			
			LinearLayout box3_2_row2 = new LinearLayout(context);
			box3_2_row2.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams box3_6_row3_LayoutParams = new LinearLayout.LayoutParams
				    (line_height / 3 /2 , line_height / 3 /2);
	        box3_2_row2.setLayoutParams(box3_6_row3_LayoutParams);
	        box3_2_row2.setGravity(Gravity.CENTER);
			GradientDrawable border136 = new GradientDrawable();
			border136.setStroke(border, Color.BLACK);
			box3_2_row2.setBackgroundDrawable(border136);
			box3_2_row3.addView(box3_2_row2);
			
			// Six frames per call keep frameIndex equal to tileFrame.size() - 1 when the method
			// returns, which the next rowNN call relies on.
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
			
			Initialization.frameIndex ++;
			tileFrame.add(new LinearLayout(context));
			tileFrame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			tileFrame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			row3_center.addView(tileFrame.get(Initialization.frameIndex));		
			
			Initialization.frameIndex ++;
			tileFrame.add(new LinearLayout(context));
			tileFrame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			tileFrame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			row3_right.addView(tileFrame.get(Initialization.frameIndex));
	}

	// Static methods that build the row layouts of the launcher grid and attach their frames to the given base view.

	/**
	 * Builds a row with one full-width tile holding a single frame. It appends one frame and one
	 * row entry and raises frameIndex by one.
	 */
	public static void row14(Context context, LinearLayout base, int width,
			int bigTileSize, int borderSpace,
			ArrayList<LinearLayout> frame){
		//large tiles row
				LinearLayout row3 = new LinearLayout(context);
				row3.setOrientation(LinearLayout.HORIZONTAL);
				// The row is as tall as one third of width, which makes every third-width tile
				// square. A non-positive width gives a zero or negative height.
				LinearLayout.LayoutParams row2LayoutParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, width/3);
				row3.setLayoutParams(row2LayoutParams);
				row3.setGravity(Gravity.CENTER);
				base.addView(row3);

				// Rows are recorded in the same order they are added to base, so an index into
				// rows_refrence matches the child index in base as long as nothing else is added
				// to base.
				Initialization.rows_refrence.add(row3);

				//large tile 1
				LinearLayout row3_left = new LinearLayout(context);
				row3_left.setOrientation(LinearLayout.VERTICAL);
ViewGroup.LayoutParams row3_left_leftLayoutParams;

					// This tile is as wide as the whole width value but only a third of it tall,
					// so the row holds one wide banner tile and exactly one frame.
					row3_left_leftLayoutParams = new ViewGroup.LayoutParams((width), (width/3));
				row3_left.setLayoutParams(row3_left_leftLayoutParams);
				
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

				Initialization.rows_refrence.add(row3);

				//large tile 1
				LinearLayout row3_left = new LinearLayout(context);
				row3_left.setOrientation(LinearLayout.VERTICAL);
							
			ViewGroup.LayoutParams row3_left_leftLayoutParams;
				
					// Each column is width / 3 after integer truncation. With width 1080 that is
					// 360 per tile and fills the row exactly. With width 1000 it is 333, three
					// tiles total 999, and the row's CENTER gravity centers the one spare pixel.
					row3_left_leftLayoutParams = new ViewGroup.LayoutParams((width/3), (width/3));
				row3_left.setLayoutParams(row3_left_leftLayoutParams);
				
				row3_left.setGravity(Gravity.CENTER);
				
				row3.addView(row3_left);
				
				//large tile 2
				LinearLayout row3_center = new LinearLayout(context);
				row3_center.setOrientation(LinearLayout.VERTICAL);
				
				
				ViewGroup.LayoutParams row3_center_leftLayoutParams;
				
					row3_center_leftLayoutParams = new ViewGroup.LayoutParams((width/3), (width/3));
					
				row3_center.setLayoutParams(row3_center_leftLayoutParams);
				
				row3_center.setGravity(Gravity.CENTER);
				
				row3.addView(row3_center);
				
				//large tile 3
				LinearLayout row3_right = new LinearLayout(context);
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
				
				row3.addView(row3_right);
				
				//large tile 1 boxes
				//box 3_1_row3
				LinearLayout box3_1_row3 = new LinearLayout(context);
				box3_1_row3.setOrientation(LinearLayout.HORIZONTAL);
LinearLayout.LayoutParams box3_1_row3_LayoutParams;
					
					// Two half-height strips stack inside the vertical tile. Each strip holds two
					// quarter boxes side by side, which gives a 2 x 2 grid per large tile.
					box3_1_row3_LayoutParams = new LinearLayout.LayoutParams((width/3), (width/3/2));
					
				box3_1_row3.setLayoutParams(box3_1_row3_LayoutParams);
				
				box3_1_row3.setGravity(Gravity.TOP);
				
				row3_left.addView(box3_1_row3);
				
				//box 3_2_row3
				LinearLayout box3_2_row3 = new LinearLayout(context);
				box3_2_row3.setOrientation(LinearLayout.HORIZONTAL);
				
LinearLayout.LayoutParams box3_2_row3_LayoutParams;
					
					box3_2_row3_LayoutParams = new LinearLayout.LayoutParams((width/3), (width/3/2));
					
				box3_2_row3.setLayoutParams(box3_2_row3_LayoutParams);
				
				box3_2_row3.setGravity(Gravity.BOTTOM);
				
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
				
				box3_1_row1.setGravity(Gravity.CENTER);
				
				GradientDrawable border152 = new GradientDrawable();
				border152.setStroke(borderSpace, Color.BLACK); //black border with full opacity
				box3_1_row1.setBackgroundDrawable(border152);
				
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
				
				box3_2_row3.addView(box3_2_row2);
				
				//large tile 2 boxes
				//box 4_1_row4
				LinearLayout box4_1_row4 = new LinearLayout(context);
				box4_1_row4.setOrientation(LinearLayout.HORIZONTAL);
				
LinearLayout.LayoutParams box4_1_row4_LayoutParams;
					
					box4_1_row4_LayoutParams = new LinearLayout.LayoutParams((width/3), (width/3/2));
					
				box4_1_row4.setLayoutParams(box4_1_row4_LayoutParams);
				
				box4_1_row4.setGravity(Gravity.TOP);
				
				row3_center.addView(box4_1_row4);
				
				//box 4_2_row4
				LinearLayout box4_2_row4 = new LinearLayout(context);
				box4_2_row4.setOrientation(LinearLayout.HORIZONTAL);
				
LinearLayout.LayoutParams box4_2_row4_LayoutParams;
					
					box4_2_row4_LayoutParams = new LinearLayout.LayoutParams((width/3), (width/3/2));
					
				box4_2_row4.setLayoutParams(box4_2_row4_LayoutParams);
				
				box4_2_row4.setGravity(Gravity.BOTTOM);
				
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
				
				box4_2_row4.addView(box4_2_row2);
				/////////////////////////////frameLayouts////////////////////////////////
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
				
				box3_2_row2.addView(frame.get(Initialization.frameIndex));
				
				Initialization.frameIndex++;
				frame.add(new LinearLayout(context));
				frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				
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

				Initialization.rows_refrence.add(row3);

				//wide tile
				LinearLayout row3_left = new LinearLayout(context);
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
				
				row3.addView(row3_left);
				
				//large tile 3
				LinearLayout row3_right = new LinearLayout(context);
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
					
					box3_1_row3_LayoutParams = new LinearLayout.LayoutParams(((width) / 3), ((width) / 3 / 2));
					
				box3_1_row3.setLayoutParams(box3_1_row3_LayoutParams);
				
				
					
				box3_1_row3.setGravity(Gravity.TOP);
				
				
				row3_right.addView(box3_1_row3);
				
				//box 3_2_row3
				LinearLayout box3_2_row3 = new LinearLayout(context);
				box3_2_row3.setOrientation(LinearLayout.HORIZONTAL);
				
				
LinearLayout.LayoutParams box3_2_row3_LayoutParams;
					
					box3_2_row3_LayoutParams = new LinearLayout.LayoutParams(((width) / 3), ((width) / 3 / 2));
					
				box3_2_row3.setLayoutParams(box3_2_row3_LayoutParams);
				
				box3_2_row3.setGravity(Gravity.BOTTOM);
				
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
				
				box3_2_row3.addView(box3_2_row2);
				
				//wide tile frame
				Initialization.frameIndex++;
				frame.add(new LinearLayout(context));
				
				frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				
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
				
				box3_2_row2.addView(frame.get(Initialization.frameIndex));
				
	}

	/**
	 * Builds fixed tile rows for the launcher screen. Every size comes from width/3 with integer
	 * division, so a row can come up a pixel or two short of width. Each call adds one row to
	 * baseLayout and appends frames to the caller's list. Nothing is ever removed.
	 */

  // Row with four small bordered tiles (2x2) on the left and one wide bordered tile on the right.
  // Each tile gets a transparent frame appended to the frame list.
  public static void row17(Context context,LinearLayout baseLayout,int width,int height,int borderwidth,ArrayList<LinearLayout> frame) {
    LinearLayout row3 = new LinearLayout(context);
    row3.setOrientation(LinearLayout.HORIZONTAL);
    // The row height is one third of width, truncated. Width 720 gives 240-pixel rows and width
    // 1000 gives 333.
    LinearLayout.LayoutParams row2LayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(width/3));
    row3.setLayoutParams(row2LayoutParams);
    row3.setGravity(Gravity.CENTER);
    baseLayout.addView(row3);
    
    // The row is recorded right after it is added to baseLayout, so rows_refrence grows by exactly
    // one entry per call.
    Initialization.rows_refrence.add(row3);
    
    //left column holding the 2x2 small tiles
    LinearLayout row3_left;
       row3_left = new LinearLayout(context);
       row3_left.setOrientation(LinearLayout.VERTICAL);     
        ViewGroup.LayoutParams row3_left$leftLayoutParams = new ViewGroup.LayoutParams((width/3),(width/3));
       row3_left.setLayoutParams(row3_left$leftLayoutParams);
       row3_left.setGravity(Gravity.CENTER);
       row3.addView(row3_left);
    
    //wide tile with border
       LinearLayout row3_right;
       row3_right = new LinearLayout(context);
       row3_right.setOrientation(LinearLayout.HORIZONTAL);    
          // Multiplying before dividing truncates only once. Width 1001 gives 667 here, where
          // (width/3)*2 would give 666. With the 333-pixel left column the row then fills 1000 of
          // 1001 pixels.
          ViewGroup.LayoutParams row3_right$leftLayoutParams = new ViewGroup.LayoutParams(width*2/3,(width/3));
       row3_right.setLayoutParams(row3_right$leftLayoutParams);
       row3_right.setGravity(Gravity.CENTER);
       GradientDrawable border171 = new GradientDrawable();
       border171.setStroke(borderwidth, 0xFF000000); 
       row3_right.setBackgroundDrawable(border171);
       row3.addView(row3_right);
       
       

       LinearLayout box3_1_row3;
       box3_1_row3 = new LinearLayout(context);
       box3_1_row3.setOrientation(LinearLayout.HORIZONTAL);
       // Each line container is half the row's height. Width 720 gives 240x120. Width 1000 gives
       // 333x166, so the two lines total 332, one pixel under the column's 333.
       LinearLayout.LayoutParams box3_1_row3_LayoutParams = new LinearLayout.LayoutParams((width/3), (width/3)/2);
       box3_1_row3.setLayoutParams(box3_1_row3_LayoutParams);
       box3_1_row3.setGravity(Gravity.TOP);
        row3_left.addView(box3_1_row3);

        LinearLayout box3_2_row3;
        box3_2_row3 = new LinearLayout(context);
        box3_2_row3.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams box3_2_row3_LayoutParams = new LinearLayout.LayoutParams((width/3), (width/3)/2);
        box3_2_row3.setLayoutParams(box3_2_row3_LayoutParams);
        box3_2_row3.setGravity(Gravity.BOTTOM);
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
box3_2_row3.addView(box3_2_row2);
         
//frames placed into the tiles
Initialization.frameIndex++;
   // The frame gets no layout params, so the tile's LinearLayout gives it its default, wrap
   // content both ways, and it sizes to what is later put in it. It is transparent so the tile's
   // stroked background stays visible behind it.
   frame.add(  new LinearLayout(context));
frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
box3_1_row1.addView(frame.get(Initialization.frameIndex));
         

     Initialization.frameIndex++;
 frame.add(  new LinearLayout(context));
 frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
  frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
 box3_1_row2.addView(frame.get(Initialization.frameIndex));


        

 Initialization.frameIndex++;
 frame.add(  new LinearLayout(context));
 frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
  frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
box3_2_row1.addView(frame.get(Initialization.frameIndex));
          


Initialization.frameIndex++;
frame.add(  new LinearLayout(context));
frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
 frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
box3_2_row2.addView(frame.get(Initialization.frameIndex));
          

        
//wide tile frame
Initialization.frameIndex++;
frame.add(  new LinearLayout(context));
frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
row3_right.addView(frame.get(Initialization.frameIndex));

  }
  

  // Row with four small bordered tiles (2x2) on the left, one medium bordered tile in the center
  // and four small bordered tiles (2x2) on the right. Each tile gets a transparent frame appended to the frame list.
  public static void row18(Context context,LinearLayout baseLayout,int width,int height,int borderwidth,ArrayList<LinearLayout> frame) {
    LinearLayout row3 = new LinearLayout(context);
    row3.setOrientation(LinearLayout.HORIZONTAL);
    // Same height rule as the other row: width/3, truncated, so width 720 gives a 240-pixel row.
    LinearLayout.LayoutParams row2LayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(width/3));
    row3.setLayoutParams(row2LayoutParams);
    row3.setGravity(Gravity.CENTER);
    baseLayout.addView(row3);
    // The row is recorded right after it is added to baseLayout, so rows_refrence grows by exactly
    // one entry per call.
    Initialization.rows_refrence.add(row3);
    
    //left column holding the 2x2 small tiles
    LinearLayout row3_left;
       row3_left = new LinearLayout(context);
       row3_left.setOrientation(LinearLayout.VERTICAL);     
        ViewGroup.LayoutParams row3_left$leftLayoutParams = new ViewGroup.LayoutParams((width/3),(width/3));
       row3_left.setLayoutParams(row3_left$leftLayoutParams);
       row3_left.setGravity(Gravity.CENTER);
       row3.addView(row3_left);
         
//medium tile with border
 LinearLayout row3_center;
 // The center tile is a width/3 square with its own stroke. With the two side columns the row
 // holds three width/3 columns: width 720 fills 720, width 1000 fills 999.
 row3_center = new LinearLayout(context);
 row3_center.setOrientation(LinearLayout.HORIZONTAL);     
  ViewGroup.LayoutParams row3_center$leftLayoutParams = new ViewGroup.LayoutParams((width/3),(width/3));
 row3_center.setLayoutParams(row3_center$leftLayoutParams);
 GradientDrawable border181 = new GradientDrawable();
 border181.setStroke(borderwidth, 0xFF000000); 
 row3_center.setBackgroundDrawable(border181);
 row3_center.setGravity(Gravity.CENTER);
 row3.addView(row3_center);
         
//right column holding the 2x2 small tiles
  LinearLayout row3_right;
 // The right column mirrors the left one: two half-height lines of two small tiles each, added
 // after the center so it sits rightmost.
 row3_right = new LinearLayout(context);
 row3_right.setOrientation(LinearLayout.VERTICAL);     
    ViewGroup.LayoutParams row3_right$leftLayoutParams = new ViewGroup.LayoutParams((width/3),(width/3));
 row3_right.setLayoutParams(row3_right$leftLayoutParams);
 row3_right.setGravity(Gravity.CENTER);
 row3.addView(row3_right);


 LinearLayout box3_1_row3;
 box3_1_row3 = new LinearLayout(context);
 box3_1_row3.setOrientation(LinearLayout.HORIZONTAL);
 // Each line container is half the row's height. Width 1000 gives 333x166, so the two lines leave
 // a one-pixel gap in the column.
 LinearLayout.LayoutParams box3_1_row3_LayoutParams = new LinearLayout.LayoutParams((width/3), (width/3)/2);
 box3_1_row3.setLayoutParams(box3_1_row3_LayoutParams);
 box3_1_row3.setGravity(Gravity.TOP);
  row3_left.addView(box3_1_row3);

  LinearLayout box3_2_row3;
  box3_2_row3 = new LinearLayout(context);
  box3_2_row3.setOrientation(LinearLayout.HORIZONTAL);
  LinearLayout.LayoutParams box3_2_row3_LayoutParams = new LinearLayout.LayoutParams((width/3), (width/3)/2);
  box3_2_row3.setLayoutParams(box3_2_row3_LayoutParams);
  box3_2_row3.setGravity(Gravity.BOTTOM);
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
box3_2_row3.addView(box3_2_row2);

         
//right upper line
LinearLayout box4_1_row4;
box4_1_row4 = new LinearLayout(context);
box4_1_row4.setOrientation(LinearLayout.HORIZONTAL);
LinearLayout.LayoutParams box4_1_row4_LayoutParams = new LinearLayout.LayoutParams((width/3), (width/3)/2);
box4_1_row4.setLayoutParams(box4_1_row4_LayoutParams);
box4_1_row4.setGravity(Gravity.TOP);
row3_right.addView(box4_1_row4);

//right lower line
LinearLayout box4_2_row4;
box4_2_row4 = new LinearLayout(context);
box4_2_row4.setOrientation(LinearLayout.HORIZONTAL);
LinearLayout.LayoutParams box4_2_row4_LayoutParams = new LinearLayout.LayoutParams((width/3), (width/3)/2);
box4_2_row4.setLayoutParams(box4_2_row4_LayoutParams);
box4_2_row4.setGravity(Gravity.BOTTOM);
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
box4_2_row4.addView(box4_2_row2);
   
//frames placed into the tiles
Initialization.frameIndex++;
 frame.add( new LinearLayout(context));
 frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);   
 frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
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
row3_center.addView(frame.get(Initialization.frameIndex));


          
 Initialization.frameIndex++;
frame.add( new LinearLayout(context));
frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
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
box4_2_row2.addView(frame.get(Initialization.frameIndex));

  }

	/**
	 * Builds the whole row in code, and every size comes from width by integer division. For example,
	 * width 1080 gives 360 px cells and 180 px boxes. With width 1000 the cells are 333 px and the
	 * boxes 166 px, so each cell loses 1 px.
	 */

    /**
     * Builds one row of three cells, each split into two halves holding two bordered boxes,
     * and adds an empty frame to each of the twelve boxes.
     */
    public static void row19(Context context, LinearLayout base, int width, int bigTileSize, int borderSpace,
            ArrayList<LinearLayout> frame) {
        // row 3
        LinearLayout row3 = new LinearLayout(context);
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
        row3_left.setOrientation(LinearLayout.VERTICAL);
        // These plain ViewGroup.LayoutParams carry only width and height. LinearLayout converts
        // them when the cell is added, so no weight or margin applies.
        ViewGroup.LayoutParams row3_left_leftLayoutParams = new ViewGroup.LayoutParams(width / 3, width / 3);
        row3_left.setLayoutParams(row3_left_leftLayoutParams);
        row3_left.setGravity(Gravity.CENTER);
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
        box3_1_row3.setGravity(Gravity.TOP);
        row3_left.addView(box3_1_row3);
        LinearLayout box3_2_row3 = new LinearLayout(context);
        box3_2_row3.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams box3_2_row3_LayoutParams = new LinearLayout.LayoutParams(width / 3, (width / 3) / 2);
        box3_2_row3.setLayoutParams(box3_2_row3_LayoutParams);
        box3_2_row3.setGravity(Gravity.BOTTOM);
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
        box3_1_row1.setBackgroundDrawable(box3_1_row1_border);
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
        row3_center.addView(box4_1_row4);
        LinearLayout box4_2_row4 = new LinearLayout(context);
        box4_2_row4.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams box4_2_row4_LayoutParams = new LinearLayout.LayoutParams((width/3), ((width/3)/2));
        box4_2_row4.setLayoutParams(box4_2_row4_LayoutParams);
        box4_2_row4.setGravity(Gravity.BOTTOM);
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
        box4_2_row4.addView(box4_2_row2);
        //////// Box 5
        ///////// row 4
        LinearLayout box5_1_row1 = new LinearLayout(context);
        box5_1_row1.setOrientation(LinearLayout.HORIZONTAL);
        // The right cell repeats the same layout again, so all twelve boxes share one size.
        LinearLayout.LayoutParams box5_1_row1_LayoutParams = new LinearLayout.LayoutParams((width/3), ((width/3)/2));
        box5_1_row1.setLayoutParams(box5_1_row1_LayoutParams);
        box5_1_row1.setGravity(Gravity.TOP);
        row3_right.addView(box5_1_row1);
        LinearLayout box5_2_row2 = new LinearLayout(context);
        box5_2_row2.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams box5_2_row1_LayoutParams = new LinearLayout.LayoutParams((width/3), ((width/3)/2));
        box5_2_row2.setLayoutParams(box5_2_row1_LayoutParams);
        box5_2_row2.setGravity(Gravity.BOTTOM);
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
        // Frames go into the list in a fixed order. If the list held n frames before the call, n
        // to n+3 are the left cell's top-left, top-right, bottom-left and bottom-right boxes. n+4
        // to n+7 are the center cell's boxes in the same order, and n+8 to n+11 are the right
        // cell's.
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

        Initialization.frameIndex++;
        frame.add(new LinearLayout(context));
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
        box5_12_row1.addView(frame.get(Initialization.frameIndex));

        Initialization.frameIndex++;
        frame.add(new LinearLayout(context));
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
        box5_13_row1.addView(frame.get(Initialization.frameIndex));

        Initialization.frameIndex++;
        frame.add(new LinearLayout(context));
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
        box5_22_row2.addView(frame.get(Initialization.frameIndex));

        Initialization.frameIndex++;
        frame.add(new LinearLayout(context));
        frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
        frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
        // Each call appends exactly twelve frames and advances frameIndex by twelve. Callers that
        // look frames up by index rely on that step of twelve per row.
        box5_23_row2.addView(frame.get(Initialization.frameIndex));
    }


	// Static helpers that build tile rows: each one creates a row of bordered cells, fills them
	// with frame views, and registers the row with the shared initialization state.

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
		row3.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams row2LayoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, (width / 3));
		row3.setLayoutParams(row2LayoutParams);
		row3.setGravity(Gravity.CENTER);
		base.addView(row3);
	    // The row is registered right after it is attached to base. This keeps rows_refrence in
	    // the same order as the rows built by these helpers.
	    Initialization.rows_refrence.add(row3);
		
		// The side columns get no border of their own. Each of their two small cells, width / 6
		// square, draws its own outline, so stacking them gives two bordered halves.
		LinearLayout row3_left = new LinearLayout(context);
		row3_left.setOrientation(LinearLayout.VERTICAL);
		ViewGroup.LayoutParams row3_left_leftLayoutParams = new ViewGroup.LayoutParams(
				width / 3 / 2, width / 3);
		row3_left.setLayoutParams(row3_left_leftLayoutParams);
		row3_left.setGravity(Gravity.CENTER);
		row3.addView(row3_left);

		LinearLayout row3_center1 = new LinearLayout(context);
		row3_center1.setOrientation(LinearLayout.HORIZONTAL);
		ViewGroup.LayoutParams row3_center1_leftLayoutParams = new ViewGroup.LayoutParams(
				width / 3, width / 3);
		row3_center1.setLayoutParams(row3_center1_leftLayoutParams);
		row3_center1.setGravity(Gravity.CENTER);
		GradientDrawable border201 = new GradientDrawable();
		// The stroke is opaque black and borderSpace pixels wide. No fill color is set, so only
		// the outline is painted and the launcher background shows through the cell.
		border201.setStroke(borderSpace, 0xFF000000);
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
		row3_center2.setGravity(Gravity.CENTER);
		row3.addView(row3_center2);

		LinearLayout row3_right = new LinearLayout(context);
		row3_right.setOrientation(LinearLayout.VERTICAL);
		ViewGroup.LayoutParams row3_right_leftLayoutParams = new ViewGroup.LayoutParams(
				width / 3 / 2, width / 3);
		row3_right.setLayoutParams(row3_right_leftLayoutParams);
		row3_right.setGravity(Gravity.CENTER);
		row3.addView(row3_right);

		LinearLayout box3_1_row1 = new LinearLayout(context);
		box3_1_row1.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams box3_3_row3_LayoutParams = new LinearLayout.LayoutParams(
				width / 3 / 2, width / 3 / 2);
		box3_1_row1.setLayoutParams(box3_3_row3_LayoutParams);
		box3_1_row1.setGravity(Gravity.CENTER);
		GradientDrawable border203 = new GradientDrawable();
		border203.setStroke(borderSpace, 0xFF000000);
		 box3_1_row1.setBackgroundDrawable(border203);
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
		 frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
		 frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
		 // The frame is added without layout params, so the cell's horizontal LinearLayout gives
		 // it wrap_content. The cell's centered gravity then places it in the middle.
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
		 // Frames follow the order left column top and bottom, the two squares, then right column
		 // top and bottom. If this row starts at index n, the squares hold n + 2 and n + 3 and the
		 // row ends at n + 5, so callers reading frames by index rely on this order.
		 row3_center1.addView(frame.get(Initialization.frameIndex));

		 Initialization.frameIndex++;
		 frame.add(new LinearLayout(context));
		 frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
		 frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
		 row3_center2.addView(frame.get(Initialization.frameIndex));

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
		row3.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams row2LayoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, (width / 3));
		row3.setLayoutParams(row2LayoutParams);
		row3.setGravity(Gravity.CENTER);
		base.addView(row3);
		// As in the other rows, registration follows attachment to base, so rows_refrence stays in
		// build order.
		Initialization.rows_refrence.add(row3);

		LinearLayout row3_left = new LinearLayout(context);
		row3_left.setOrientation(LinearLayout.VERTICAL);
		ViewGroup.LayoutParams row3_left_leftLayoutParams = new ViewGroup.LayoutParams(
				width / 3 / 2, width / 3);
		row3_left.setLayoutParams(row3_left_leftLayoutParams);
		row3_left.setGravity(Gravity.CENTER);
		row3.addView(row3_left);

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
		row3_center2.setOrientation(LinearLayout.VERTICAL);
		ViewGroup.LayoutParams row3_right_leftLayoutParams = new ViewGroup.LayoutParams(
				width / 3 / 2, width / 3);
		row3_center2.setLayoutParams(row3_right_leftLayoutParams);
		row3_center2.setGravity(Gravity.CENTER);
		row3.addView(row3_center2);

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
		 row3_center1.addView(frame.get(Initialization.frameIndex));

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
		 
		 // Six frames are added in the order left column top and bottom, first square, second
		 // column top and bottom, right square. If this row starts at index n, the right square's
		 // frame is n + 5.
		 Initialization.frameIndex++;
		 frame.add(new LinearLayout(context));
		 frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
		 frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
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
		row3.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams row2LayoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, (width / 3));
		row3.setLayoutParams(row2LayoutParams);
		row3.setGravity(Gravity.CENTER);
		base.addView(row3);
	    Initialization.rows_refrence.add(row3);
		
		LinearLayout row3_left = new LinearLayout(context);
		row3_left.setOrientation(LinearLayout.VERTICAL);
		ViewGroup.LayoutParams row3_left_leftLayoutParams = new ViewGroup.LayoutParams(
				width / 3 / 2, width / 3);
		row3_left.setLayoutParams(row3_left_leftLayoutParams);
		row3_left.setGravity(Gravity.CENTER);
		row3.addView(row3_left);

		LinearLayout row3_center1 = new LinearLayout(context);
		row3_center1.setOrientation(LinearLayout.HORIZONTAL);
		ViewGroup.LayoutParams row3_center1_leftLayoutParams = new ViewGroup.LayoutParams(
				width / 3, width / 3);
		row3_center1.setLayoutParams(row3_center1_leftLayoutParams);
		GradientDrawable border221 = new GradientDrawable();
		border221.setStroke(borderSpace, 0xFF000000);
		 row3_center1.setBackgroundDrawable(border221);
		row3_center1.setGravity(Gravity.CENTER);
		row3.addView(row3_center1);

		// The wide cell is width / 2 across but only width / 3 tall, so it is 3:2 rather than
		// square. For width 720 that is 360 by 240.
		LinearLayout row3_right = new LinearLayout(context);
		row3_right.setOrientation(LinearLayout.HORIZONTAL);
		ViewGroup.LayoutParams row3_center2_leftLayoutParams = new ViewGroup.LayoutParams(
				width / 2, width / 3);
		row3_right.setLayoutParams(row3_center2_leftLayoutParams);
		GradientDrawable border222 = new GradientDrawable();
		border222.setStroke(borderSpace, 0xFF000000);
		 row3_right.setBackgroundDrawable(border222);
		row3_right.setGravity(Gravity.CENTER);
		row3.addView(row3_right);

		// Only the left column is split into small cells in this row. The square and the wide cell
		// each hold a single frame directly.
		LinearLayout box3_1_row1 = new LinearLayout(context);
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
		row3_left.addView(box3_1_row2);
		
		

		 // one transparent frame per cell, appended to the shared frame list

		 Initialization.frameIndex++;
		 // This row adds only four frames, so it advances frameIndex by 4 instead of 6. If it
		 // starts at index n, the small cells take n and n + 1, the square n + 2 and the wide cell
		 // n + 3.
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
		 row3_center1.addView(frame.get(Initialization.frameIndex));

		 Initialization.frameIndex++;
		 frame.add(new LinearLayout(context));
		 frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
		 frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
		 row3_right.addView(frame.get(Initialization.frameIndex));
		
		

	}


	/**
	 * Static builders that each append one row of bordered tile boxes to dynamicLinearLayout. Every
	 * leaf box gets one empty transparent frame, appended to frameLayouts. The builders share state
	 * through Initialization.frameIndex and Initialization.rows_refrence. Every size comes from
	 * scWidth by integer division, so scWidth below 6 gives zero-width small boxes.
	 */

	// row of a wide box, a square box and two stacked small boxes
	public static void row23(Context context,LinearLayout dynamicLinearLayout,int scWidth, int bigTileTheme2, int borderSpaceTheme2, ArrayList<LinearLayout> frameLayouts){
		//main row
		LinearLayout horizontalLayout_row1 = new LinearLayout(context);
		horizontalLayout_row1.setOrientation(LinearLayout.HORIZONTAL);
		// The row is scWidth/3 tall. Its boxes are scWidth/2 + scWidth/3 + scWidth/6 wide, which
		// fills the width exactly when scWidth is divisible by 6. For 720 that is 360 + 240 + 120
		// = 720. For 721 the sum is still 720, and Gravity.CENTER splits the spare pixel around
		// the row.
		LinearLayout.LayoutParams row1LayoutParams = new LinearLayout.LayoutParams
				(LinearLayout.LayoutParams.FILL_PARENT,scWidth/3);
		horizontalLayout_row1.setLayoutParams(row1LayoutParams);
		horizontalLayout_row1.setGravity(Gravity.CENTER);
		dynamicLinearLayout.addView(horizontalLayout_row1);
		// Rows are recorded in the same order they are added to dynamicLinearLayout, so a position
		// in rows_refrence follows build order.
		Initialization.rows_refrence.add(horizontalLayout_row1); 
		//-----------------------------------------box_left------------------------------------------
		//secondary horizontal_layout row for box_left
		LinearLayout horizontalLayout_row1_left = new LinearLayout(context);
		horizontalLayout_row1_left.setOrientation(LinearLayout.HORIZONTAL);
		LayoutParams row1_leftLayoutParams = new LayoutParams
				((scWidth/2), (scWidth/3));
		horizontalLayout_row1_left.setLayoutParams(row1_leftLayoutParams);
		// Each box gets its own GradientDrawable because a drawable keeps the bounds of the view
		// it is drawn in, and sharing one would let the views overwrite each other's bounds. Each
		// box draws its own stroke, so neighbouring boxes show two strokes side by side.
		GradientDrawable border_1_1 = new GradientDrawable();	border_1_1.setStroke(borderSpaceTheme2, 0xFF000000); 	horizontalLayout_row1_left.setBackgroundDrawable(border_1_1);
		horizontalLayout_row1_left.setGravity(Gravity.CENTER);
		horizontalLayout_row1.addView(horizontalLayout_row1_left);
		//-----------------------------------------box_center1-------------------------------------------
		//secondary horizontal_layout row for  box_center1
		LinearLayout horizontalLayout_row1_center1 = new LinearLayout(context);
		horizontalLayout_row1_center1.setOrientation(LinearLayout.HORIZONTAL);
		LayoutParams row1_center1LayoutParams = new LayoutParams
				((scWidth/3), (scWidth/3));
		horizontalLayout_row1_center1.setLayoutParams(row1_center1LayoutParams);
		GradientDrawable border_1_2 = new GradientDrawable(); 	border_1_2.setStroke(borderSpaceTheme2, 0xFF000000);  	horizontalLayout_row1_center1.setBackgroundDrawable(border_1_2);
		horizontalLayout_row1_center1.setGravity(Gravity.CENTER);
		horizontalLayout_row1.addView(horizontalLayout_row1_center1);
		//-----------------------------------------box_center2-------------------------------------------		
		//secondary vertical layout for box_center2
		LinearLayout horizontalLayout_row1_center2 = new LinearLayout(context);
		horizontalLayout_row1_center2.setOrientation(LinearLayout.VERTICAL);
		// This column has no border of its own, only its two children do, so no stroke is drawn
		// twice. Its width scWidth/3/2 equals the children's width, and their two heights of
		// scWidth/3/2 add up to the row height. For 720 that is 120 + 120 = 240.
		LayoutParams row1_center2LayoutParams = new LayoutParams
				(scWidth/3/2, (scWidth/3));
		horizontalLayout_row1_center2.setLayoutParams(row1_center2LayoutParams);
		horizontalLayout_row1_center2.setGravity(Gravity.CENTER);
		horizontalLayout_row1.addView(horizontalLayout_row1_center2);
		//-----------------------------------------box_3.1-------------------------------------------
		//upper of 2 separate boxes inside box_center2
		LinearLayout horizontalLayout_row1_center2_box3_1_row1 = new LinearLayout(context);
		horizontalLayout_row1_center2_box3_1_row1.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams row1_center2_box3_1_row1LayoutParams = new LinearLayout.LayoutParams
				((scWidth/3/2), (scWidth/3/2));
		horizontalLayout_row1_center2_box3_1_row1.setLayoutParams(row1_center2_box3_1_row1LayoutParams);
		horizontalLayout_row1_center2_box3_1_row1.setGravity(Gravity.CENTER);
		GradientDrawable border_3_1 = new GradientDrawable();    border_3_1.setStroke(borderSpaceTheme2, 0xFF000000); horizontalLayout_row1_center2_box3_1_row1.setBackgroundDrawable(border_3_1);
		horizontalLayout_row1_center2.addView(horizontalLayout_row1_center2_box3_1_row1);		
		//-----------------------------------------box_3.2-------------------------------------------
		//lower of 2 separate boxes inside box_center2
		LinearLayout horizontalLayout_row1_center2_box3_2_row2 = new LinearLayout(context);
		horizontalLayout_row1_center2_box3_2_row2.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams row1_center2_box3_2_row2LayoutParams = new LinearLayout.LayoutParams
				((scWidth/3/2), (scWidth/3/2));
		horizontalLayout_row1_center2_box3_2_row2.setLayoutParams(row1_center2_box3_2_row2LayoutParams);
		horizontalLayout_row1_center2_box3_2_row2.setGravity(Gravity.CENTER);
		GradientDrawable border_3_4 = new GradientDrawable();   border_3_4.setStroke(borderSpaceTheme2, 0xFF000000); horizontalLayout_row1_center2_box3_2_row2.setBackgroundDrawable(border_3_4);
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
		frameLayouts.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
		frameLayouts.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
		horizontalLayout_row1_left.addView(frameLayouts.get(Initialization.frameIndex));			
		
		Initialization.frameIndex++;
		frameLayouts.add(new LinearLayout(context));  //frame in box_center1
		frameLayouts.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
		frameLayouts.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
		horizontalLayout_row1_center1.addView(frameLayouts.get(Initialization.frameIndex));			
		
		Initialization.frameIndex++;
		frameLayouts.add(new LinearLayout(context)); //frame in box_3.1
		frameLayouts.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
		frameLayouts.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
		horizontalLayout_row1_center2_box3_1_row1.addView(frameLayouts.get(Initialization.frameIndex));			
		
		Initialization.frameIndex++;
		frameLayouts.add(new LinearLayout(context)); //frame in box_3.2
		frameLayouts.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
		frameLayouts.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
		horizontalLayout_row1_center2_box3_2_row2.addView(frameLayouts.get(Initialization.frameIndex));			
	}
	
	// row of two wide boxes side by side
	public static void row24(Context context,LinearLayout dynamicLinearLayout,int scWidth, int bigTileTheme2, int borderSpaceTheme2, ArrayList<LinearLayout> frameLayouts){
		//main row
		LinearLayout horizontalLayout_row1 = new LinearLayout(context);
		horizontalLayout_row1.setOrientation(LinearLayout.HORIZONTAL);
		// Same row height of scWidth/3 as row23, so rows of both kinds line up in one column.
		LinearLayout.LayoutParams row1LayoutParams = new LinearLayout.LayoutParams
				(LinearLayout.LayoutParams.FILL_PARENT,scWidth/3);
		horizontalLayout_row1.setLayoutParams(row1LayoutParams);
		horizontalLayout_row1.setGravity(Gravity.CENTER);
		dynamicLinearLayout.addView(horizontalLayout_row1);
		Initialization.rows_refrence.add(horizontalLayout_row1);
		
		//-----------------------------------------box_left-------------------------------------------
		//secondary horizontal_layout row for box_left
		LinearLayout horizontalLayout_row1_left = new LinearLayout(context);
		horizontalLayout_row1_left.setOrientation(LinearLayout.HORIZONTAL);
		// Two halves of scWidth/2 each fill the width for even scWidth. For 720 that is 360 + 360.
		// An odd width leaves one pixel that centre gravity splits.
		LayoutParams row1_leftLayoutParams = new LayoutParams
				((scWidth/2), (scWidth/3));
		horizontalLayout_row1_left.setLayoutParams(row1_leftLayoutParams);
		GradientDrawable border_1_1 = new GradientDrawable(); border_1_1.setStroke(borderSpaceTheme2, 0xFF000000);   
		horizontalLayout_row1_left.setBackgroundDrawable(border_1_1);
		horizontalLayout_row1_left.setGravity(Gravity.CENTER);
		horizontalLayout_row1.addView(horizontalLayout_row1_left);
		//-----------------------------------------box_right-------------------------------------------
		//secondary horizontal_layout row for box_right
		LinearLayout horizontalLayout_row1_center1 = new LinearLayout(context);
		horizontalLayout_row1_center1.setOrientation(LinearLayout.HORIZONTAL);
		LayoutParams row1_center1LayoutParams = new LayoutParams
				((scWidth/2), (scWidth/3));
		horizontalLayout_row1_center1.setLayoutParams(row1_center1LayoutParams);
		GradientDrawable border_1_2 = new GradientDrawable();  border_1_2.setStroke(borderSpaceTheme2, 0xFF000000); 
		horizontalLayout_row1_center1.setBackgroundDrawable(border_1_2);
		horizontalLayout_row1_center1.setGravity(Gravity.CENTER);
		horizontalLayout_row1.addView(horizontalLayout_row1_center1);
		
		// This row appends two frames in this order: left, then right. It moves frameIndex forward
		// by exactly two.
		Initialization.frameIndex++;
		
		frameLayouts.add(new LinearLayout(context)); //frame in box_left
		frameLayouts.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
		frameLayouts.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
		horizontalLayout_row1_left.addView(frameLayouts.get(Initialization.frameIndex));			

		Initialization.frameIndex++;
		
		frameLayouts.add(new LinearLayout(context)); //frame in box_right
		frameLayouts.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
		frameLayouts.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
		horizontalLayout_row1_center1.addView(frameLayouts.get(Initialization.frameIndex));	
		
	}
	
	// double-height row: two wide boxes on the left, small and medium boxes on the right
	public static void row25(Context context,LinearLayout dynamicLinearLayout,int scWidth, int bigTileTheme2, int borderSpaceTheme2, ArrayList<LinearLayout> frameLayouts){
		//main row
		LinearLayout layout41 = new LinearLayout(context);
		layout41.setOrientation(LinearLayout.HORIZONTAL);
		// Double-height row: (scWidth/3)*2, which is 480 for 720. The left column is (scWidth*2)/3
		// wide. The two groupings can differ by a pixel, for example 722 gives 480 here but 481
		// for the width.
		LinearLayout.LayoutParams row2LayoutParams = new LinearLayout.LayoutParams
				(LinearLayout.LayoutParams.FILL_PARENT,(scWidth/3)*2);
		layout41.setLayoutParams(row2LayoutParams);
		layout41.setGravity(Gravity.CENTER);
		dynamicLinearLayout.addView(layout41);
		Initialization.rows_refrence.add(layout41); 
			//---------------------------LAYOUT left---------------
			
			LinearLayout horizontalLayout_row2_left = new LinearLayout(context);
			horizontalLayout_row2_left.setOrientation(LinearLayout.VERTICAL);
			LayoutParams row1_leftLayoutParams = new LayoutParams
					(((scWidth*2)/3), ((scWidth/3)*2));
			horizontalLayout_row2_left.setLayoutParams(row1_leftLayoutParams);
			horizontalLayout_row2_left.setGravity(Gravity.CENTER);
			layout41.addView(horizontalLayout_row2_left);
			//upper of 2 separate boxes in the left layout
			LinearLayout horizontalLayout_row2_box5_1 = new LinearLayout(context);
			horizontalLayout_row2_box5_1.setOrientation(LinearLayout.HORIZONTAL);
			// Each left box is a full row height (scWidth/3) tall, so the two stacked boxes match
			// the double row. For 720 that is 240 + 240.
			LinearLayout.LayoutParams row1_box5_1LayoutParams = new LinearLayout.LayoutParams
					(((scWidth*2)/3), (scWidth/3));
			horizontalLayout_row2_box5_1.setLayoutParams(row1_box5_1LayoutParams);
			horizontalLayout_row2_box5_1.setGravity(Gravity.CENTER);
			GradientDrawable border_5_1 = new GradientDrawable();   border_5_1.setStroke(borderSpaceTheme2, 0xFF000000);    horizontalLayout_row2_box5_1.setBackgroundDrawable(border_5_1);
			horizontalLayout_row2_left.addView(horizontalLayout_row2_box5_1);
			//lower of 2 separate boxes in the left layout
			LinearLayout horizontalLayout_row2_box5_2 = new LinearLayout(context);
			horizontalLayout_row2_box5_2.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams row1_box5_2LayoutParams = new LinearLayout.LayoutParams
					(((scWidth*2)/3), (scWidth/3));
			horizontalLayout_row2_box5_2.setLayoutParams(row1_box5_2LayoutParams);
			horizontalLayout_row2_box5_2.setGravity(Gravity.CENTER);
			GradientDrawable border_5_2 = new GradientDrawable();   border_5_2.setStroke(borderSpaceTheme2, 0xFF000000);    horizontalLayout_row2_box5_2.setBackgroundDrawable(border_5_2);
			horizontalLayout_row2_left.addView(horizontalLayout_row2_box5_2);
			
			//---------------------------END left---------------layout that is added in main row or layout 41
			
			//---------------------------LAYOUT right---------------
			//secondary vertical layout for the right side which is added in main layout41
			LinearLayout horizontalLayout_row2_right = new LinearLayout(context);
			horizontalLayout_row2_right.setOrientation(LinearLayout.VERTICAL);
			// The right column is scWidth/3 wide and has no border. Only the leaf boxes inside it
			// draw strokes, keeping the stroke rule of the other rows.
			LayoutParams row2_rightLayoutParams = new LayoutParams
					((scWidth/3), ((scWidth*2)/3));
			horizontalLayout_row2_right.setLayoutParams(row2_rightLayoutParams);
		
			layout41.addView(horizontalLayout_row2_right);
			//top strip holding 2 small boxes
			LinearLayout horizontalLayout_row2_box3_1 = new LinearLayout(context);
			horizontalLayout_row2_box3_1.setOrientation(LinearLayout.HORIZONTAL);
			// The right column is split into quarter, half, quarter of (scWidth*2)/3. For 720 that
			// is 120 + 240 + 120 = 480. The two strip containers carry no border, their small
			// boxes do.
			LinearLayout.LayoutParams row2_box3_1LayoutParams = new LinearLayout.LayoutParams
					((scWidth/3), (((scWidth*2)/3)/4));
			horizontalLayout_row2_box3_1.setLayoutParams(row2_box3_1LayoutParams);
			horizontalLayout_row2_box3_1.setGravity(Gravity.TOP);
			
			horizontalLayout_row2_right.addView(horizontalLayout_row2_box3_1);
			//medium box in the middle of the right layout
			LinearLayout horizontalLayout_row2_box4_1 = new LinearLayout(context);
			horizontalLayout_row2_box4_1.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams row2_box4_1LayoutParams = new LinearLayout.LayoutParams
					((scWidth/3), (((scWidth*2)/3)/2));
			horizontalLayout_row2_box4_1.setLayoutParams(row2_box4_1LayoutParams);
			horizontalLayout_row2_box4_1.setGravity(Gravity.CENTER);
			GradientDrawable border_3_1 = new GradientDrawable();   border_3_1.setStroke(borderSpaceTheme2, 0xFF000000);    horizontalLayout_row2_box4_1.setBackgroundDrawable(border_3_1);
			horizontalLayout_row2_right.addView(horizontalLayout_row2_box4_1);
			
			//bottom strip holding 2 small boxes
			LinearLayout horizontalLayout_row2_box5_1_m = new LinearLayout(context);
			horizontalLayout_row2_box5_1_m.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams row2_box5_1_mLayoutParams = new LinearLayout.LayoutParams
					((scWidth/3), (((scWidth*2)/3)/4));
			horizontalLayout_row2_box5_1_m.setLayoutParams(row2_box5_1_mLayoutParams);
			horizontalLayout_row2_box5_1_m.setGravity(Gravity.BOTTOM);
			
			horizontalLayout_row2_right.addView(horizontalLayout_row2_box5_1_m);
		
			//---------------------------END right---------------layout that is added in main row or layout 41	
			
			//~~~~~~~~~~~~~~~~~~~~2 seperate box define inside box_3_1 and set their each row for frame_layout~~~~~~~~~~~~~~~~~~~~~~~~~~~
			LinearLayout horizontalLayout_row2_box3_1_boxA = new LinearLayout(context);
			horizontalLayout_row2_box3_1_boxA.setOrientation(LinearLayout.HORIZONTAL);
			// The small boxes are scWidth/3/2 wide and a quarter of the column tall, which is 120
			// by 120 for 720. Two of them fill one strip's scWidth/3 width.
			LinearLayout.LayoutParams row2_box3_1_boxALayoutParams = new LinearLayout.LayoutParams
					((scWidth/3/2), (((scWidth*2)/3)/4));
			horizontalLayout_row2_box3_1_boxA.setLayoutParams(row2_box3_1_boxALayoutParams);
			horizontalLayout_row2_box3_1_boxA.setGravity(Gravity.CENTER);
			GradientDrawable border_3_2_boxA = new GradientDrawable();   border_3_2_boxA.setStroke(borderSpaceTheme2, 0xFF000000);  
			horizontalLayout_row2_box3_1_boxA.setBackgroundDrawable(border_3_2_boxA);
			horizontalLayout_row2_box3_1.addView(horizontalLayout_row2_box3_1_boxA);
			
			LinearLayout horizontalLayout_row2_box3_1_boxB = new LinearLayout(context);
			horizontalLayout_row2_box3_1_boxB.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams row2_box3_1_boxBLayoutParams = new LinearLayout.LayoutParams
					((scWidth/3/2), (((scWidth*2)/3)/4));
			horizontalLayout_row2_box3_1_boxB.setLayoutParams(row2_box3_1_boxBLayoutParams);
			horizontalLayout_row2_box3_1_boxB.setGravity(Gravity.CENTER);
			GradientDrawable border_3_2_boxB = new GradientDrawable();   border_3_2_boxB.setStroke(borderSpaceTheme2, 0xFF000000);   
			horizontalLayout_row2_box3_1_boxB.setBackgroundDrawable(border_3_2_boxB);
			horizontalLayout_row2_box3_1.addView(horizontalLayout_row2_box3_1_boxB);
			
			//~~~~~~~~~~~~~~~~~~~~2 seperate box define inside box_5_1_m and set their each row for frame_layout~~~~~~~~~~~~~~~~~~~~~~~~~~~
			LinearLayout horizontalLayout_row2_box5_1_boxA = new LinearLayout(context);
			horizontalLayout_row2_box5_1_boxA.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams row2_box5_1_boxALayoutParams = new LinearLayout.LayoutParams
					((scWidth/3/2), (((scWidth*2)/3)/4));
			horizontalLayout_row2_box5_1_boxA.setLayoutParams(row2_box5_1_boxALayoutParams);
			horizontalLayout_row2_box5_1_boxA.setGravity(Gravity.CENTER);
			GradientDrawable border_5_2_boxA = new GradientDrawable();  border_5_2_boxA.setStroke(borderSpaceTheme2, 0xFF000000);   
			horizontalLayout_row2_box5_1_boxA.setBackgroundDrawable(border_5_2_boxA);
			horizontalLayout_row2_box5_1_m.addView(horizontalLayout_row2_box5_1_boxA);
			
			LinearLayout horizontalLayout_row2_box5_1_boxB = new LinearLayout(context);
			horizontalLayout_row2_box5_1_boxB.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams row2_box5_1_boxBLayoutParams = new LinearLayout.LayoutParams
					((scWidth/3/2), (((scWidth*2)/3)/4));
			horizontalLayout_row2_box5_1_boxB.setLayoutParams(row2_box5_1_boxBLayoutParams);
			horizontalLayout_row2_box5_1_boxB.setGravity(Gravity.CENTER);
			GradientDrawable border_5_2_boxB = new GradientDrawable();   border_5_2_boxB.setStroke(borderSpaceTheme2, 0xFF000000);   
			horizontalLayout_row2_box5_1_boxB.setBackgroundDrawable(border_5_2_boxB);
			horizontalLayout_row2_box5_1_m.addView(horizontalLayout_row2_box5_1_boxB);
			
			//~~~~~~~~~~~~~~~~~~~~~~~frame in upper left box~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
			Initialization.frameIndex++;
			
			// This row appends seven frames in this order: upper left, lower left, top strip A,
			// top strip B, middle box, bottom strip A, bottom strip B. It moves frameIndex forward
			// by seven. This order differs from the on-screen top-to-bottom order of the right
			// column only in that the left boxes come first.
			frameLayouts.add(new LinearLayout(context));
			frameLayouts.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			frameLayouts.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			horizontalLayout_row2_box5_1.addView(frameLayouts.get(Initialization.frameIndex));			

			//~~~~~~~~~~~~~~~~~~~frame in lower left box~~~~~~~~~~~~~~~~~~~~~~~~~
			Initialization.frameIndex++;
			
			frameLayouts.add(new LinearLayout(context));
			frameLayouts.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			frameLayouts.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			horizontalLayout_row2_box5_2.addView(frameLayouts.get(Initialization.frameIndex));	
			
			//~~~~~~~~~~~~~~~~~~~~frame inside box_3_1_boxA~~~~~~~~~~~~~~~~~~
			Initialization.frameIndex++;
			
			frameLayouts.add(new LinearLayout(context));
			frameLayouts.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			frameLayouts.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			horizontalLayout_row2_box3_1_boxA.addView(frameLayouts.get(Initialization.frameIndex));			
			
			//~~~~~~~~~~~~~~~~~~~~~frame inside box_3_1_boxB~~~~~~~~~~~~~~~~~~
			Initialization.frameIndex++;
			
			frameLayouts.add(new LinearLayout(context));
			frameLayouts.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			frameLayouts.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			horizontalLayout_row2_box3_1_boxB.addView(frameLayouts.get(Initialization.frameIndex));	
			
			//~~~~~~~~~~~~~~~~~~frame inside box_4_1~~~~~~~~~~~~~~~
			Initialization.frameIndex++;
			
			frameLayouts.add(new LinearLayout(context));
			frameLayouts.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			frameLayouts.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			horizontalLayout_row2_box4_1.addView(frameLayouts.get(Initialization.frameIndex));	

			//~~~~~~~~~~~frame inside box_5_1_boxA~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
			Initialization.frameIndex++;
			
			frameLayouts.add(new LinearLayout(context));
			frameLayouts.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			frameLayouts.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			horizontalLayout_row2_box5_1_boxA.addView(frameLayouts.get(Initialization.frameIndex));	
			//~~~~~~~~~~~frame inside box_5_1_boxB~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
			Initialization.frameIndex++;
			
			frameLayouts.add(new LinearLayout(context));
			frameLayouts.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			frameLayouts.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			horizontalLayout_row2_box5_1_boxB.addView(frameLayouts.get(Initialization.frameIndex));	
			
	}

	/**
	 * Static helpers that build tile-row layouts into a base view and register the rows
	 * and frames they create in Initialization.
	 */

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
			// 0 is LinearLayout.HORIZONTAL, so the three columns sit side by side.
			row.setOrientation(0);
			LinearLayout.LayoutParams layoutrow = new  LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,width/2);
			row.setLayoutParams(layoutrow);
			row.setGravity(Gravity.CENTER);
			base.addView(row);
		    // Rows are registered in creation order, one entry per call, alongside being attached
		    // to base.
		    Initialization.rows_refrence.add(row);
		
			//Column 1
			LinearLayout c1 = new LinearLayout(context);
			// 1 is LinearLayout.VERTICAL, so each column stacks its two parts top to bottom.
			c1.setOrientation(1);
			 // Each column is one third of width wide and two big tiles tall, for example 240 by
			 // 480 with width = 720.
			 ViewGroup.LayoutParams leftL = new ViewGroup.LayoutParams(width/3,width/3*2);
			c1.setLayoutParams(leftL);
			c1.setGravity(Gravity.CENTER);
			row.addView(c1);
				
			//Column 1 Row 1
			LinearLayout c1r1 =new LinearLayout(context);
			c1r1.setOrientation(0);
			LinearLayout.LayoutParams layoutrowtest1 = new  LinearLayout.LayoutParams(width/3,width/3);
				
			c1r1.setLayoutParams(layoutrowtest1);
			c1r1.setGravity(Gravity.CENTER);
				
			//border for c1r1
			GradientDrawable border = new GradientDrawable();
			// borderSpace is the stroke width in pixels, drawn in opaque black. No fill colour is
			// set, so only the outline shows behind the tile.
			border.setStroke(borderSpace, 0xFF000000);
			c1r1.setBackgroundDrawable(border);
			c1.addView(c1r1);
				
				
				
			//Column 1 Row 2
			LinearLayout c1r2 =new LinearLayout(context);
			c1r2.setOrientation(0);
			// This half-height row holds two small tiles side by side, so it has no border of its
			// own; the borders sit on c1r2c1 and c1r2c2.
			LinearLayout.LayoutParams layoutrowtest2 = new  LinearLayout.LayoutParams(width/3,width/3/2);
				
			c1r2.setLayoutParams(layoutrowtest2);
			c1r2.setGravity(Gravity.CENTER);
			c1.addView(c1r2);
				
				
			//Column 2
			LinearLayout c2= new LinearLayout(context);
			c2.setOrientation(1);
			ViewGroup.LayoutParams leftL2 = new ViewGroup.LayoutParams(width/3,width/3*2);
			c2.setLayoutParams(leftL2);
			c2.setGravity(Gravity.CENTER);
			row.addView(c2);
				
			//Column 2 Row 1
			LinearLayout c2r1 =new LinearLayout(context);
			c2r1.setOrientation(0);
			// Half-height row above the big tile in column 2, which carries the two small tiles
			// c2r1c1 and c2r1c2.
			LinearLayout.LayoutParams layoutrowtest3 = new  LinearLayout.LayoutParams(width/3,width/3/2);
				
			c2r1.setLayoutParams(layoutrowtest3);
			c2r1.setGravity(Gravity.CENTER);
			c2.addView(c2r1);
				
				
			//Column  2 Row 2
				
			LinearLayout c2r2 =new LinearLayout(context);
			c2r2.setOrientation(0);
			LinearLayout.LayoutParams layoutrowtest4 = new  LinearLayout.LayoutParams(width/3,width/3);
				
			c2r2.setLayoutParams(layoutrowtest4);
			c2r2.setGravity(Gravity.CENTER);
			GradientDrawable background = new GradientDrawable();
			background.setStroke(borderSpace, 0xFF000000);
			c2r2.setBackgroundDrawable(background);
			c2.addView(c2r2);
				
			//column 3
			LinearLayout c3 = new LinearLayout(context);
			c3.setOrientation(1);
			ViewGroup.LayoutParams leftL3 = new ViewGroup.LayoutParams(width/3,width/3*2);
		
			c3.setLayoutParams(leftL3);
			c3.setGravity(Gravity.CENTER);
			row.addView(c3);
				
					
				//Column  3 Row 1
				
				LinearLayout c3r1 =new LinearLayout(context);
				c3r1.setOrientation(0);
				LinearLayout.LayoutParams layoutrowtest5 = new  LinearLayout.LayoutParams(width/3,width/3);
					
				c3r1.setLayoutParams(layoutrowtest5);
				c3r1.setGravity(Gravity.CENTER);
				GradientDrawable background1 = new GradientDrawable();
				background1.setStroke(borderSpace,  0xFF000000);
				c3r1.setBackgroundDrawable(background1);
				
				c3.addView(c3r1);
				
			//Column  3 Row 2
					
					
					LinearLayout c3r2 =new LinearLayout(context);
					c3r2.setOrientation(0);
					LinearLayout.LayoutParams layoutrowtest6 = new  LinearLayout.LayoutParams(width/3,width/3/2);
						
					// Half-height row under the big tile in column 3. Its borders are drawn by
					// c3r2c1 and c3r2c2, not by this container.
					c3r2.setLayoutParams(layoutrowtest6);
					
					c3.addView(c3r2);
			
					
			
						
			//Column 1 Row 2 Column 1
							
			LinearLayout c1r2c1 =new LinearLayout(context);
			c1r2c1.setOrientation(0);
			// A small tile is half of a big one on each side. With width = 720 that is 120 by 120.
			// Two of them fill 240 only when width/3 is even; with width = 100, 33/2 = 16 and the
			// pair covers 32 of 33 pixels.
			LinearLayout.LayoutParams layoutrowtest11 = new  LinearLayout.LayoutParams(width/3/2,width/3/2);
							
			c1r2c1.setLayoutParams(layoutrowtest11);
			c1r2c1.setGravity(Gravity.CENTER);
			
			GradientDrawable border1 = new GradientDrawable();
			border1.setStroke(borderSpace, 0xFF000000);
			
			c1r2c1.setBackgroundDrawable(border1);
			c1r2.addView(c1r2c1);
							
			//Column 1 Row 2 Column 2
							
			LinearLayout c1r2c2 =new LinearLayout(context);
			c1r2c2.setOrientation(0);
			LinearLayout.LayoutParams layoutrowtest12 = new  LinearLayout.LayoutParams(width/3/2,width/3/2);
								
			c1r2c2.setLayoutParams(layoutrowtest12);
			c1r2c2.setGravity(Gravity.CENTER);
			GradientDrawable border2 = new GradientDrawable();
			border2.setStroke(borderSpace, 0xFF000000);
			     
			c1r2c2.setBackgroundDrawable(border2);
			c1r2.addView(c1r2c2);
							
		
			//Column 2 Row 1 Column 1
						
			LinearLayout c2r1c1 =new LinearLayout(context);
			c2r1c1.setOrientation(0);
			LinearLayout.LayoutParams layoutrowtest13 = new  LinearLayout.LayoutParams(width/3/2,width/3/2);
										
			c2r1c1.setLayoutParams(layoutrowtest13);
			c2r1c1.setGravity(Gravity.CENTER);
			GradientDrawable border3 = new GradientDrawable();
			border3.setStroke(borderSpace, 0xFF000000);
			c2r1c1.setBackgroundDrawable(border3);
			c2r1.addView(c2r1c1);
										
							
			//Column 2 Row 1 Column 2
							
			LinearLayout c2r1c2 =new LinearLayout(context);
			c2r1c2.setOrientation(0);
			LinearLayout.LayoutParams layoutrowtest14 = new  LinearLayout.LayoutParams(width/3/2,width/3/2);
											
			c2r1c2.setLayoutParams(layoutrowtest14);
			c2r1c2.setGravity(Gravity.CENTER);
			GradientDrawable border4 = new GradientDrawable();
			border4.setStroke(borderSpace, 0xFF000000);
			c2r1c2.setBackgroundDrawable(border4);
			c2r1.addView(c2r1c2);
						
			
			//Column 3 Row 2 Column 1
							
			LinearLayout c3r2c1 =new LinearLayout(context);
			c3r2c1.setOrientation(0);
			LinearLayout.LayoutParams layoutrowtest15 = new  LinearLayout.LayoutParams(width/3/2,width/3/2);
												
			c3r2c1.setLayoutParams(layoutrowtest15);
			c3r2c1.setGravity(Gravity.CENTER);
			GradientDrawable border5 = new GradientDrawable();
			border5.setStroke(borderSpace, 0xFF000000);
			c3r2c1.setBackgroundDrawable(border5);
				
			c3r2.addView(c3r2c1);
							
			 //Column 3 Row 2 Column 2
							
			LinearLayout c3r2c2 =new LinearLayout(context);
			c3r2c2.setOrientation(0);
			LinearLayout.LayoutParams layoutrowtest16 = new  LinearLayout.LayoutParams(width/3/2,width/3/2);
													
			c3r2c2.setLayoutParams(layoutrowtest16);
			c3r2c2.setGravity(Gravity.CENTER);
			GradientDrawable border6 = new GradientDrawable();
			border6.setStroke(borderSpace, 0xFF000000);
			c3r2c2.setBackgroundDrawable(border6);
			
			c3r2.addView(c3r2c2);
				
				
				// frameIndex is bumped before each add and then used as the index of the frame
				// just added. This only works while frameIndex equals frame.size() - 1 on entry,
				// for example -1 with an empty list. If the two drift apart, get() returns another
				// row's frame or throws IndexOutOfBoundsException.
				Initialization.frameIndex ++;
				frame.add( new LinearLayout(context));
				frame.get(Initialization.frameIndex).setOrientation(1);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				// Frames are appended column by column, top to bottom, and left to right inside a
				// half-height row. That gives the nine indices this order: c1r1, c1r2c1, c1r2c2,
				// c2r1c1, c2r1c2, c2r2, c3r1, c3r2c1, c3r2c2. Changing the order here changes
				// which tile each frame index refers to.
				c1r1.addView(frame.get(Initialization.frameIndex));
				
				Initialization.frameIndex ++;
				frame.add( new LinearLayout(context));
				frame.get(Initialization.frameIndex).setOrientation(1);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				c1r2c1.addView(frame.get(Initialization.frameIndex));
				
				Initialization.frameIndex ++;
				frame.add( new LinearLayout(context));
				frame.get(Initialization.frameIndex).setOrientation(1);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				c1r2c2.addView(frame.get(Initialization.frameIndex));
				
				Initialization.frameIndex ++;
				frame.add( new LinearLayout(context));
				frame.get(Initialization.frameIndex).setOrientation(1);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				c2r1c1.addView(frame.get(Initialization.frameIndex));
				
				Initialization.frameIndex ++;
				frame.add( new LinearLayout(context));
				frame.get(Initialization.frameIndex).setOrientation(1);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				c2r1c2.addView(frame.get(Initialization.frameIndex));
				
				Initialization.frameIndex ++;
				frame.add( new LinearLayout(context));
				frame.get(Initialization.frameIndex).setOrientation(1);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				c2r2.addView(frame.get(Initialization.frameIndex));
				
				Initialization.frameIndex ++;
				frame.add( new LinearLayout(context));
				frame.get(Initialization.frameIndex).setOrientation(1);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				c3r1.addView(frame.get(Initialization.frameIndex));
				
				Initialization.frameIndex ++;
				frame.add( new LinearLayout(context));
				frame.get(Initialization.frameIndex).setOrientation(1);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				c3r2c1.addView(frame.get(Initialization.frameIndex));
				
				Initialization.frameIndex ++;
				frame.add( new LinearLayout(context));
				frame.get(Initialization.frameIndex).setOrientation(1);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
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
			row.setOrientation(0);
			LinearLayout.LayoutParams layoutrow = new  LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,width/3*2);
			row.setLayoutParams(layoutrow);
			row.setGravity(Gravity.CENTER);
			base.addView(row);
		    Initialization.rows_refrence.add(row);
		
			//Column 1
			LinearLayout c1 = new LinearLayout(context);
			c1.setOrientation(1);
			 ViewGroup.LayoutParams leftL = new ViewGroup.LayoutParams(width/3,width/3*2);
			c1.setLayoutParams(leftL);
			c1.setGravity(Gravity.CENTER);
			row.addView(c1);
				
			//Column 1 Row 1
			LinearLayout c1r1 =new LinearLayout(context);
			c1r1.setOrientation(0);
			LinearLayout.LayoutParams layoutrowtest1 = new  LinearLayout.LayoutParams(width/3,width/3);
				
			c1r1.setLayoutParams(layoutrowtest1);
			c1r1.setGravity(Gravity.CENTER);
			
			//border for c1r1
			GradientDrawable border = new GradientDrawable();
			border.setStroke(borderSpace, 0xFF000000);
			c1r1.setBackgroundDrawable(border);
			
			c1.addView(c1r1);
				
				
				
			//Column 1 Row 2
			LinearLayout c1r2 =new LinearLayout(context);
			c1r2.setOrientation(0);
			// Both left tiles are width/3 square, and stacked they match the row height of
			// width/3*2.
			LinearLayout.LayoutParams layoutrowtest2 = new  LinearLayout.LayoutParams(width/3,width/3);
				
			c1r2.setLayoutParams(layoutrowtest2);
			c1r2.setGravity(Gravity.CENTER);
			//border for c1r2
			GradientDrawable border2 = new GradientDrawable();
			border2.setStroke(borderSpace, 0xFF000000);
			c1r2.setBackgroundDrawable(border2);
		
			c1.addView(c1r2);
				
			//Column 2
			LinearLayout c2= new LinearLayout(context);
						c2.setOrientation(1);
						// width*2/3 rounds once, so it can be one pixel wider than width/3*2. With
						// width = 101, 202/3 = 67 while 33*2 = 66.
						ViewGroup.LayoutParams leftL2 = new ViewGroup.LayoutParams(width*2/3,width/3*2);
						c2.setLayoutParams(leftL2);
						c2.setGravity(Gravity.CENTER);
						//border for c2
						GradientDrawable border3 = new GradientDrawable();
						border3.setStroke(borderSpace, 0xFF000000);
						c2.setBackgroundDrawable(border3);
						
						row.addView(c2);
			
			
			// Same frameIndex rule as the other rows. The three frames go to c1r1, c1r2 and c2 in
			// that order.
			Initialization.frameIndex ++;
			frame.add( new LinearLayout(context));
			frame.get(Initialization.frameIndex).setOrientation(1);
			frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			c1r1.addView(frame.get(Initialization.frameIndex));
			
			Initialization.frameIndex ++;
			frame.add( new LinearLayout(context));
			frame.get(Initialization.frameIndex).setOrientation(1);
			frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			c1r2.addView(frame.get(Initialization.frameIndex));
			
			Initialization.frameIndex ++;
			frame.add( new LinearLayout(context));
			frame.get(Initialization.frameIndex).setOrientation(1);
			frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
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
			row.setOrientation(0);
			LinearLayout.LayoutParams layoutrow = new  LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,width/2);
			row.setLayoutParams(layoutrow);
			row.setGravity(Gravity.CENTER);
			base.addView(row);
		    Initialization.rows_refrence.add(row);
		
			//Column 1
			LinearLayout c1 = new LinearLayout(context);
			c1.setOrientation(1);
			 // Side columns are a quarter of width and the centre is a half. With width = 720 that
			 // is 180 + 360 + 180 = 720, while widths not divisible by 4 leave a few pixels
			 // uncovered.
			 ViewGroup.LayoutParams leftL = new ViewGroup.LayoutParams(width/4,width/2);
			c1.setLayoutParams(leftL);
			c1.setGravity(Gravity.CENTER);
			row.addView(c1);
				
			//Column 2
			LinearLayout c2 = new LinearLayout(context);
			c2.setOrientation(0);
			// The centre column is a single half-width square tile holding one frame directly,
			// with no inner rows.
			ViewGroup.LayoutParams leftL2 = new ViewGroup.LayoutParams(width/2,width/2);
			c2.setLayoutParams(leftL2);
			c2.setGravity(Gravity.CENTER);
			//border for c2
			GradientDrawable border = new GradientDrawable();
			border.setStroke(borderSpace, 0xFF000000);
			c2.setBackgroundDrawable(border);
			row.addView(c2);
			
			//Column 3
			LinearLayout c3 = new LinearLayout(context);
			c3.setOrientation(1);
			ViewGroup.LayoutParams leftL3 = new ViewGroup.LayoutParams(width/4,width/2);
			c3.setLayoutParams(leftL3);
			c3.setGravity(Gravity.CENTER);
			row.addView(c3);
				
				
		
		
			//Column 1 Row 1
				LinearLayout c1r1 =new LinearLayout(context);
				c1r1.setOrientation(0);
				// Each side tile is a quarter-width square, and two stacked fill the half-width
				// row height. With width = 720 that is 180 + 180 = 360.
				LinearLayout.LayoutParams layoutrowtest1 = new  LinearLayout.LayoutParams(width/4,width/4);
					
				c1r1.setLayoutParams(layoutrowtest1);
				c1r1.setGravity(Gravity.CENTER);
				//border for c1r1
				GradientDrawable border2 = new GradientDrawable();
				border2.setStroke(borderSpace, 0xFF000000);
				c1r1.setBackgroundDrawable(border2);
				c1.addView(c1r1);
					
					
					
				//Column 1 Row 2
				LinearLayout c1r2 =new LinearLayout(context);
				c1r2.setOrientation(0);
				LinearLayout.LayoutParams layoutrowtest2 = new  LinearLayout.LayoutParams(width/4,width/4);
						
				c1r2.setLayoutParams(layoutrowtest2);
				c1r2.setGravity(Gravity.CENTER);
				//border for c1r2
				GradientDrawable border3 = new GradientDrawable();
				border3.setStroke(borderSpace, 0xFF000000);
				c1r2.setBackgroundDrawable(border3);
			c1.addView(c1r2);
		
		
		
		
		//Column 3 Row 1
		LinearLayout c3r1 =new LinearLayout(context);
		c3r1.setOrientation(0);
		LinearLayout.LayoutParams layoutrowtest3 = new  LinearLayout.LayoutParams(width/4,width/4);
				
		c3r1.setLayoutParams(layoutrowtest3);
		c3r1.setGravity(Gravity.CENTER);
		//border for c3r1
		GradientDrawable border4 = new GradientDrawable();
		border4.setStroke(borderSpace, 0xFF000000);
		c3r1.setBackgroundDrawable(border4);
		c3.addView(c3r1);
								
								
					
		//Column 3 Row 2
		
		LinearLayout c3r2 =new LinearLayout(context);
		c3r2.setOrientation(0);
		LinearLayout.LayoutParams layoutrowtest4 = new  LinearLayout.LayoutParams(width/4,width/4);
												
		c3r2.setLayoutParams(layoutrowtest4);
		c3r2.setGravity(Gravity.CENTER);
		//border for c3r2
		GradientDrawable border5 = new GradientDrawable();
		border5.setStroke(borderSpace, 0xFF000000);
		c3r2.setBackgroundDrawable(border5);
															
		c3.addView(c3r2);
					
				
				// Frame order is c1r1, c1r2, c2, c3r1, c3r2. The centre tile is index 2 of this
				// row's five, between the left and right columns.
				Initialization.frameIndex ++;
				frame.add( new LinearLayout(context));
				frame.get(Initialization.frameIndex).setOrientation(1);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				c1r1.addView(frame.get(Initialization.frameIndex));
				
				Initialization.frameIndex ++;
				frame.add( new LinearLayout(context));
				frame.get(Initialization.frameIndex).setOrientation(1);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				c1r2.addView(frame.get(Initialization.frameIndex));
				
				Initialization.frameIndex ++;
				frame.add( new LinearLayout(context));
				frame.get(Initialization.frameIndex).setOrientation(1);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				c2.addView(frame.get(Initialization.frameIndex));
				
				Initialization.frameIndex ++;
				frame.add( new LinearLayout(context));
				frame.get(Initialization.frameIndex).setOrientation(1);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				c3r1.addView(frame.get(Initialization.frameIndex));
				
				Initialization.frameIndex ++;
				frame.add( new LinearLayout(context));
				frame.get(Initialization.frameIndex).setOrientation(1);
				frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
				c3r2.addView(frame.get(Initialization.frameIndex));
	
	}

	// Row builders for rows 29 through 34: each adds nested bordered tiles, a
	// digital clock with a day label, or an analog clock to the base layout.
	
	/**
	 * Builds a row width/2 tall. On the left is a width/4 column holding two stacked width/4
	 * squares; beside it is a width*3/4 by width/2 bordered tile. It adds three frames in this
	 * order: top-left, bottom-left, center. Callers that index frame by position see that order.
	 */
	public static void row29(Context context,LinearLayout Base,int width,int bigTileSize,int borderSpacing,ArrayList<LinearLayout> frame)
	{
			LinearLayout row3=new LinearLayout(context);
			
			row3.setOrientation(LinearLayout.HORIZONTAL);
			// The row height of width/2 equals the two width/4 squares stacked in the left column.
			LinearLayout.LayoutParams row2LayoutParams=new LinearLayout.LayoutParams(
	                LinearLayout.LayoutParams.MATCH_PARENT,width/2);
			
			
			row3.setLayoutParams(row2LayoutParams);
			row3.setGravity(Gravity.CENTER);
			Base.addView(row3);

			// The outer row is registered here, not the tiles inside it: one entry per call.
			Initialization.rows_refrence.add(row3);
		
			
			LinearLayout row3_left=new LinearLayout(context);
			
			row3_left.setOrientation(LinearLayout.VERTICAL);
			// Plain ViewGroup.LayoutParams carry no weight or margins. LinearLayout converts them
			// to its own params when the view is added.
			ViewGroup.LayoutParams row3_left_leftLayoutParams=new ViewGroup.LayoutParams(
	                width/4,width/2);
			
			row3_left.setLayoutParams(row3_left_leftLayoutParams);
			row3_left.setGravity(Gravity.CENTER);
			row3.addView(row3_left);
			
			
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
			
			
			
			
			
			LinearLayout box1_1_row1=new LinearLayout(context);
			
			box1_1_row1.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams box3_1_row3_LayoutParams=new LinearLayout.LayoutParams(
		                width/4,width/4);
			
			
			
			
			box1_1_row1.setLayoutParams(box3_1_row3_LayoutParams);
			box1_1_row1.setGravity(Gravity.CENTER);
			GradientDrawable drawable292 = new GradientDrawable();
			  drawable292.setStroke(borderSpacing, Color.BLACK);
			  box1_1_row1.setBackgroundDrawable(drawable292);
			row3_left.addView(box1_1_row1);
			
			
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
			frame.add(new LinearLayout(context));
			frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			// Frames are transparent so the bordered tile behind them stays visible.
			frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			((LinearLayout)box1_1_row1).addView(frame.get(Initialization.frameIndex));
			
			
			Initialization.frameIndex++;
			frame.add(new LinearLayout(context));
			frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			((LinearLayout)box2_2_row1).addView(frame.get(Initialization.frameIndex));
			
			
			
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
			LinearLayout row3=new LinearLayout(context);
			
			row3.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams row2LayoutParams=new LinearLayout.LayoutParams(
	                LinearLayout.LayoutParams.MATCH_PARENT,width*3/4);
			
			
			row3.setLayoutParams(row2LayoutParams);
			row3.setGravity(Gravity.CENTER);
			Base.addView(row3);

			Initialization.rows_refrence.add(row3);
		
			
			final   LinearLayout row3_left=new LinearLayout(context);
			
			row3_left.setOrientation(LinearLayout.VERTICAL);
			ViewGroup.LayoutParams row3_left_leftLayoutParams=new ViewGroup.LayoutParams(
	                width/2,width*3/4);
			
			row3_left.setLayoutParams(row3_left_leftLayoutParams);
			row3.addView(row3_left);
			
			
			final   LinearLayout row3_center=new LinearLayout(context);
			
			row3_center.setOrientation(LinearLayout.VERTICAL);
			ViewGroup.LayoutParams row3_center_leftLayoutParams=new ViewGroup.LayoutParams(
					width/2,width*3/4);
			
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
			
			
			
			
			LinearLayout box4_2_row1=new LinearLayout(context);
			
			box4_2_row1.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams box3_2_row34_LayoutParams=new LinearLayout.LayoutParams(
	                width/2,width/4);
			
			
			
			
			
			box4_2_row1.setLayoutParams(box3_2_row34_LayoutParams);
			box4_2_row1.setGravity(Gravity.CENTER);
			row3_center.addView(box4_2_row1);
			
			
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
			frame.add(new LinearLayout(context));
			frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			((LinearLayout)box1_11_row1).addView(frame.get(Initialization.frameIndex));
			
			
			Initialization.frameIndex++;
			frame.add(new LinearLayout(context));
			frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			((LinearLayout)box1_12_row1).addView(frame.get(Initialization.frameIndex));  
            
			Initialization.frameIndex++;
			frame.add(new LinearLayout(context));
			frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			((LinearLayout) box2_2_row1).addView(frame.get(Initialization.frameIndex));
			
			
			Initialization.frameIndex++;
			frame.add(new LinearLayout(context));
			frame.get(Initialization.frameIndex).setOrientation(LinearLayout.VERTICAL);
			frame.get(Initialization.frameIndex).setBackgroundColor(Color.TRANSPARENT);
			((LinearLayout) box3_1_row1).addView(frame.get(Initialization.frameIndex));
			
			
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
		
		LinearLayout linearrow=new LinearLayout(context);
		linearrow.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams paramsrl = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,width/3);
		linearrow.setLayoutParams(paramsrl);
		linearrow.setGravity(Gravity.CENTER);
		GradientDrawable drawable31 = new GradientDrawable();
		drawable31.setStroke(borderSpacing, Color.BLACK);
		linearrow.setBackgroundDrawable(drawable31);
		Base.addView(linearrow);
		
		
		Initialization.rows_refrence.add(linearrow);
		
		LinearLayout row=new LinearLayout(context);
		
		
		// The inner row is borderSpacing smaller than the outer one in each direction. For
		// example, width 720 and borderSpacing 4 give 716 by 236 against an outer height of 240.
		LinearLayout.LayoutParams paramsrl1 = new LinearLayout.LayoutParams(width-borderSpacing,width/3-borderSpacing);
        row.setLayoutParams(paramsrl1);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setBackgroundColor(Color.TRANSPARENT);
        linearrow.addView(row);
        
 
        
        
        LinearLayout toplinearlayout=new LinearLayout(context);
        
        // The clock strip has no weight, so it keeps its wrapped height and the weighted bottom
        // strip takes the rest of the row.
        LinearLayout.LayoutParams paraml1= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        toplinearlayout.setLayoutParams(paraml1);
        toplinearlayout.setOrientation(LinearLayout.HORIZONTAL);
        toplinearlayout.setGravity(Gravity.CENTER);
        row.addView(toplinearlayout);
        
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
	      // BOTTOM gravity pushes the labels to the lower edge of that leftover space.
	      bottomlinearlayout.setGravity(Gravity.BOTTOM);
	      row.addView(bottomlinearlayout);
	      
	      
	      
	      
	      
	      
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
	      txtclock.setPadding(10, 0, 0, 10);
	      txtclock.setGravity(Gravity.BOTTOM | Gravity.LEFT);
	      txtclock.setTextColor(Color.WHITE);
	      bottomlinearlayout.addView(txtclock);
	      
	      
	      
	      
	       TextView txtDay=new TextView(context);
		      
		      LinearLayout.LayoutParams paraml4= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT,1.0f);
		   
		      txtDay.setLayoutParams(paraml4);
		      // "EEEE" gives the full weekday name in the default locale. It is read once, when
		      // the row is built, and never refreshed, so the label keeps that day until the row
		      // is rebuilt.
		      SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
		      Date d = new Date();
		      String dayOfTheWeek = sdf.format(d);
		      txtDay.setText(dayOfTheWeek);
		      txtDay.setTypeface(android.graphics.Typeface.SANS_SERIF, android.graphics.Typeface.BOLD);
		      txtDay.setTextSize(20);
		      txtDay.setPadding(0, 0, 10, 10);
		      txtDay.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
		      txtDay.setTextColor(Color.WHITE);
		      bottomlinearlayout.addView(txtDay);
		      
	      
	      // Here the increment is paired with adding the row itself, which keeps frameIndex equal
	      // to frame.size() - 1 for the next builder.
	      Initialization.frameIndex++;
          frame.add(row);
	}
	
	/**
	 * Same as row31 but width/2 tall, and the clock strip also carries weight 1.
	 */
	public static void row32(final Context context,LinearLayout Base,int width,int bigTileSize,int borderSpacing,ArrayList<LinearLayout> frame)
	{
		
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
		      txtDay.setTextColor(Color.WHITE);
		      txtDay.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
		      bottomlinearlayout.addView(txtDay);
		      
	      
	      Initialization.frameIndex++;
         frame.add(row);
	}
	
	/**
	 * Builds a bordered row width/2 tall holding an analog clock. The inner row is added as the
	 * single frame.
	 */
	public static void row33(final Context context,LinearLayout Base,int width,int bigTileSize,int borderSpacing,ArrayList<LinearLayout> frame)
	{
		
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
		
		
		LinearLayout.LayoutParams paramsrl1 = new LinearLayout.LayoutParams(width-borderSpacing,width/2-borderSpacing);
        row.setLayoutParams(paramsrl1);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setBackgroundColor(Color.TRANSPARENT);
        linearrow.addView(row);
        
 
        
        
              
	      
        // The clock fills the row's width and wraps its height inside the horizontal row.
        AnalogClock clk=new AnalogClock(context);
        clk.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        row.addView(clk);
	      
	      
	      Initialization.frameIndex++;
          frame.add(row);
	}
	
	/**
	 * Same as row33 but only width/3 tall, so the clock gets less height.
	 */
	public static void row34(final Context context,LinearLayout Base,int width,int bigTileSize,int borderSpacing,ArrayList<LinearLayout> frame)
	{
		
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
		
		
		LinearLayout.LayoutParams paramsrl1 = new LinearLayout.LayoutParams(width-borderSpacing,width/3-borderSpacing);
        row.setLayoutParams(paramsrl1);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setBackgroundColor(Color.TRANSPARENT);
        linearrow.addView(row);
        
 
        
        
              
	      
        AnalogClock clk=new AnalogClock(context);
        clk.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        row.addView(clk);
	      
	      
	      Initialization.frameIndex++;
          frame.add(row);
	}
}
