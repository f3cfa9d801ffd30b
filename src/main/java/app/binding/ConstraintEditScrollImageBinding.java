/*
 * Holds a constraint layout root with a scrolling edit text, two images and a text view, supplied
 * by the caller. getRoot returns the root; every other view is reached through its public field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.ui.view.EditTextWithScrollView;

public final class ConstraintEditScrollImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final EditTextWithScrollView editTextWithScrollView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView textView;

    /**
     * The argument order differs from the other edit-scroll binding: here the first image comes
     * before the edit-scroll view, and the second image follows it. Callers must match this order,
     * because the two ImageView arguments cannot be told apart by type.
     */
    public ConstraintEditScrollImageBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull EditTextWithScrollView editTextWithScrollView, @NonNull ImageView imageView2, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
        this.editTextWithScrollView = editTextWithScrollView;
        this.imageView2 = imageView2;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
