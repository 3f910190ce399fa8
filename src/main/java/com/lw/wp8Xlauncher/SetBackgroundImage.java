/*
 * Lets the user choose a background either by tapping one of the bundled drawables named in
 * imageResourceName, or by picking a gallery image and cropping it. The bundled path ends in the
 * save button, which stores the chosen name under CURRENT_BACKGROUND_COLOR. The gallery path runs
 * openGallery, then onActivityResult copies the picked image into mFileTemp and startCropImage
 * crops it. On the crop result, storeImage writes a timestamped PNG and opens CropImageMessage.
 * When this screen resumes with Initialization.USE_CROPED_IMAGE set, it stores
 * Initialization.fileName under the same key. Both paths set
 * Initialization.isBackgroundColorChange to 1 and finish.
 */
package com.lw.wp8Xlauncher;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.lw.wp8Xlauncher.otheractivity.CropImageMessage;

import eu.janmuller.android.simplecropimage.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

//This activity is used to pick an image (from the gallery or the bundled wallpapers) and set it as the theme background image.
public class SetBackgroundImage extends Activity implements OnClickListener
{

	/**
	 * Request codes that onActivityResult switches on to tell which launched activity has
	 * returned.
	 */
	public static final int REQUEST_CODE_GALLERY      = 0x1;
	public static final int REQUEST_CODE_TAKE_PICTURE = 0x2;
	public static final int REQUEST_CODE_CROP_IMAGE   = 0x3;

	public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";

	public static final String TAG = "SetBackgroundImage";

	/**
	 * Single scratch file shared by the gallery copy, the crop activity's input and the final
	 * decode; its location is fixed in onCreate.
	 */
	private File mFileTemp;

	String       picturePath;
	Button       btnBrowse;
	/**
	 * Parallel lists: index i in wallpapers, in imageWallpaper and in imageResourceName all refer
	 * to the same tile.
	 */
	ArrayList<LinearLayout>wallpapers=new ArrayList<LinearLayout>();
	ArrayList<ImageView>   imageWallpaper=new ArrayList<ImageView>();
	/**
	 * -1 means no bundled wallpaper is chosen yet; onClick sets it and the save button checks it.
	 */
	int          selectedIndex=-1;
	String []    imageResourceName={"wallpaper1","wallpaper2"};


