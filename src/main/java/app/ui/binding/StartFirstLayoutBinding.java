/*
 * View binding that holds the views of activity_start. Callers find the views and pass them to the
 * constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Only the constructor fills the fields, and all are final, so one instance describes one inflated
 * tree for its whole life.
 */
public final class StartFirstLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * A ConstraintLayout Group, not a drawn view. Changing its visibility changes the views it
     * references in the layout, not a single widget.
     */
    @NonNull
    public final Group bodyGroup;
    @NonNull
    public final ImageView ivStartBody;
    @NonNull
    public final ImageView ivStartRobot;
    /**
     * Another Group, so the same rule applies: its visibility reaches whatever views the layout
     * lists for it.
     */
    @NonNull
    public final Group robotGroup;
    @NonNull
    public final TextView tvContent1;
    @NonNull
    public final TextView tvContent2;
    @NonNull
    public final TextView tvContent3;
    @NonNull
    public final TextView tvStartBody;
    @NonNull
    public final TextView tvStartRobot;
    @NonNull
    public final TextView yourBestTv;

    public StartFirstLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Group bodyGroup, @NonNull ImageView ivStartBody, @NonNull ImageView ivStartRobot, @NonNull Group robotGroup, @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3, @NonNull TextView tvStartBody, @NonNull TextView tvStartRobot, @NonNull TextView yourBestTv) {
        this.rootView = rootView;
        this.bodyGroup = bodyGroup;
        this.ivStartBody = ivStartBody;
        this.ivStartRobot = ivStartRobot;
        this.robotGroup = robotGroup;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvContent3 = tvContent3;
        this.tvStartBody = tvStartBody;
        this.tvStartRobot = tvStartRobot;
        this.yourBestTv = yourBestTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout each call, without a cast.
        return rootView;
    }
}
