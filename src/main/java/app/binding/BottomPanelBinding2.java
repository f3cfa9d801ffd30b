/*
 * The custom panel under the chat input (layoutCustomPanel in fragment_chat; FragmentChatBinding's
 * panelBinding). Its layout holds a single view, so the binding keeps only that root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BottomPanelBinding2 implements ViewBinding {
    @NonNull
    public final View root;

    public BottomPanelBinding2(@NonNull View root) {
        this.root = root;
    }

    @NonNull
    public static BottomPanelBinding2 bind(@NonNull View view) {
        return new BottomPanelBinding2(view);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
