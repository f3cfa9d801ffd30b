/*
 * The bottom panel of the chat screen binding (ChatScreenBinding's bottomPanelBinding). No caller
 * reads a view of it, so the binding keeps only its root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BottomPanelBinding implements ViewBinding {
    @NonNull
    public final View root;

    public BottomPanelBinding(@NonNull View root) {
        this.root = root;
    }

    @NonNull
    public static BottomPanelBinding bind(@NonNull View view) {
        return new BottomPanelBinding(view);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
