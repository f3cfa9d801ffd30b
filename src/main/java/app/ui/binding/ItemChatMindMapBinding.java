/*
 * View binding of the chat's chat image row: it holds the root view its caller passes in (the row holder
 * reads only the root); getRoot returns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemChatMindMapBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public ItemChatMindMapBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
