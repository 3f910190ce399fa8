// Stand-in for Parse's data object (com.parse.ParseObject): one object of a class read from the
// local store.
package com.parse;

import org.json.JSONObject;

public class ParseObject {

	private final JSONObject data;

	ParseObject(JSONObject data) {
		this.data = data;
	}

	/** The value under key: a String, Integer, Double or Boolean, a ParseFile, or null. */
	public Object get(String key) {
		Object value = data.opt(key);
		if (value instanceof JSONObject && "File".equals(((JSONObject) value).optString("__type"))) {
			return new ParseFile(((JSONObject) value).optString("url", null));
		}
		return value == JSONObject.NULL ? null : value;
	}
}
