// Stand-in for Parse's installation record (com.parse.ParseInstallation): there is no server to
// save it to, so saving does nothing.
package com.parse;

public class ParseInstallation {

	private static final ParseInstallation current = new ParseInstallation();

	public static ParseInstallation getCurrentInstallation() {
		return current;
	}

	/**
	 * Saves nothing, unlike Parse, which uploads the installation.
	 */
	public void saveInBackground() {
	}
}
