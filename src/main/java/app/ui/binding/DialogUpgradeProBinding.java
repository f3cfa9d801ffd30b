/*
 * View binding that holds the views of dialog_upgrade_pro (UpgradeProDialog): the close icon, the
 * upgrade button and the text. Callers find the views and pass them to the constructor; getRoot
 * returns the root.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogUpgradeProBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RelativeLayout rlUpgrade;
    @NonNull
    public final TextView tvContent;

    public DialogUpgradeProBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull RelativeLayout rlUpgrade, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rlUpgrade = rlUpgrade;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
