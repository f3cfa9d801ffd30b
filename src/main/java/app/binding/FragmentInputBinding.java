/*
 * View binding that holds the views of fragment_input. Callers find the views and pass them to the
 * constructor; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentInputBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final EditText input;
    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView confirm;

    public FragmentInputBinding(@NonNull RelativeLayout rootView, @NonNull View divider, @NonNull EditText input, @NonNull ImageView close, @NonNull TextView cancel, @NonNull TextView confirm) {
        this.rootView = rootView;
        this.divider = divider;
        this.input = input;
        this.close = close;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    /** The input field and its clear icon, under the names the input dialog's text watcher reads them by. */
    @NonNull
    public EditText getInputField() {
        return input;
    }

    @NonNull
    public ImageView getIvDelete() {
        return close;
    }

    /** The same views under the names InputDialogFragment reads them by. */
    @NonNull
    public EditText getEtInput() {
        return input;
    }

    @NonNull
    public ImageView getIvClose() {
        return close;
    }

    @NonNull
    public TextView getTvCancel() {
        return cancel;
    }

    @NonNull
    public TextView getTvConfirm() {
        return confirm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
