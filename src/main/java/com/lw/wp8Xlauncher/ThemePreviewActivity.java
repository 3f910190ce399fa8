/*
 * Previews the theme named by the intent extras "themeName" and "isCustomeTheme", and lets the
 * user confirm it. onCreate starts RemoteDataTask, which shows a blocking progress dialog, runs
 * loadTheme on a background thread, then builds the tile layout on the UI thread. drawUI calls
 * getAppSetting and getFrameInfos, sets the static sizes from Initialization, and has
 * DynamicUI.getRow fill the frame list row by row. configureFrameInfo then decorates each frame
 * with icon, border, colour and label. The Set button opens a confirmation dialog that records
 * backup and flag settings. Sizes, settings and frameInfoMap are Initialization statics shared
 * with other screens through the static import.
 */
package com.lw.wp8Xlauncher;

import static com.lw.wp8Xlauncher.Initialization.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.android.publish.StartAppAd;

import java.util.ArrayList;

public class ThemePreviewActivity extends Activity 
{
	/**
	 * Parallel lists indexed like frame: DynamicUI.getRow appends frames, and configureFrameInfo
	 * appends one ImageView and one TextView per frame.
	 */
	ArrayList<ImageView> imageView = new ArrayList<ImageView>();
	ArrayList<LinearLayout> frame = new ArrayList<LinearLayout>();
	ArrayList<TextView> frameText=new ArrayList<TextView>();
	LinearLayout                   base;
	ProgressDialog                 mProgressDialog;
	/**
	 * Set to true when the user confirms the theme in openDialog.
	 */
	boolean                        isThemeSetButtonClicked=false;
	/**
	 * Ad helper; onBackPressed forwards to it before the normal back handling.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	
	
	
	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		// Window features must be requested before any content is set, so this precedes
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.themepreview_activity);
		StartAppAd.showSlider(this);

		

		// Database work runs off the UI thread; the preview is built only in onPostExecute.
		new RemoteDataTask().execute();
			  
		ImageView setTheme=(ImageView)findViewById(R.id.setThemethemepreview);
		
		setTheme.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				openDialog();
		    
			}
		});  

		
		
		ImageView backarrowback=(ImageView)findViewById(R.id.themepreviewarrowback);
		backarrowback.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				finish();
	    
			}
		}); 
	   
	   
		TextView back=(TextView)findViewById(R.id.themepreviewbackarrow);
		back.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				finish();
	    
			}
		}); 
	   
	}
	
	
	
	
	/**
	 * Makes the theme of the extras "themeName" and "isCustomeTheme" the current one in frameinfo
	 * and appsetting.
	 */
	protected void loadTheme(DatabaseConn db)
	{
             // isCustomeTheme defaults to -1 when the extra is absent; the same value goes to
             // doDefaultSetting. The resolved theme number is stored as the CURRENT_THEME_NO
             // control setting. Called from doInBackground, so it touches no views.
             int themeNo=db.getThemeNo(getIntent().getStringExtra("themeName"),getIntent().getIntExtra("isCustomeTheme",-1));
             Log.i("Theme no : ",String.valueOf(themeNo));
			 db.setControlSetting("CURRENT_THEME_NO", String.valueOf(themeNo));
             db.doDefaultSetting(ThemePreviewActivity.this,getIntent().getIntExtra("isCustomeTheme",-1));
	}

