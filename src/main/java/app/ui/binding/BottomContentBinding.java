/*
 * View binding that holds the views of activity_avg_new_xmas_billing. Callers find the views and
 * pass them to the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BottomContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView lightIv;
    @NonNull
    public final TextView privacyTv;
    @NonNull
    public final TextView subAutoRenewTv;
    @NonNull
    public final TextView subBtnTry;
    @NonNull
    public final CardView subTryCard;
    @NonNull
    public final TextView termsTv;

    public BottomContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView lightIv, @NonNull TextView privacyTv, @NonNull TextView subAutoRenewTv, @NonNull TextView subBtnTry, @NonNull CardView subTryCard, @NonNull TextView termsTv) {
        this.rootView = rootView;
        this.lightIv = lightIv;
        this.privacyTv = privacyTv;
        this.subAutoRenewTv = subAutoRenewTv;
        this.subBtnTry = subBtnTry;
        this.subTryCard = subTryCard;
        this.termsTv = termsTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
