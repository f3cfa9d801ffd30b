/*
 * View binding that holds the views of activity_about. Callers find the views and pass them to the
 * constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A plain holder that looks nothing up, so the caller must find all nine views plus the root. Only
 * rootView is private; the views are public final fields.
 */
public final class AboutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView appNameTv;
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView gdprEntryTv;
    @NonNull
    public final ImageView logoIv;
    @NonNull
    public final TextView privacyTv;
    @NonNull
    public final TextView termsTv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView versionTv;

    /**
     * Arguments follow the fields' alphabetical order and are stored one to one. Most of them are
     * TextViews, so two swapped in a call still compile and bind the wrong text.
     */
    public AboutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appNameTv, @NonNull ImageView backIv, @NonNull View divider, @NonNull TextView gdprEntryTv, @NonNull ImageView logoIv, @NonNull TextView privacyTv, @NonNull TextView termsTv, @NonNull TextView titleTv, @NonNull TextView versionTv) {
        this.rootView = rootView;
        this.appNameTv = appNameTv;
        this.backIv = backIv;
        this.divider = divider;
        this.gdprEntryTv = gdprEntryTv;
        this.logoIv = logoIv;
        this.privacyTv = privacyTv;
        this.termsTv = termsTv;
        this.titleTv = titleTv;
        this.versionTv = versionTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout passed as the first argument.
        return rootView;
    }
}
