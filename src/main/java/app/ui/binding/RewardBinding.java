/*
 * View binding that holds the views of dialog_reward. Callers find the views and pass them to the
 * constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RewardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivWatch;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout rlRemoveLimit;
    @NonNull
    public final RelativeLayout rlWatchAd;
    /** The watch-ad row under the name the reward dialog's click handler uses (ChatActionClickListener2). */
    public final RelativeLayout watchArea;
    @NonNull
    public final TextView tvWatch;

    public RewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivWatch, @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlRemoveLimit, @NonNull RelativeLayout rlWatchAd, @NonNull TextView tvWatch) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivWatch = ivWatch;
        this.progressBar = progressBar;
        this.rlRemoveLimit = rlRemoveLimit;
        this.rlWatchAd = rlWatchAd;
        this.watchArea = rlWatchAd;
        this.tvWatch = tvWatch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
