/*
 * Passes each key event from the listener interface to the owner's handleKeyEvent and returns that
 * method's result unchanged.
 */
package app.ui;

import android.view.KeyEvent;

import input.OnKeyEventListener;

public final class KeyEventForwarder implements OnKeyEventListener {
    public final KeyEventHandler owner;

    public KeyEventForwarder(KeyEventHandler owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKeyEvent(KeyEvent event) {
        return owner.handleKeyEvent(event);
    }
}
