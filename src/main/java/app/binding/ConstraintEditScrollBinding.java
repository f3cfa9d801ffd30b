/*
 * Holds a constraint layout root together with a scrolling edit text, two images and a text view,
 * all found by the caller. The binding only keeps these references; getRoot returns the root,
 * which is what gets attached to a window or parent.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.ui.view.EditTextWithScrollView;

public final class ConstraintEditScrollBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final EditTextWithScrollView editTextWithScrollView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final TextView textView;

    /**
     * The two ImageView arguments share a type, so the compiler cannot catch a mix-up. The first
     * becomes imageView and the second imageView1. The edit-scroll view comes second, directly
     * after the root.
     */
    public ConstraintEditScrollBinding(@NonNull ConstraintLayout constraintLayout, @NonNull EditTextWithScrollView editTextWithScrollView, @NonNull ImageView imageView, @NonNull ImageView imageView1, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.editTextWithScrollView = editTextWithScrollView;
        this.imageView = imageView;
        this.imageView1 = imageView1;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
