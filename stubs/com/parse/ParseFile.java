// Stand-in for Parse's file reference (com.parse.ParseFile): a file named in the local store,
// given as {"__type": "File", "name": ..., "url": ...}.
package com.parse;

public class ParseFile {

	private final String url;

	ParseFile(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}
}
