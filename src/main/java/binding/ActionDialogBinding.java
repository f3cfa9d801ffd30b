/*
 * View binding that holds the views of action_dialog_fragment that ActionDialogFragment keeps: the
 * two action texts. Callers find the views and pass them to the constructor; getRoot returns the
 * root.
 */
package binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActionDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView textTextview2;
    @NonNull
    public final TextView textTextview6;

    public ActionDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView textTextview2, @NonNull TextView textTextview6) {
        this.rootView = rootView;
        this.textTextview2 = textTextview2;
        this.textTextview6 = textTextview6;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
