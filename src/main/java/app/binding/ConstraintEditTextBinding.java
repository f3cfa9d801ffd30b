/*
 * Pairs a constraint layout root with its edit text. The constructor also receives an image and
 * two texts but keeps only the root and the edit text, so those three views cannot be read back
 * from this binding.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintEditTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final EditText editText;

    public ConstraintEditTextBinding(@NonNull ConstraintLayout constraintLayout, @NonNull EditText editText, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.editText = editText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
