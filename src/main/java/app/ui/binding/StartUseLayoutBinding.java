/*
 * View binding that holds the views of activity_start. Callers find the views and pass them to the
 * constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * All fields are final and set in the constructor alone, so an instance belongs to one inflated
 * tree.
 */
public final class StartUseLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clAag;
    @NonNull
    public final ConstraintLayout clAk;
    @NonNull
    public final ConstraintLayout clChat;
    @NonNull
    public final ConstraintLayout clOther;
    @NonNull
    public final TextView tvSkip;

    public StartUseLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAag, @NonNull ConstraintLayout clAk, @NonNull ConstraintLayout clChat, @NonNull ConstraintLayout clOther, @NonNull TextView tvSkip) {
        this.rootView = rootView;
        this.clAag = clAag;
        this.clAk = clAk;
        this.clChat = clChat;
        this.clOther = clOther;
        this.tvSkip = tvSkip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout on every call, with no cast needed.
        return rootView;
    }
}
