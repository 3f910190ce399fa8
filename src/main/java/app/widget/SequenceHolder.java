/*
 * Mutable holder for a single int sequence value, which starts at 0.
 */
package app.widget;

public final class SequenceHolder {
    public int sequence;

    public SequenceHolder() {
    }
}
