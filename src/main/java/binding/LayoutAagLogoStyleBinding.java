/*
 * View binding that AagLogoStyleLayout builds from its inflated layout: the brand-name,
 * description and chat inputs with their limits, the send and generate buttons and the check and
 * generate loading views. Callers find the views and pass them to the constructor; getRoot
 * returns the root.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lansalix.ai.chat.ui.view.EditTextWithScrollView;

/**
 * Groups three text inputs of one type, two loading animations and two background views typed only
 * as View, so any view can be passed for the backgrounds.
 */
public final class LayoutAagLogoStyleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View bgAagLogoCheckLoading2;
    @NonNull
    public final View bgAagLogoGenerateLoading;
    @NonNull
    public final ConstraintLayout clLogoDefaultAagChat;
    /**
     * editLogoBrandName and editLogoDescription pair with tvLogoBrandNameLimit and tvLogoDescLimit
     * by name only; this class does not link them, so whatever updates a limit text must do so
     * itself.
     */
    @NonNull
    public final EditTextWithScrollView editLogoBrandName;
    @NonNull
    public final EditTextWithScrollView editLogoDescription;
    @NonNull
    public final EditTextWithScrollView etLogoAagChat;
    @NonNull
    public final FrameLayout flLogoGenerate;
    @NonNull
    public final ImageView ivAagLogoSend;
    @NonNull
    public final ImageView ivLogoGenerate;
    /**
     * lavAagLogoCheckLoading and lavAagLogoCheckLoading2 are two separate fields, each with its
     * own argument, and only the second has a matching background view, bgAagLogoCheckLoading2.
     */
    @NonNull
    public final LottieAnimationView lavAagLogoCheckLoading;
    @NonNull
    public final LottieAnimationView lavAagLogoCheckLoading2;
    @NonNull
    public final ConstraintLayout logoFirstLayout;
    @NonNull
    public final TextView tvLogoBrandNameLimit;
    @NonNull
    public final TextView tvLogoDescLimit;

    /**
     * Fifteen arguments, several sharing a type: three EditTextWithScrollView, two
     * LottieAnimationView, three ConstraintLayout counting rootView, two ImageView, two TextView
     * and two View. A swap within a type compiles and binds the wrong view.
     */
    public LayoutAagLogoStyleBinding(@NonNull ConstraintLayout rootView, @NonNull View bgAagLogoCheckLoading2, @NonNull View bgAagLogoGenerateLoading, @NonNull ConstraintLayout clLogoDefaultAagChat, @NonNull EditTextWithScrollView editLogoBrandName, @NonNull EditTextWithScrollView editLogoDescription, @NonNull EditTextWithScrollView etLogoAagChat, @NonNull FrameLayout flLogoGenerate, @NonNull ImageView ivAagLogoSend, @NonNull ImageView ivLogoGenerate, @NonNull LottieAnimationView lavAagLogoCheckLoading, @NonNull LottieAnimationView lavAagLogoCheckLoading2, @NonNull ConstraintLayout logoFirstLayout, @NonNull TextView tvLogoBrandNameLimit, @NonNull TextView tvLogoDescLimit) {
        this.rootView = rootView;
        this.bgAagLogoCheckLoading2 = bgAagLogoCheckLoading2;
        this.bgAagLogoGenerateLoading = bgAagLogoGenerateLoading;
        this.clLogoDefaultAagChat = clLogoDefaultAagChat;
        this.editLogoBrandName = editLogoBrandName;
        this.editLogoDescription = editLogoDescription;
        this.etLogoAagChat = etLogoAagChat;
        this.flLogoGenerate = flLogoGenerate;
        this.ivAagLogoSend = ivAagLogoSend;
        this.ivLogoGenerate = ivLogoGenerate;
        this.lavAagLogoCheckLoading = lavAagLogoCheckLoading;
        this.lavAagLogoCheckLoading2 = lavAagLogoCheckLoading2;
        this.logoFirstLayout = logoFirstLayout;
        this.tvLogoBrandNameLimit = tvLogoBrandNameLimit;
        this.tvLogoDescLimit = tvLogoDescLimit;
    }

    /**
     * Returns the rootView argument, not logoFirstLayout or clLogoDefaultAagChat, though all three
     * are ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
