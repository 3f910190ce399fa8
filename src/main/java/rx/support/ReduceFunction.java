/*
 * Three shared instances of one two-argument function, chosen by kind. FIRST returns the first
 * argument unchanged, CONSUME passes it to ViewHelper.consume and returns null, and any other kind
 * returns it cast to SlotArrays. Each kind casts the second argument to h_2, so any other element
 * type throws ClassCastException.
 */
package rx.support;

import app.theme.db.ViewHelper;
import functions.BinaryOp;
import lambda.BaseFunction;
import n5.h_2;

public final class ReduceFunction extends BaseFunction implements BinaryOp {
    public static final ReduceFunction FIRST = new ReduceFunction(0);
    public static final ReduceFunction CONSUME = new ReduceFunction(1);
    public static final ReduceFunction PAIR = new ReduceFunction(2);
    public final int kind;

    public ReduceFunction(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object apply(Object current, Object element) {
        switch (kind) {
            case 0: {
                h_2 scope = (h_2) element;
                return current;
            }
            case 1: {
                ViewHelper.consume(current);
                h_2 scope = (h_2) element;
                return null;
            }
            default: {
                // The cast succeeds only when current is a SlotArrays or null.
                SlotArrays slots = (SlotArrays) current;
                h_2 scope = (h_2) element;
                return slots;
            }
        }
    }
}