	@Override
	protected void onCreate(final Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView( R.layout.setbackgroundimage_activity);
		
		ImageView backarrowback=(ImageView) findViewById(R.id.backimagearrowback);
		backarrowback.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
			  finish();	
			}
		});
		
        ImageView save=(ImageView) findViewById(R.id.backimagesave);
        save.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
			  
			   if(selectedIndex!=-1)
			   {
				   DatabaseConn        db;  
			      	
				 	  db= new DatabaseConn(SetBackgroundImage.this);
						db.open();
						// This key holds either a colour string or a drawable name;
						// ThemePreviewActivity treats values starting with "#" as colours and
						// resolves other values as drawable names.
						db.setAppSetting("CURRENT_BACKGROUND_COLOR",imageResourceName[selectedIndex]);
						db.getFrameInfos();
						db.close();
						Toast.makeText(SetBackgroundImage.this,"Background image set",Toast.LENGTH_SHORT).show();
						Initialization.isBackgroundColorChange=1;
						finish();
			   }
			   else
				Toast.makeText(SetBackgroundImage.this,"Please select a image first",Toast.LENGTH_SHORT).show();
				
			}
		});
		
		btnBrowse = (Button) findViewById(R.id.browse);
		
		btnBrowse.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				openGallery();
			}
		});
		
		// Uses the external storage root when it is mounted, otherwise the app's private files
		// directory.
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) 
		{
			mFileTemp = new File(Environment.getExternalStorageDirectory(), TEMP_PHOTO_FILE_NAME);
		}
		else 
		{
			mFileTemp = new File(getFilesDir(), TEMP_PHOTO_FILE_NAME);
		}
		
		setWallpapers();

	}
	
	
	private void openGallery()
	{
		Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
		photoPickerIntent.setType("image/*");
		startActivityForResult(photoPickerIntent, REQUEST_CODE_GALLERY);
	}
	
	
	private void startCropImage() 
	{

		Intent intent = new Intent(this, CropImage.class);
		// The crop activity is given the temp file's path, and the REQUEST_CODE_CROP_IMAGE branch
		// decodes that same path afterwards.
		intent.putExtra("image-path", mFileTemp.getPath());
		intent.putExtra("scale", true);

		// Requests a 2:3 (width:height) crop, a portrait frame.
		intent.putExtra("aspectX", 2);
		intent.putExtra("aspectY", 3);

		startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
	}
	
	
	
	@Override
	protected void onResume() 
	{
		super.onResume();
		// Set outside this class; Initialization.fileName was filled by storeImage before
		// CropImageMessage opened. The flag is cleared before finishing, so a later resume does
		// not store the file again.
		if(Initialization.USE_CROPED_IMAGE)
		{
			DatabaseConn        db;    
			 db= new DatabaseConn(SetBackgroundImage.this);
			 db.open();
			 db.setAppSetting("CURRENT_BACKGROUND_COLOR",Initialization.fileName);
			 db.getFrameInfos();
			 db.close();
			 Toast.makeText(SetBackgroundImage.this,"Background image set",Toast.LENGTH_SHORT).show();
			 Initialization.isBackgroundColorChange=1;
			 Initialization.USE_CROPED_IMAGE=false;
			 finish();
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{

		// Cancelled or failed results are dropped before the switch, so no branch runs on them.
		if (resultCode != RESULT_OK) return;
		switch (requestCode) 
		{
			case REQUEST_CODE_GALLERY:
				try (InputStream inputStream = getContentResolver().openInputStream(data.getData());
					FileOutputStream fileOutputStream = new FileOutputStream(mFileTemp))
				{
					// The streams are closed explicitly before the crop starts, so the copied file
					// is complete on disk when CropImage reads it; try-with-resources closes them
					// again on exit.
					copyStream(inputStream, fileOutputStream);
					fileOutputStream.close();
					inputStream.close();

					startCropImage();

				} 
				catch (Exception e) 
				{
					// On any copy failure only a log entry is written, and no crop activity is
					// started.
					Log.e(TAG, "Error while creating temp file", e);
				}
				break;
			case REQUEST_CODE_TAKE_PICTURE:
				startCropImage();
				break;
				
			case REQUEST_CODE_CROP_IMAGE:
               
				// Only the presence of the returned path is checked; the image itself is read from
				// mFileTemp.
				String path = data.getStringExtra("image-path");
				if (path == null) 
					return;

				Bitmap b = BitmapFactory.decodeFile(mFileTemp.getPath());
				storeImage(b);

				break;
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Copies in 1024-byte chunks until read returns -1; 2500 bytes, for example, go out as writes
	 * of 1024, 1024 and 452. Neither stream is closed here, so the caller owns both.
	 */
	public static void copyStream(InputStream input, OutputStream output) throws IOException 
	{
		byte[] buffer = new byte[1024];
		int bytesRead;
		while ((bytesRead = input.read(buffer)) != -1) 
		{
			output.write(buffer, 0, bytesRead);
		}
	}
	
	
	private void storeImage(Bitmap x) 
	{
		File       filePath;
		File       file;
    	
		
		filePath = Environment.getExternalStorageDirectory();
		// A millisecond timestamp keeps each stored file's name distinct; the name is shared
		// through Initialization.fileName with onResume.
		Initialization.fileName =String.valueOf(System.currentTimeMillis()) + ".png";
		
		// Folder named by the APP_NAME setting under the external storage root; mkdirs does
		// nothing when it already exists.
		File folder = new File(filePath  + "/" + Initialization.APP_SETTING.get("APP_NAME") + "/");
    	folder.mkdirs();
    	
		file = new File(folder, Initialization.fileName);
        try (OutputStream fOut = new FileOutputStream(file))
		{
			// PNG is lossless, so Android ignores the quality value of 100.
			x.compress(Bitmap.CompressFormat.PNG, 100, fOut);
			fOut.flush();
			fOut.close();
        	
			// Reached only when the PNG was written without an exception.
			Intent i = new Intent(SetBackgroundImage.this,CropImageMessage.class);
	        startActivity(i); 
			
		} 
        catch (Exception e) 
		{
			e.printStackTrace();
		}
    }
	
	
	/**
	 * Lays tiles two per row: count cycles 0,1,0,1 and a new row starts at 0. With a width of 900,
	 * each row is 900×900, each cell 450×900 and each image 430×880.
	 */
	public void setWallpapers()
	{
		LinearLayout backimagebaselauout;
		backimagebaselauout=(LinearLayout)findViewById(R.id.backimagebaselauout);
		
		int count=0;
		LinearLayout row=null;
		
		wallpapers.clear();
		imageWallpaper.clear();
		
		for(int i=0;i<imageResourceName.length;i++)
		{
			if(count==0)
			{
				row=new LinearLayout(this);
				row.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(Initialization.width, Initialization.width);
				row.setLayoutParams(lp);
				row.setBackgroundColor(Color.WHITE);
				backimagebaselauout.addView(row);
			}
			
			wallpapers.add(new LinearLayout(this));
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(Initialization.width/2 , Initialization.width);
			wallpapers.get(i).setLayoutParams(lp);
			wallpapers.get(i).setGravity(Gravity.CENTER);
			row.addView(wallpapers.get(i));
			
			imageWallpaper.add(new ImageView(this));
			LinearLayout.LayoutParams ivLp = new LinearLayout.LayoutParams(Initialization.width/2-20 ,Initialization.width-20);
			imageWallpaper.get(i).setLayoutParams(ivLp);
			
			// Resolves the name to a drawable id at runtime, so the list can name drawables
			// without R constants.
			int imageResource = getResources().getIdentifier(imageResourceName[i], "drawable",getPackageName()); 
			imageWallpaper.get(i).setImageResource(imageResource);
			wallpapers.get(i).addView(imageWallpaper.get(i));
			
	        count++;
	        if(count==2)count=0;
	        
	        // Taps on each wallpaper image go to this activity's onClick.
	        imageWallpaper.get(i).setOnClickListener(this);
			
			
		}
		
	}
	
	@Override
	public void onClick(View v) 
	{
		// Finds which image was tapped, stores its index, highlights its cell dark gray and resets
		// every other cell to white; views not in the list match nothing and change nothing.
		for(int i=0;i<imageWallpaper.size();i++)
		{
			if(v==imageWallpaper.get(i))
			{
				 for(int j=0;j<wallpapers.size();j++)
				 {
					 if(j==i)
					 {
						 selectedIndex=i;
						 wallpapers.get(j).setBackgroundColor(Color.DKGRAY);
					 }
					 else
					 {
						 wallpapers.get(j).setBackgroundColor(Color.WHITE);
					 }
				 }
			}
		}
		
	}
	
	
	
	
}
