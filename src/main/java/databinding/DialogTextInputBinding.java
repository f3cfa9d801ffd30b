/*
 * View binding that holds the views its callers pass in. Callers find the views and pass them to
 * the constructor; getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogTextInputBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView clearText;
    @NonNull
    public final TextView keyboardSwitch;
    @NonNull
    public final TextView emojiSelect;

    public DialogTextInputBinding(@NonNull RelativeLayout rootView, @NonNull View divider, @NonNull EditText editText, @NonNull ImageView clearText, @NonNull TextView keyboardSwitch, @NonNull TextView emojiSelect) {
        this.rootView = rootView;
        this.divider = divider;
        this.editText = editText;
        this.clearText = clearText;
        this.keyboardSwitch = keyboardSwitch;
        this.emojiSelect = emojiSelect;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
