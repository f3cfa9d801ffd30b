/*
 * Binds a ConstraintLayout root with an ImageView, a plain View, two TextViews and an
 * EditTextWithScrollView, a custom editing view. The constructor stores them positionally.
 * textView and textView2 sit on either side of the editor in parameter order, so passing them in
 * the wrong order compiles and exchanges the two texts without any error.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.ui.view.EditTextWithScrollView;

public final class EditorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View view;
    @NonNull
    public final TextView textView;
    @NonNull
    public final EditTextWithScrollView editTextWithScrollView;
    @NonNull
    public final TextView textView2;

    public EditorBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView imageView, @NonNull final View view, @NonNull final TextView textView, @NonNull final EditTextWithScrollView editTextWithScrollView, @NonNull final TextView textView2) {
        this.root = rootView;
        this.imageView = imageView;
        this.view = view;
        this.textView = textView;
        this.editTextWithScrollView = editTextWithScrollView;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
