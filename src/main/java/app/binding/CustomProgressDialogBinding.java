/*
 * Holds the views of a progress dialog: a constraint layout root, an image, a button, two texts, a
 * plain view and a custom circular progress bar. All of them are passed in by the caller. getRoot
 * returns the root, and getProgressView returns the progress bar, which the invite progress
 * listener reads.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.ui.view.CustomCircularProgressBar;

public final class CustomProgressDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final AppCompatButton appCompatButton;
    @NonNull
    public final TextView textView;
    @NonNull
    public final View view;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final CustomCircularProgressBar customCircularProgressBar;

    /**
     * The two TextView arguments are separated by the plain view: the first text comes before it
     * and the second after it. The progress bar is the last argument. Keep this order at call
     * sites, since same-typed arguments can be swapped without a compile error.
     */
    public CustomProgressDialogBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull AppCompatButton appCompatButton, @NonNull TextView textView, @NonNull View view, @NonNull TextView textView2, @NonNull CustomCircularProgressBar customCircularProgressBar) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
        this.appCompatButton = appCompatButton;
        this.textView = textView;
        this.view = view;
        this.textView2 = textView2;
        this.customCircularProgressBar = customCircularProgressBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /** The circular progress bar, under the name the invite progress listener reads. */
    @NonNull
    public final CustomCircularProgressBar getProgressView() {
        return this.customCircularProgressBar;
    }
}
