/*
 * View binding that holds the views of message_options. Callers find the views and pass them to
 * the constructor; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the message option views and their ConstraintLayout root as given by the caller. There is
 * one ConstraintLayout per option plus ivReport, an ImageView kept apart from the clReport area.
 */
public final class MessageOptionsBinding implements ViewBinding {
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
    public final ConstraintLayout clDelete;
    @NonNull
    public final ConstraintLayout clShare;
    @NonNull
    public final ConstraintLayout clShorter;
    @NonNull
    public final ImageView ivReport;

    /**
     * Seven ConstraintLayout parameters in a row share one type, so the compiler cannot catch
     * arguments given in the wrong order. Callers must pass copy, longer, regenerate, report,
     * delete, share, shorter exactly in this sequence.
     */
    public MessageOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCopy, @NonNull ConstraintLayout clLonger, @NonNull ConstraintLayout clRegenerate, @NonNull ConstraintLayout clReport, @NonNull ConstraintLayout clDelete, @NonNull ConstraintLayout clShare, @NonNull ConstraintLayout clShorter, @NonNull ImageView ivReport) {
        this.rootView = rootView;
        this.clCopy = clCopy;
        this.clLonger = clLonger;
        this.clRegenerate = clRegenerate;
        this.clReport = clReport;
        this.clDelete = clDelete;
        this.clShare = clShare;
        this.clShorter = clShorter;
        this.ivReport = ivReport;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
