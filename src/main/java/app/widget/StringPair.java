/*
 * Mutable key and value strings with no behaviour; both start as null.
 */
package app.widget;

public final class StringPair {
    public String key;
    public String value;

    public StringPair() {
    }
}