	private void openDialog()
	{
		 DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() 
		    {
		        @Override
		        public void onClick(DialogInterface dialog, int which) 
		        {
		            switch (which)
		            {
		            case DialogInterface.BUTTON_POSITIVE:
		            	
		            	 DatabaseConn db;
		                 db = new DatabaseConn(ThemePreviewActivity.this);
		                 db.open();
		                 // On Yes, the backup table is dropped and the in-memory CURRENT_THEME_NO
		                 // is saved as CURRENT_THEME_NO_BACKUP. IS_OTHER_THEME_LOADED is set to
		                 // "0" in both settings stores. The static flags below are left for other
		                 // screens to read; this screen stays open.
		                 db.dropbackuptable();
		                 db.setAppSetting("CURRENT_THEME_NO_BACKUP",String.valueOf(APP_SETTING.get("CURRENT_THEME_NO")));
			    		 db.setAppSetting("IS_OTHER_THEME_LOADED", "0");
			    		 db.setControlSetting("IS_OTHER_THEME_LOADED", "0");
			    		 db.close();
			    		 Initialization.isResetPerformed=true;
			    		 isThemeSetButtonClicked=true;
			    		 Initialization.isBackgroundColorChange=1;
						 Toast.makeText(ThemePreviewActivity.this,"Theme Set.",Toast.LENGTH_SHORT).show(); 
		                 
		                 
		                break;

		            case DialogInterface.BUTTON_NEGATIVE:
		                //No button clicked
		                break;
		            }
		        }
		    };

		    AlertDialog.Builder builder = new AlertDialog.Builder(this);
		    builder.setMessage("Do you want to set this theme ?").setPositiveButton("Yes", dialogClickListener)
		        .setNegativeButton("No", dialogClickListener).show();
	}
	

	
	
	public LinearLayout  drawUI(final Context context)
	{
		// framePaddingInitailize is called again in configureFrameInfo along with the other Util
		// setup.
		Util.framePaddingInitailize();
		try 
 		{
	    	DatabaseConn        db;
	   	    db= new DatabaseConn(context);
	   	    db.open();
	   	    // FRAME_COUNT is reset to "0" before settings and frame infos are reloaded. Database
	   	    // errors are swallowed, so drawing goes on with whatever APP_SETTING already holds.
	   	    db.setAppSetting("FRAME_COUNT","0"); 
	   	    db.getAppSetting();
	   	    db.getFrameInfos();
	   	    db.close();
 		} 
 		catch (Exception e) 
 		{	
	    }
		
		width = context.getResources().getDisplayMetrics().widthPixels;
 		  
		// Tiles use 90% of the screen width, in integer arithmetic: 1080 px gives 972, so
		// bigTileSize is 486. A TILES_SPACING of 0 means no border; a value of 60 gives 972/60 =
		// 16 px.
		width=(width-width/10);                                                          //##Device screen size management
 		bigTileSize=width/2;
 		if(Integer.parseInt(APP_SETTING.get("TILES_SPACING"))==0)
 			borderSpace=0;
 		else
 			borderSpace=width/Integer.parseInt(APP_SETTING.get("TILES_SPACING"));  //##Tile spacing management
 		
 		LinearLayout baseView=new LinearLayout(context);
        
 		ViewGroup.LayoutParams baseViewLayoutParams = new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
 		baseView.setLayoutParams(baseViewLayoutParams);
 		baseView.setBackgroundColor(Color.TRANSPARENT);
 		
 		// The rows are wrapped in a ScrollView so that rows beyond the screen height can be
 		// scrolled to.
 		ScrollView scrollView=new ScrollView(context);
 		ViewGroup.LayoutParams scrollViewParams = new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
 		scrollView.setLayoutParams(scrollViewParams);
 		
 		 baseView.addView(scrollView);
 		
    	base=new LinearLayout(context);
    	base.setOrientation(LinearLayout.VERTICAL);
    	ViewGroup.LayoutParams baseLayoutParams = new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        base.setLayoutParams(baseLayoutParams);
    	base.setBackgroundColor(Color.TRANSPARENT);
    	
    	scrollView.setVerticalScrollBarEnabled(false);
    	scrollView.addView(base);
    	    
    	LinearLayout  row_sapcing;                                                                    //Blank space added after each row
		rows_refrence.clear();
    	// ROW_SEQUENCE lists dash-separated row types: "1-3-2" builds three rows of types 1, 3 and
    	// 2, in that order. Each row is followed by a spacer ROW_SPACING px tall.
    	String [] ROW_SEQUENCE=APP_SETTING.get("ROW_SEQUENCE").split("-");				
    	for(int i=0;i<ROW_SEQUENCE.length;i++)
		{
	    	// getRow adds this row's frames to frame; i is the row's position in the sequence.
	    	DynamicUI.getRow(Integer.parseInt(ROW_SEQUENCE[i]),context,base,width,bigTileSize,borderSpace,frame,i);                    //This is for creating row as per row settings
	    	row_sapcing=new LinearLayout(context);
	    	ViewGroup.LayoutParams    lp  = new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, Integer.parseInt(APP_SETTING.get("ROW_SPACING")));
	 		row_sapcing.setLayoutParams(lp);
	    	base.addView(row_sapcing);			
		}
    	
