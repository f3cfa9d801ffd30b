package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a RelativeLayout root, a plain View, an EditText and two texts.
 */
public final class RelativeEditTextBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final View view;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;

    /**
     * The two TextViews share a type, so their order is not checked by the compiler.
     */
    public RelativeEditTextBinding(@NonNull RelativeLayout relativeLayout, @NonNull View view, @NonNull EditText editText, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = relativeLayout;
        this.view = view;
        this.editText = editText;
        this.textView = textView;
        this.textView2 = textView2;
    }

    /** The edit text, under the name the text input dialog's watcher reads it by. */
    @NonNull
    public EditText getInputEdit() {
        return editText;
    }

    /** The first text (the cancel text of the text input dialog), under the name that dialog uses. */
    @NonNull
    public TextView getFirstText() {
        return textView;
    }

    /** The second text (the send text of the text input dialog), under the name that dialog uses. */
    @NonNull
    public TextView getSecondText() {
        return textView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
