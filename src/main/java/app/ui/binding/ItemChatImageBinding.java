/*
 * View binding of the chat's chat image row: it holds the root view its caller passes in (the row holder
 * reads only the root); getRoot returns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemChatImageBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public ItemChatImageBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
