// Stand-in for Parse's error type (com.parse.ParseException), thrown when the local store can't
// be read.
package com.parse;

public class ParseException extends Exception {

	public ParseException(String message, Throwable cause) {
		super(message, cause);
	}
}
