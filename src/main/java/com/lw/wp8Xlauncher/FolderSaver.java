/*
 * Writes the tiles as one UTF-8 JSON array, one object per tile with name, package, type and
 * colour. Calls must go open, save, close. open truncates the file, so the previous contents are
 * gone even if save fails.
 */
package com.lw.wp8Xlauncher;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Saves the folder's tiles to the file folder_tiles.json in the app's files.
 */
public class FolderSaver {

	private final Context context;
	private FileOutputStream out;

	public FolderSaver(Context context) {
		this.context = context;
	}

	public void open() {
		try {
			out = new FileOutputStream(new File(context.getFilesDir(), "folder_tiles.json"));
		} catch (Exception e) {
			out = null;
		}
	}

	public void save(List<TileItem> tiles) {
		try {
			JSONArray array = new JSONArray();
			for (TileItem tile : tiles) {
				array.put(new JSONObject().put("name", tile.getAppName()).put("package", tile.getPackageName())
						.put("type", tile.getType()).put("color", tile.getTileColor()));
			}
			// The array is written only after every tile is converted, so a failure while building
			// it writes nothing.
			out.write(array.toString().getBytes(StandardCharsets.UTF_8));
		} catch (Exception e) {
			// nothing is saved
		}
	}

	public void close() {
		try {
			out.close();
		} catch (Exception e) {
			// already closed
		}
	}
}
