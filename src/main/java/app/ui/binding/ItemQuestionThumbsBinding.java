/*
 * View binding of the chat's question row with image thumbnails (ThumbnailViewHolder): the row,
 * the container the thumbnails are added to (a LinearLayout, whose layout params each thumbnail
 * gets), the copy and re-ask buttons and the question text. It holds the views its caller passes
 * in; getRoot returns the row.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemQuestionThumbsBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final LinearLayout thumbContainer;
    @NonNull
    public final ImageView ivCopy;
    @NonNull
    public final ImageView ivReAsk;
    @NonNull
    public final TextView tvContent;

    public ItemQuestionThumbsBinding(@NonNull View rootView, @NonNull LinearLayout thumbContainer, @NonNull ImageView ivCopy, @NonNull ImageView ivReAsk, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.thumbContainer = thumbContainer;
        this.ivCopy = ivCopy;
        this.ivReAsk = ivReAsk;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
