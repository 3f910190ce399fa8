/*
 * Plain record of one saved note: its name, message, time text and database sequence number.
 */
package app.widget;

public final class NoteEntry {
    public String name;
    public String message;
    public String time;
    public int sequenceNo;
}
