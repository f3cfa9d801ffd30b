package app.binding;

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
 * Fields and parameters match EditorScrollBinding one for one. The two are still distinct types,
 * so an instance of one cannot be passed where the other is expected.
 */
public final class EditorLottieBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout toolbarLayout;

    @NonNull
    public final ConstraintLayout inputLayout;

    @NonNull
    public final EditTextWithScrollView editor;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView sendButton;

    @NonNull
    public final ImageView micButton;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView hintText;

    /**
     * Three ConstraintLayouts and then two ImageViews are passed by position, and a swap within
     * either run still compiles. Keep this order.
     */
    public EditorLottieBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout toolbarLayout,
            @NonNull ConstraintLayout inputLayout,
            @NonNull EditTextWithScrollView editor,
            @NonNull FrameLayout container,
            @NonNull ImageView sendButton,
            @NonNull ImageView micButton,
            @NonNull LottieAnimationView loadingAnimation,
            @NonNull NestedScrollView scrollView,
            @NonNull TextView hintText) {

        this.rootLayout = rootLayout;
        this.toolbarLayout = toolbarLayout;
        this.inputLayout = inputLayout;
        this.editor = editor;
        this.container = container;
        this.sendButton = sendButton;
        this.micButton = micButton;
        this.loadingAnimation = loadingAnimation;
        this.scrollView = scrollView;
        this.hintText = hintText;
    }

    /*
     * The views under the names the link input dialog's text watcher reads them by: the field's
     * background, the error line, the field, its clear icon and the send area. The dialog
     * (UrlInputDialog, layout fragment_youtube_url) looks its views up in the order of their ids,
     * which is the alphabetical order of the layout's id names, the same fifteen views
     * YouTubeUrlBottomDialog looks up by name: toolbarLayout is cl_enter (the field's box),
     * inputLayout cl_loading, editor et_enter_url, container fl_continue, sendButton iv_close,
     * micButton iv_input_delete, loadingAnimation lav_loading and hintText tv_error.
     */
    @NonNull
    public ConstraintLayout getEtReward() {
        return toolbarLayout;
    }

    @NonNull
    public TextView getTvError() {
        return hintText;
    }

    @NonNull
    public EditTextWithScrollView getEtInput() {
        return editor;
    }

    @NonNull
    public ImageView getIvClear() {
        return micButton;
    }

    @NonNull
    public FrameLayout getTvSend() {
        return container;
    }

    /*
     * The same views under the names the dialog's upload state handler (LinkUploadStateHandler)
     * reads them by: the error line, the field's box, the loading panel and the continue button.
     */
    @NonNull
    public TextView getStatusText() {
        return hintText;
    }

    @NonNull
    public ConstraintLayout getInputBox() {
        return toolbarLayout;
    }

    @NonNull
    public ConstraintLayout getLoadingLayout() {
        return inputLayout;
    }

    @NonNull
    public FrameLayout getContinueLayout() {
        return container;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The first ConstraintLayout argument is returned, not toolbarLayout or inputLayout.
        return rootLayout;
    }
}
