/*
 * View binding that holds the views of dialog_bottom_youtube_url. Callers find the views and pass
 * them to the constructor; getRoot returns the root.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lansalix.ai.chat.ui.view.EditTextWithScrollView;

/**
 * No inflate or bind here: a caller must find every view itself and pass all ten to the
 * constructor.
 */
public final class DialogBottomYoutubeUrlBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clEnter;
    @NonNull
    public final ConstraintLayout clLoading;
    @NonNull
    public final EditTextWithScrollView etEnterUrl;
    @NonNull
    public final FrameLayout flContinue;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivInputDelete;
    @NonNull
    public final LottieAnimationView lavLoading;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvError;

    /**
     * Order matters, and the compiler cannot catch two swaps: clEnter and clLoading are both
     * ConstraintLayout, and ivClose and ivInputDelete are both ImageView, so passing either pair
     * the other way round binds the wrong views silently.
     */
    public DialogBottomYoutubeUrlBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clEnter, @NonNull ConstraintLayout clLoading, @NonNull EditTextWithScrollView etEnterUrl, @NonNull FrameLayout flContinue, @NonNull ImageView ivClose, @NonNull ImageView ivInputDelete, @NonNull LottieAnimationView lavLoading, @NonNull NestedScrollView scrollView, @NonNull TextView tvError) {
        this.rootView = rootView;
        this.clEnter = clEnter;
        this.clLoading = clLoading;
        this.etEnterUrl = etEnterUrl;
        this.flContinue = flContinue;
        this.ivClose = ivClose;
        this.ivInputDelete = ivInputDelete;
        this.lavLoading = lavLoading;
        this.scrollView = scrollView;
        this.tvError = tvError;
    }

    /**
     * Returns the rootView argument, so a caller that passed a view other than the layout's root
     * gets that view back here.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
