/*
 * View binding that holds the views of item_gallery_history. Callers find the views and pass them
 * to the constructor; getRoot returns the root.
 */
package layouts;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class ItemGalleryHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final View ivDelteCover;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout llRetry;
    @NonNull
    public final LottieAnimationView progressbar;
    @NonNull
    public final View redDot;
    @NonNull
    public final View titleGradient;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;

    // Names the gallery item's Java pieces (ChatImageBinder, GalleryChatMessageClickListener) read.
    @NonNull
    public final ConstraintLayout root;
    /**
     * This is the same CheckBox as checkbox; the two names differ only in the case of one letter.
     */
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView imageView;
    /**
     * Holds llRetry under another name, so code that shows the error state and code that shows the
     * retry row change the same LinearLayout.
     */
    @NonNull
    public final LinearLayout errorView;
    @NonNull
    public final LottieAnimationView loadingView;
    @NonNull
    public final View unreadDot;

    /**
     * Each alias field gets the same view object as its layout-named twin, so root/rootView,
     * checkBox/checkbox, imageView/ivImage, errorView/llRetry, loadingView/progressbar and
     * unreadDot/redDot each refer to one view. Showing or hiding a view through either name
     * changes the same view. Every final field has to be assigned here, so a new alias needs its
     * own assignment in this constructor.
     */
    public ItemGalleryHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView, @NonNull CheckBox checkbox, @NonNull View ivDelteCover, @NonNull ImageView ivImage, @NonNull LinearLayout llRetry, @NonNull LottieAnimationView progressbar, @NonNull View redDot, @NonNull View titleGradient, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.root = rootView;
        this.checkBox = checkbox;
        this.imageView = ivImage;
        this.errorView = llRetry;
        this.loadingView = progressbar;
        this.unreadDot = redDot;
        this.cardView = cardView;
        this.checkbox = checkbox;
        this.ivDelteCover = ivDelteCover;
        this.ivImage = ivImage;
        this.llRetry = llRetry;
        this.progressbar = progressbar;
        this.redDot = redDot;
        this.titleGradient = titleGradient;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that the public root field holds.
        return rootView;
    }
}
