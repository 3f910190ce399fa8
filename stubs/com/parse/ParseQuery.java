// Stand-in for Parse's query (com.parse.ParseQuery): the Parse server can't be had here, so a
// query reads the objects of its class from a local store, the file <ClassName>.json in the
// folder that the system property "parse.store" names (by default "parse" under external
// storage), in the {"results": [...]} form that Parse's export gives.
package com.parse;

import android.os.Environment;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ParseQuery<T extends ParseObject> {

	private final String className;
	private String orderKey;
	private String whereKey;
	private Object whereValue;

	public ParseQuery(String className) {
		this.className = className;
	}

	public ParseQuery<T> orderByDescending(String key) {
		orderKey = key;
		return this;
	}

	public ParseQuery<T> whereEqualTo(String key, Object value) {
		// Only the last whereEqualTo call counts here, unlike Parse's query, which keeps a
		// separate constraint for each key.
		whereKey = key;
		whereValue = value;
		return this;
	}

	@SuppressWarnings("unchecked")
	public List<T> find() throws ParseException {
		String folder = System.getProperty("parse.store",
				new File(Environment.getExternalStorageDirectory(), "parse").getPath());
		List<T> objects = new ArrayList<T>();
		try {
			File file = new File(folder, className + ".json");
			String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
			JSONArray results = new JSONObject(text).getJSONArray("results");
			for (int i = 0; i < results.length(); i++) {
				ParseObject object = new ParseObject(results.getJSONObject(i));
				// Values are matched by their string form here, so 1 and "1" count as equal,
				// unlike on the Parse server, which compares typed values.
				if (whereKey == null || String.valueOf(whereValue).equals(String.valueOf(object.get(whereKey)))) {
					objects.add((T) object);
				}
			}
		} catch (Exception e) {
			throw new ParseException("Can't read " + className + " from " + folder, e);
		}
		if (orderKey != null) {
			Collections.sort(objects, new Comparator<T>() {
				@SuppressWarnings({ "rawtypes" })
				@Override
				public int compare(T a, T b) {
					Comparable left = (Comparable) a.get(orderKey);
					Comparable right = (Comparable) b.get(orderKey);
					if (left == null || right == null) {
						return left == null ? (right == null ? 0 : 1) : -1;
					}
					return right.compareTo(left);
				}
			});
		}
		return objects;
	}
}
