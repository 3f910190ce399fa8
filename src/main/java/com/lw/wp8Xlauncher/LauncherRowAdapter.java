/*
 * A ListView adapter that turns an array of row-position strings into launcher row views. Its
 * constructor reads the display width once and derives the tile and border sizes from it. For each
 * item, getView parses the position string and asks DynamicUIListView.getRow to build the row,
 * passing those sizes and the shared frame list. It tags the row with a holder that records its
 * position.
 */
package com.lw.wp8Xlauncher;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class LauncherRowAdapter extends BaseAdapter {

    String[] rowPositions;
    ArrayList<LinearLayout> frame;
    int width,bigTileSize,borderSpace;
    Context context;
     String frameNo;
	 String[] categoryDescription;
	String  calledClassName = "";
    
    public LauncherRowAdapter(String[] rowPositions,ArrayList<LinearLayout> frame,Context context) {
        this.rowPositions=rowPositions;
        this.frame =frame;
    	this.context =context; 
		
		DisplayMetrics metrics =context.getResources().getDisplayMetrics();
		width = metrics.widthPixels;
		// Integer division, for example a 1080-pixel width gives bigTileSize 540 and borderSpace
		// 30, since 1080/35 is 30.857.
		bigTileSize = width/2;
		borderSpace = width/35;       
    }

    /**
     * This adapter fills in only position; the other fields stay null.
     */
    public class ViewHolder {
    	LinearLayout toolbar, llContainer;
    	TextView pname, name;
    	ImageView lock;
    	int position;
    }
    
	public int getCount() {
		return rowPositions.length ;
	}

	/**
	 * Item and id are both just the index, so callers get no row data from them.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}
	
	
	public View getView(int position, View convertView, ViewGroup parent) {
	    
	    // A recycled row is rebuilt unless it was built for this position.
	    if (convertView == null || ((ViewHolder) convertView.getTag()).position != position) {
	    	 // Every entry in rowPositions must parse as an int, or parseInt throws
	    	 // NumberFormatException.
	    	 convertView = DynamicUIListView.getRow(Integer.parseInt(rowPositions[position]), context, width, bigTileSize, borderSpace, frame);
	    	 // The width fills the list, and the height is passed as 0.
	    	 convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 0));
	    	  ViewHolder viewHolder = new ViewHolder();
	    	  viewHolder.position = position;
	    	  convertView.setTag(viewHolder);
	      } else {
	    	  ViewHolder viewHolder = (ViewHolder) convertView.getTag();
	      }

	     return convertView;
	}

}
