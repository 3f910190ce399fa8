/*
 * Runs the host activity's restore step: its state helper brackets the consumption of the saved
 * appcompat bundle.
 */
package app.ui;

import state.StateCallback;

public final class ActivityStateCallback implements StateCallback {
    public final BaseActivity host;

    public ActivityStateCallback(BaseActivity host) {
        this.host = host;
    }

    @Override
    public void restoreState() {
        BaseActivity parent = host;
        StateHelper helper = parent.getStateHelper();
        helper.beginRestore();
        // Consuming removes the bundle from the registry, and its value is discarded here.
        parent.stateOwner.savedStateRegistry.consumeRestoredStateForKey("androidx:appcompat");
        helper.endRestore();
    }
}
