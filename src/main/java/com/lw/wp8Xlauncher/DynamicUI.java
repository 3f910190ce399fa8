/*
 * Builds the home-screen tile grid one row at a time out of nested LinearLayouts, sizing each
 * piece from the screen width and a big-tile size. getRow maps a row number to a builder: rows 1
 * to 3 are built here, and the others go to helper classes with the same six arguments. Each
 * builder appends a row container to the caller's container and to Initialization.rows_refrence.
 * It then nests bordered boxes and appends empty frame layouts to the shared frame list, bumping
 * Initialization.frameIndex once per frame. That counter must therefore equal the list size minus
 * one before any builder runs. insertRowInDataBase stands apart and only hands a row index to
 * DatabaseConn.
 */
package com.lw.wp8Xlauncher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import java.util.ArrayList;

/**
 * Only static methods live here, so no instance is needed; the state it shares between calls sits
 * in static fields of Initialization.
 */
public class DynamicUI {

	// gives the structure of each row
	public static void getRow(int rowNo, Context context,
			LinearLayout container, int screenWidth, int bigtilepixel,
			int frameBorderThickness,
			ArrayList<LinearLayout> childFrameContainers, int loadfromcreate) {

		// Each number from 1 to 34 selects exactly one builder, and every builder receives the
		// same container, sizes and frame list, so the frame order follows the order in which
		// callers request rows.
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
			DynamicUIRows4To10.row4(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 5:
			DynamicUIRows4To10.row5(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 6:
			DynamicUIRows4To10.row6(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 7:
			DynamicUIRows4To10.row7(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 8:
			DynamicUIRows4To10.row8(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 9:
			DynamicUIRows4To10.row9(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 10:
			DynamicUIRows4To10.row10(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		// Rows 11 and up are spread over further helper classes by number range; the call shape is
		// unchanged, so adding a row means adding a case with the same six arguments.
		case 11:
			DynamicUIRows11To13.row11(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 12:
			DynamicUIRows11To13.row12(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 13:
			DynamicUIRows11To13.row13(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 14:
			DynamicUIRows14To16.row14(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 15:
			DynamicUIRows14To16.row15(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 16:
			DynamicUIRows14To16.row16(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 17:
			DynamicUIRows17To18.row17(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 18:
			DynamicUIRows17To18.row18(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 19:
			DynamicUIRow19.row19(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 20:
			DynamicUIRows20To22.row20(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 21:
			DynamicUIRows20To22.row21(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 22:
			DynamicUIRows20To22.row22(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 23:
			DynamicUIRows23To25.row23(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 24:
			DynamicUIRows23To25.row24(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 25:
			DynamicUIRows23To25.row25(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 26:
			DynamicUIRows26To28.row26(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 27:
			DynamicUIRows26To28.row27(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 28:
			DynamicUIRows26To28.row28(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 29:
			DynamicUIRows29To34.row29(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 30:
			DynamicUIRows29To34.row30(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 31:
			DynamicUIRows29To34.row31(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 32:
			DynamicUIRows29To34.row32(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 33:
			DynamicUIRows29To34.row33(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		case 34:
			DynamicUIRows29To34.row34(context, container, screenWidth, bigtilepixel,
					frameBorderThickness, childFrameContainers);
			break;
		
		// Any other number, such as 0, a negative value or 35, matches no case and adds nothing:
		// no row, no frames, no change to frameIndex and no error.
		default:
			break;
		}

	}

	// Inserts the row pattern to database
	public static void insertRowInDataBase(Context context, int rowIndex) {
		// A new DatabaseConn is made on each call, and open must come before the insert and read
		// calls, with close last.
		DatabaseConn db = new DatabaseConn(context);
		db.open();
		db.insertFrameValues(rowIndex);
		// Whatever getFrameInfos returns is not kept here.
		db.getFrameInfos();
		db.close();
	}

	/**
	 * Builds a row half the screen width high: a bordered square on the left holding one big
	 * frame, and on the right a 2x2 grid of bordered boxes, each holding a small frame. It appends
	 * five frames in this order: big, top-left, top-right, bottom-left, bottom-right. With
	 * screenWidth 1080 and bigtilepixel 500, the row is 540 high, each half is 540x540, the big
	 * frame is 500x500, the grid strips are 500x250, the boxes are 250x250 and the small frames
	 * are 125x125.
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

		// The row is attached to the caller's container first, and the next statement records it
		// in rows_refrence, so that list grows by one per builder call in on-screen order.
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
		// The left half is as wide as it is high, both screenWidth / 2, so it is square and fills
		// exactly half the row.
		row1LeftBodyContainer.setLayoutParams(row1LeftBodyParams);

		// Setting the border to left body container
		GradientDrawable gd11 = new GradientDrawable();
		// The border is a stroke-only GradientDrawable with no fill colour set, so only the
		// outline is drawn and the box stays see-through inside.
		gd11.setStroke(frameBorderThickness, Color.BLACK);
		row1LeftBodyContainer.setBackgroundDrawable(gd11);
		// Centre gravity places the big frame in the middle of the half: with 540 and 500, that
		// leaves 20 px on each side.
		row1LeftBodyContainer.setGravity(Gravity.CENTER);
		row1ContainerLayout.addView(row1LeftBodyContainer);

		// The counter is bumped before the add, so get(frameIndex) reaches the frame just appended
		// only if frameIndex was size minus one beforehand; an empty list needs frameIndex -1 so
		// the first frame lands at 0. If the two drift apart, get returns an older frame or throws
		// IndexOutOfBoundsException.
		Initialization.frameIndex += 1;
		// adding the big frame to the left body container
		frameLayout.add(new LinearLayout(context));
		frameLayout.get(Initialization.frameIndex).setOrientation(
				LinearLayout.VERTICAL);

		// Row1 big frame's Parameters
		LinearLayout.LayoutParams row1Frame2LeftParams = new LinearLayout.LayoutParams(
				bigtilepixel, bigtilepixel);
		// LinearLayout.LayoutParams fit here because the frame's parent, the left body, is a
		// LinearLayout.
		frameLayout.get(Initialization.frameIndex).setLayoutParams(
				row1Frame2LeftParams);

		// setting the frame's background color
		frameLayout.get(Initialization.frameIndex).setBackgroundColor(
				Color.TRANSPARENT);
		row1LeftBodyContainer.addView(frameLayout
				.get(Initialization.frameIndex));

		// adding right body container
		LinearLayout row1RightBodyContainer = new LinearLayout(context);
		// Vertical orientation stacks the two strips of the grid one over the other, so two
		// bigtilepixel / 2 strips make one bigtilepixel square.
		row1RightBodyContainer.setOrientation(LinearLayout.VERTICAL);

		// Row1 Right's Body Container Params
		ViewGroup.LayoutParams row1RightBodyParams = new ViewGroup.LayoutParams(
				screenWidth / 2, screenWidth / 2);
		row1RightBodyContainer.setLayoutParams(row1RightBodyParams);
		row1ContainerLayout.addView(row1RightBodyContainer);

		// Adding the 1st row of Box4_1 to the right layout
		LinearLayout row1Box4_1_row1_Layout = new LinearLayout(context);
		row1Box4_1_row1_Layout.setOrientation(LinearLayout.HORIZONTAL);

		// Row1's Box4_1 Params
		LinearLayout.LayoutParams row1Box4_1_row1_Params = new LinearLayout.LayoutParams(
				bigtilepixel, bigtilepixel / 2);
		// The right half sets no gravity, so the 500x250 strips sit at its top-left corner instead
		// of being centred like the big frame on the left.
		row1Box4_1_row1_Layout.setLayoutParams(row1Box4_1_row1_Params);
		row1RightBodyContainer.addView(row1Box4_1_row1_Layout);

		// Row1's Box1 of Box4_1
		LinearLayout row1Box1_row1_Layout = new LinearLayout(context);
		row1Box1_row1_Layout.setOrientation(LinearLayout.HORIZONTAL);

		// Row1's Box1 of Box4_1 Params
		LinearLayout.LayoutParams row1Box1_row1_Params = new LinearLayout.LayoutParams(
				bigtilepixel / 2, bigtilepixel / 2);
		// Integer division rounds down: with bigtilepixel 501, each box is 250 and two boxes fill
		// 500 of the 501-wide strip.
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

		// Second frame of this row: the top-left cell of the grid.
		Initialization.frameIndex += 1;
		// adding a frame to Box1_row1 of row1
		frameLayout.add(new LinearLayout(context));
		frameLayout.get(Initialization.frameIndex).setOrientation(
				LinearLayout.VERTICAL);

		// Row1 small frame's Parameters
		LinearLayout.LayoutParams row1Frame3Params = new LinearLayout.LayoutParams(
				(bigtilepixel / 2) / 2, (bigtilepixel / 2) / 2);
		frameLayout.get(Initialization.frameIndex).setLayoutParams(
				row1Frame3Params);

		// setting the frame's background color
		frameLayout.get(Initialization.frameIndex).setBackgroundColor(
				Color.TRANSPARENT);
		row1Box1_row1_Layout.addView(frameLayout
				.get(Initialization.frameIndex));

		// Third frame: the top-right cell.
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
		// The second strip repeats the first one's size, bigtilepixel by bigtilepixel / 2, so the
		// grid stays square.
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

		// Fourth frame: the bottom-left cell.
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

		// Fifth and last frame: the bottom-right cell. By now the row has moved frameIndex on by
		// five, matching the five items it appended.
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
	 * Builds a row a quarter of the screen width high with two halves. Each half holds a strip of
	 * two bordered square boxes, with a frame in each box, so four frames are appended from left
	 * to right. With screenWidth 1080 and bigtilepixel 500, the row is 270 high, each half is
	 * 540x270, each strip is 500x250 and each box is 250x250. screenWidth / 2 / 2 divides left to
	 * right, so 1081 gives 540 and then 270.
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
		// Bottom and horizontal-centre gravity puts the 250-high strip at the foot of the 270-high
		// half, leaving 20 px above it, with 20 px on each side across the 540 width.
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
		// The strip is bigtilepixel wide, so it holds exactly two boxes of bigtilepixel / 2 side
		// by side.
		row2Box2_1_row2.setLayoutParams(row2Box2_1_row2Params);
		row2LeftBodyContainer.addView(row2Box2_1_row2);

		// Row2's Box1 of box 2.1 Params
		LinearLayout row2Box1_row2_Layout = new LinearLayout(context);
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

		// Unlike the frames in row1, these frames get no LayoutParams here, so their size is left
		// to the defaults the box supplies when the frame is added.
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

		// Second frame, in the right-hand box of the left strip; the counter and list must still
		// move in step.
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
		// The right half mirrors the left one: the same strip size and the same bottom-centred
		// placement.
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

		// Third frame, in the left-hand box of the right strip.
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

		
		// Fourth frame, in the right-hand box of the right strip; this row has moved frameIndex on
		// by four.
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
	 * Builds a row half the screen width high with a wide bordered left body holding one frame. On
	 * the right is a column of two bordered square boxes stacked vertically, each holding a frame.
	 * Three frames are appended: left, top-right, bottom-right. With screenWidth 1080, the left
	 * body is 540 + 270 = 810 by 540, and the column is 270 wide with 270x270 boxes, so 810 + 270
	 * fills the width exactly.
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
				// Centre gravity centres the single frame inside the wide left body.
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
				row3RightBodyContainer.setLayoutParams(row3RightBodyParams);
				row1ContainerLayout.addView(row3RightBodyContainer);

				// First frame of the row, in the left body; like row2's frames, it gets no
				// LayoutParams here.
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
				// Each box is screenWidth / 4 square, so the two stacked boxes give 2 x 270 = 540,
				// the row height, when screenWidth is 1080. With 1082 they give 540 against a
				// 541-high row.
				row3Box2.setLayoutParams(row3Box2Params);

				GradientDrawable gd2 = new GradientDrawable();
				gd2.setStroke(frameBorderThickness, Color.BLACK);
				row3Box2.setBackgroundDrawable(gd2);

				row3Box2.setGravity(Gravity.CENTER);
				// The column is vertical, so row3Box2 sits on top and row3Box3, added next, sits
				// beneath it.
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

				// Second frame, in the top box of the column.
				Initialization.frameIndex += 1;
				// adding a frame to box2 of the right side
				childFrameContainers2.add(new LinearLayout(context));
				childFrameContainers2.get(Initialization.frameIndex)
						.setOrientation(LinearLayout.VERTICAL);

				// setting the frame's background color
				childFrameContainers2.get(Initialization.frameIndex)
						.setBackgroundColor(Color.RED);
				row3Box2.addView(childFrameContainers2.get(Initialization.frameIndex));

				// Third frame, in the bottom box; this row has moved frameIndex on by three, one
				// per appended frame.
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
}
