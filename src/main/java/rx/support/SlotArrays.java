/*
 * Holds two parallel arrays of equal length, one of values and one of entries.
 */
package rx.support;

import coroutine.Entry;
import n5.j_2;

public final class SlotArrays {
    public final Object[] values;
    public final Entry[] entries;

    public SlotArrays(j_2 context, int capacity) {
        // Both arrays get the same capacity, so an index valid in one is valid in the other; a
        // negative capacity throws NegativeArraySizeException.
        values = new Object[capacity];
        entries = new Entry[capacity];
    }
}
