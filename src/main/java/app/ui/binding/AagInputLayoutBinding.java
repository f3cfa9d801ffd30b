/*
 * View binding that holds the views of layout_aag_input. Callers find the views and pass them to
 * the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lansalix.ai.chat.ui.view.AagLogoStyleLayout;
import com.lansalix.ai.chat.ui.view.AagSignatureStyleLayout;
import com.lansalix.ai.chat.ui.view.ChatConstraintLayout;
import com.lansalix.ai.chat.ui.view.EditTextWithScrollView;

public final class AagInputLayoutBinding implements ViewBinding {
    /**
     * The view getRoot hands out. It comes from its own constructor argument, apart from root, so
     * the two fields hold whatever the caller passes for each.
     */
    @NonNull
    private final ChatConstraintLayout rootView;
    @NonNull
    public final View bgAagCheckLoading;
    @NonNull
    public final ConstraintLayout clAagStyle;
    /**
     * Stored from its own argument and not read anywhere in this class; getRoot returns rootView
     * instead.
     */
    @NonNull
    public final ChatConstraintLayout root;
    @NonNull
    public final EditTextWithScrollView etAagChat;
    /** The same input field, as the scan-result and keyboard callbacks name it. */
    @NonNull
    public final EditTextWithScrollView inputField;
    @NonNull
    public final ConstraintLayout flAagChat;
    @NonNull
    public final ImageView ivAagChatDelete;
    @NonNull
    public final ImageView ivAagMicrophone;
    @NonNull
    public final ImageView ivAagScan;
    @NonNull
    public final ImageView ivAagSend;
    @NonNull
    public final LottieAnimationView lavAagCheckLoading;
    @NonNull
    public final ConstraintLayout layoutAagCommonInput;
    @NonNull
    public final AagLogoStyleLayout layoutAagLogoStyle;
    @NonNull
    public final AagSignatureStyleLayout layoutAagSignatureStyle;
    @NonNull
    public final PhotosScrollBinding layoutPhotos;
    @NonNull
    public final RecyclerView rvAagStyle;
    @NonNull
    public final TextView tvAagLimit;
    @NonNull
    public final TextView tvAagSeeAll;

    /** Names InputClickListener reads the check-loading backdrop, its animation and the edit field by. */
    @NonNull
    public final View loadingBackground;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final EditTextWithScrollView inputEdit;

    /**
     * Takes the views in field order. The alias fields get no argument of their own: each copies
     * one of these parameters, so an alias and its source are the same view object, and a listener
     * or text set through either reaches that view.
     */
    public AagInputLayoutBinding(@NonNull ChatConstraintLayout rootView, @NonNull View bgAagCheckLoading, @NonNull ConstraintLayout clAagStyle, @NonNull ChatConstraintLayout root, @NonNull EditTextWithScrollView etAagChat, @NonNull ConstraintLayout flAagChat, @NonNull ImageView ivAagChatDelete, @NonNull ImageView ivAagMicrophone, @NonNull ImageView ivAagScan, @NonNull ImageView ivAagSend, @NonNull LottieAnimationView lavAagCheckLoading, @NonNull ConstraintLayout layoutAagCommonInput, @NonNull AagLogoStyleLayout layoutAagLogoStyle, @NonNull AagSignatureStyleLayout layoutAagSignatureStyle, @NonNull PhotosScrollBinding layoutPhotos, @NonNull RecyclerView rvAagStyle, @NonNull TextView tvAagLimit, @NonNull TextView tvAagSeeAll) {
        this.rootView = rootView;
        this.bgAagCheckLoading = bgAagCheckLoading;
        this.clAagStyle = clAagStyle;
        this.root = root;
        this.etAagChat = etAagChat;
        // inputField and inputEdit both name etAagChat, so all three fields are one edit view.
        // Pointing etAagChat at another argument here alone would leave the two aliases on the old
        // one.
        this.inputField = etAagChat;
        // These read the parameters, not the fields, so they are right even though
        // lavAagCheckLoading is only assigned further down.
        this.loadingBackground = bgAagCheckLoading;
        this.loadingAnimation = lavAagCheckLoading;
        this.inputEdit = etAagChat;
        this.flAagChat = flAagChat;
        this.ivAagChatDelete = ivAagChatDelete;
        this.ivAagMicrophone = ivAagMicrophone;
        this.ivAagScan = ivAagScan;
        this.ivAagSend = ivAagSend;
        this.lavAagCheckLoading = lavAagCheckLoading;
        this.layoutAagCommonInput = layoutAagCommonInput;
        this.layoutAagLogoStyle = layoutAagLogoStyle;
        this.layoutAagSignatureStyle = layoutAagSignatureStyle;
        this.layoutPhotos = layoutPhotos;
        this.rvAagStyle = rvAagStyle;
        this.tvAagLimit = tvAagLimit;
        this.tvAagSeeAll = tvAagSeeAll;
    }

    @Override
    @NonNull
    public ChatConstraintLayout getRoot() {
        // Returns rootView, not root.
        return rootView;
    }
}
