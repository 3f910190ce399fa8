/*
 * Provides saved-state bundles in two kinds. Kind 0 has the activity's state helper fill a fresh
 * bundle. Kind 1 registers itself under the Restarter key on construction and saves its set of
 * class names as a string list under classes_to_restore.
 */
package app.ui;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SavedStateRestarter implements SavedStateRegistry.SavedStateProvider {
    static final String REGISTRY_KEY = "androidx.savedstate.Restarter";
    static final String CLASSES_KEY = "classes_to_restore";

    public final Object source;
    // 0: provider for an activity, 1: provider listing the classes to restore
    public final int kind;

    public SavedStateRestarter(BaseActivity source) {
        this.kind = 0;
        this.source = source;
    }

    public SavedStateRestarter(SavedStateRegistry registry) {
        this.kind = 1;
        // A LinkedHashSet drops duplicates and keeps first-insertion order, which the saved list
        // reproduces.
        this.source = new LinkedHashSet<String>();
        // Registering a second provider under the same key makes the registry throw.
        registry.registerSavedStateProvider(REGISTRY_KEY, this);
    }

    @Override
    public Bundle saveState() {
        switch (this.kind) {
            case 0:
                Bundle bundle = new Bundle();
                ((BaseActivity) this.source).getStateHelper().onSaveInstanceState(bundle);
                return bundle;
            default:
                Bundle out = new Bundle();
                out.putStringArrayList(
                        CLASSES_KEY,
                        new ArrayList<String>((Set<String>) this.source));
                return out;
        }
    }
}
