/*
 * View binding that holds the views of dialog_bottom_chat_more. Callers find the views and pass
 * them to the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Unlike the bind-based bindings in this package, this class runs no lookups. Whatever the caller
 * passes is what the fields hold.
 */
public final class ChatMoreDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clCopy;
    @NonNull
    public final ConstraintLayout clLonger;
    @NonNull
    public final ConstraintLayout clRegenerate;
    @NonNull
    public final ConstraintLayout clReport;
    @NonNull
    public final ConstraintLayout clSelect;
    @NonNull
    public final ConstraintLayout clShare;
    @NonNull
    public final ConstraintLayout clShorter;
    @NonNull
    public final ImageView ivReport;

    public ChatMoreDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCopy, @NonNull ConstraintLayout clLonger, @NonNull ConstraintLayout clRegenerate, @NonNull ConstraintLayout clReport, @NonNull ConstraintLayout clSelect, @NonNull ConstraintLayout clShare, @NonNull ConstraintLayout clShorter, @NonNull ImageView ivReport) {
        this.rootView = rootView;
        this.clCopy = clCopy;
        this.clLonger = clLonger;
        this.clRegenerate = clRegenerate;
        this.clReport = clReport;
        this.clSelect = clSelect;
        this.clShare = clShare;
        this.clShorter = clShorter;
        this.ivReport = ivReport;
    }

    /**
     * Returns the rootView given to the constructor, the same instance every time.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
