/*
 * View binding of one thumbnail of the chat's question row (ThumbnailViewHolder): the root and its
 * image view. It holds the views its caller passes in; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemQuestionThumbBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView imageView;

    public ItemQuestionThumbBinding(@NonNull View rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
