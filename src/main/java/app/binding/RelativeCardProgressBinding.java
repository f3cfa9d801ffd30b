/*
 * Holds a relative layout root with two card views, an image, a progress bar and a text, all
 * passed in. getRoot returns the root, and the other views are read through their public fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class RelativeCardProgressBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CardView cardView2;
    @NonNull
    public final TextView textView;

    /**
     * cardView is the first card argument and cardView2 the second. The image and progress bar sit
     * between them, and the text comes last.
     */
    public RelativeCardProgressBinding(@NonNull RelativeLayout relativeLayout, @NonNull CardView cardView, @NonNull ImageView imageView, @NonNull ProgressBar progressBar, @NonNull CardView cardView2, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.cardView = cardView;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.cardView2 = cardView2;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