    	generalWorkAfterRowDrawComplete(context, base);
    	
    	// Must follow the row loop, since configureFrameInfo iterates the frames the rows created.
    	configureFrameInfo(context);
    	
	    return baseView;
	}

	/**
	 * Writes IS_FIRST_TIME_INITIALIZATION as "1"; any database error is ignored and the layout is
	 * still returned.
	 */
	private void generalWorkAfterRowDrawComplete(final Context context,final LinearLayout base) 
	{
		try 
 		{
    	   DatabaseConn        db;
    		   db=new DatabaseConn(context);
    		   db.open();
    		   db.setAppSetting("IS_FIRST_TIME_INITIALIZATION","1");
    		   db.close();
 		} 
 		catch (Exception e) 
 		{	
	    }
		
     	
	}
	private void configureFrameInfo(final Context context) 
	{
		Util.framePaddingInitailize();                //## Initialize frame padding(blank space inside a frame)
		Util.paddingAdgustLayoutParams();             //## Initialized image layout parameters..width, height and left ,top, right ,bottom space between frames & screen
		Util.setFullSizeTileAppNames();               //## Set all icon names as full size which are based WP8's full size tiles
	  
		 int frameType;
		 int imageResource;
		 Typeface font;
		 LinearLayout.LayoutParams  textlayoutParams; 
		 
		 boolean isFullScreenicon =false;
		 Drawable   icon;
		
		 // Frame i is described by frameInfoMap key i+1, as the map is keyed from 1.
		 for(int i=0;i<frame.size();i++)
		 {    
			 imageView.add( new ImageView(context));
			 frameText.add( new TextView(context));
			 
			 frameType   =   Integer.parseInt(frameInfoMap.get(i+1).getFrameType());
		     // Looks for a drawable named after the lowercased default app name; getIdentifier
		     // returns 0 when there is none.
		     imageResource = context.getResources().getIdentifier(frameInfoMap.get(i+1).getDefaultAppName().toLowerCase(), "drawable",context.getPackageName()); //## Get WP8 default icon resource image from drawable folder      
		     font = Typeface.SANS_SERIF;
		      frameText.get(i).setTypeface(font);
		     
		     ViewGroup.LayoutParams imagelayoutParams;
		     imagelayoutParams = imageLayoutParams.get(frameType);     //## Get the image imagelayoutParams width,height margin according to tile type      
			    
			
			
		     
			 LinearLayout.LayoutParams  params  =   new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT); 
			 frame.get(i).setLayoutParams(params);
			
			
			 
			 
			 if(Integer.parseInt(frameInfoMap.get(i+1).getConfigurableFlag())!=-1)             //## Configurable flag -1 marks a spacing frame, which only gets its border and color     
			 {
			   
			   frame.get(i).setLayoutParams(params);
					 
				 isFullScreenicon = false;                                         //##boolean variable to check if icon is full size
				
	     		 // Without a bundled drawable, the installed app's icon is shown. If the package
	     		 // is not installed, the exception is only printed and the image stays empty.
	     		 if(imageResource==0)                                             //## If no drawable icon is found use the installed app's icon, otherwise use the drawable
	     		 {  
	    		  
	    		   try 
	    		   {
	    			   // Types 1, 2, 5 and 7 are full-size tiles: the icon fills the frame, inset
	    			   // by borderSpace on every side.
	    			   if(frameType==1||frameType==2||frameType==5||frameType==7)   //##check for full size tile types
	    			   {
	    			     ViewGroup.LayoutParams  lp  = new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
	    			     imageView.get(i).setLayoutParams(lp);
	    			     imageView.get(i).setPadding(borderSpace,borderSpace,borderSpace,borderSpace);
	    			     isFullScreenicon = true;
	    			   }
	    			   else
	    			   {
	    			     imageView.get(i).setLayoutParams(imagelayoutParams);   //## Set the imagelayoutParams in ImageView
		    			 // Left, top and right padding are width/devideBy, with no bottom padding:
		    			 // width 972 with devideBy 18 gives 54 px.
		    			 int   devideBy           =   frameTypePadding.get(frameType);  //## Get padding inside a frame according to current frame type
		    			 imageView.get(i).setPadding(width/devideBy, width/devideBy, width/devideBy, 0);
	    			   }     
	    	 		  icon = getPackageManager().getApplicationIcon(frameInfoMap.get(i+1).getAppPackage());
	    	 		  imageView.get(i).setImageDrawable(icon);
	    	 		 
	    	 	   } 
	    		   catch (PackageManager.NameNotFoundException e)
	    		   {
	    			e.printStackTrace();
	    		   }
	    		  
    		       
	    		  
	     		 }
	    		 else
	    		 {  
	    			 // Bundled drawables count as full size only when their type is 1, 2, 5 or 7
	    			 // and their name is in fullSizeTileAppNames.
	    			 if((frameType==1||frameType==2||frameType==5||frameType==7)&&fullSizeTileAppNames.contains(frameInfoMap.get(i+1).getDefaultAppName().toLowerCase()))  //##check for full size tile types
	    			 { 
	    			  imagelayoutParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		    		  imageView.get(i).setLayoutParams(imagelayoutParams);
		    		  imageView.get(i).setPadding(borderSpace,borderSpace,borderSpace,borderSpace);
		    		  isFullScreenicon = true;
	    			 }
	    			 else
	    			 {
	    			  imageView.get(i).setLayoutParams(imagelayoutParams);                                //## Set the imagelayoutParams in ImageView             
	    			  int   devideBy           =   frameTypePadding.get(frameType);  //## Get padding inside a frame according to current frame type
	    			  imageView.get(i).setPadding(width/devideBy, width/devideBy, width/devideBy, 0);
	    			 }
	    			 imageView.get(i).setImageResource(imageResource);
	    			
	    		}
	
	     		 frame.get(i).addView(imageView.get(i));
	      	     
	      	     // Black stroke borderSpace px wide around a fill colour parsed from the frame's
	      	     // stored colour string.
	      	     GradientDrawable border1 = new GradientDrawable();                                //## Set border
	             border1.setStroke(borderSpace, 0xFF000000);
	             border1.setColor(Color.parseColor(frameInfoMap.get(i+1).getFrameColor()));         //## Set Different color for different frame which is stored in database.
	             frame.get(i).setBackgroundDrawable(border1);
	        
	            
	             // Types 2 and 7 get no label.
	             if(frameType==2||frameType==7)
	             {
	            	 
	             }
	             else
	             {	 
	            	// Each label gets its own params, so its margins stay its own.
	            	textlayoutParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
	            	// Full-size icons get narrower side margins and no bottom margin: width 972
	            	// gives 16 px per side, against 19 px per side plus 13 px at the bottom for
	            	// the others.
	            	if(isFullScreenicon)
	            	{
	            	 textlayoutParams.setMargins(width/60, 0, width/60, 0);
	            	}
	            	else
	            	textlayoutParams.setMargins(width/50, 0, width/50, width/70);
	            	  
	            	 
	            	 frameText.get(i).setLayoutParams(textlayoutParams);
	            	 // Single line, ellipsized at the end, at most 8 ems wide.
	            	 frameText.get(i).setText(frameInfoMap.get(i+1).appName);
	            	 frameText.get(i).setSingleLine(true);
	            	 frameText.get(i).setEllipsize(TextUtils.TruncateAt.END);
	            	 frameText.get(i).setMaxEms(8);
	            	 frameText.get(i).setMaxLines(1);
	            	 frameText.get(i).setTextColor(Color.WHITE);
	               // Bottom vertical gravity is OR-ed with the horizontal gravity stored as an
	               // integer in TEXT_GRAVITY.
	               frameText.get(i).setGravity(Gravity.BOTTOM | Integer.parseInt(APP_SETTING.get("TEXT_GRAVITY")));
	               frameText.get(i).setTypeface(Typeface.MONOSPACE);
	               frameText.get(i).setTextSize(15);
	            	  
	               frame.get(i).addView(frameText.get(i));   
	             }
	           
			 }
			 else
			 {
			   // Spacing frames get only the border and fill colour: no image and no label.
			   GradientDrawable border1 = new GradientDrawable();                                 //## Set border
               border1.setStroke(borderSpace, 0xFF000000);
               border1.setColor(Color.parseColor(frameInfoMap.get(i+1).getFrameColor()));         //## Set Different color for different frame which is stored in database.
               frame.get(i).setBackgroundDrawable(border1);
			 }
			 
		  } 	 
	}
	@Override
	protected void onDestroy() {
		// The loading dialog goes with the screen, also when the load has not finished.
		mProgressDialog.dismiss();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// The ad library handles back first, then the activity finishes as usual.
		startAppAd.onBackPressed();
		super.onBackPressed();
	}

	private class RemoteDataTask extends AsyncTask<Void, Void, Void>
	 {
		LinearLayout                   baseView;
		
		
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			// The dialog cannot be cancelled; onPostExecute or onDestroy dismisses it.
			mProgressDialog = new ProgressDialog(ThemePreviewActivity.this);
			mProgressDialog.setMessage("Loading...");
			mProgressDialog.setIndeterminate(false);
			mProgressDialog.setCancelable(false);
			mProgressDialog.setCanceledOnTouchOutside(false);
			mProgressDialog.show();
		}
		
		@Override
		protected Void doInBackground(final Void... params) 
		{
		
		
			 DatabaseConn        db;
             db = new DatabaseConn(ThemePreviewActivity.this);
             db.open();
             
             // All database access for loading the theme happens here, off the UI thread.
             loadTheme(db);
             db.close();
			
			
			return null;
	     }
		
		@Override
		protected void onPostExecute(Void result) 
		{
			// A screen destroyed meanwhile (for example rotated) draws nothing; its new instance
			// loads again.
			if (isDestroyed()) return;
			// Clears any frame selection left by an earlier layout.
			frameIndex=-1;                                                                   //## Reset the selected frame index
			LinearLayout   ll=(LinearLayout)findViewById(R.id.linearlayoutbaseview);
			ll.addView(drawUI(ThemePreviewActivity.this));
			
			LinearLayout themepreviewbackground=(LinearLayout)findViewById(R.id.themepreviewbackground);
			// "#RRGGBB"-style values become a colour; other values are looked up as drawable
			// names, such as "wallpaper1" stored by SetBackgroundImage.
			if(APP_SETTING.get("CURRENT_BACKGROUND_COLOR").startsWith("#"))
			{
				themepreviewbackground.setBackgroundColor(Color.parseColor(APP_SETTING.get("CURRENT_BACKGROUND_COLOR")));  
			}
			else
			{
				int imageResource = getResources().getIdentifier(APP_SETTING.get("CURRENT_BACKGROUND_COLOR"), "drawable",getPackageName());
				themepreviewbackground.setBackgroundResource(imageResource);
			}
			
			
			// Dismissed only after the preview and its background are in place.
			mProgressDialog.dismiss();	
		}
	 }

}
