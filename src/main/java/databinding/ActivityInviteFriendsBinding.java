/*
 * View binding that holds the views of activity_invite_friends. Callers find the views and pass
 * them to the constructor; getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.ui.view.CustomCircularProgressBar;

/**
 * Fields are final and set once, and nothing here looks views up, so the caller decides how the
 * six child views are found and must pass them in the constructor's order.
 */
public final class ActivityInviteFriendsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final AppCompatButton btnInvite;
    @NonNull
    public final TextView descItem2;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView inviteCountTv;
    /**
     * The field type fixes the class: the caller must pass a CustomCircularProgressBar or a
     * subclass of it, not a plain ProgressBar.
     */
    @NonNull
    public final CustomCircularProgressBar progressBar;

    public ActivityInviteFriendsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv, @NonNull AppCompatButton btnInvite, @NonNull TextView descItem2, @NonNull View divider, @NonNull TextView inviteCountTv, @NonNull CustomCircularProgressBar progressBar) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.btnInvite = btnInvite;
        this.descItem2 = descItem2;
        this.divider = divider;
        this.inviteCountTv = inviteCountTv;
        this.progressBar = progressBar;
    }

    /**
     * Returns the stored root itself, typed ConstraintLayout rather than View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
