/*
 * View binding that holds the views of dialog_bottom_select_tone. Callers find the views and pass
 * them to the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogBottomSelectToneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvTone;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvTone;

    public DialogBottomSelectToneBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvTone, @NonNull TextView tvSave, @NonNull TextView tvTone) {
        this.rootView = rootView;
        this.rvTone = rvTone;
        this.tvSave = tvSave;
        this.tvTone = tvTone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
