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

public final class EditorScrollBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout toolbarLayout;

    @NonNull
    public final ConstraintLayout inputLayout;

    /**
     * editor is the app's own EditTextWithScrollView type. scrollView is a separate
     * NestedScrollView field.
     */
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
     * Three ConstraintLayouts and then two ImageViews are passed in a row. The compiler cannot
     * catch a swap within either run, so keep this order.
     */
    public EditorScrollBinding(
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
     * The views under the names the URL input sheet and its text watcher read them by (from the
     * layout's ids): the URL field, its clear icon, the field's background, the error line and the
     * submit area.
     */
    @NonNull
    public EditTextWithScrollView getEtEnterUrl() {
        return editor;
    }

    @NonNull
    public EditTextWithScrollView getInputField() {
        return editor;
    }

    @NonNull
    public ImageView getIvInputDelete() {
        return micButton;
    }

    /*
     * The sheet looks its views up in the order of their ids, which is the alphabetical order of
     * the layout's id names (as for the YouTube link dialog, see EditorLottieBinding): toolbarLayout
     * is cl_enter, the field's box, and inputLayout cl_loading, the loading panel.
     */
    @NonNull
    public ConstraintLayout getInputBackground() {
        return toolbarLayout;
    }

    @NonNull
    public TextView getErrorText() {
        return hintText;
    }

    @NonNull
    public FrameLayout getSubmitButton() {
        return container;
    }

    /*
     * The same views under the names the sheet's shared click dispatcher (app.ads.ViewClickDispatcher
     * kind 16) and its YouTube prompt callback read: the URL field, the error line, the submit area
     * (the FrameLayout that the upload sheet's layout calls fl_continue) and the loading animation.
     */
    @NonNull
    public EditTextWithScrollView getEtUrl() {
        return editor;
    }

    @NonNull
    public TextView getTvError() {
        return hintText;
    }

    @NonNull
    public FrameLayout getFlContinue() {
        return container;
    }

    @NonNull
    public LottieAnimationView getLoadingView() {
        return loadingAnimation;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The first ConstraintLayout argument is returned, never toolbarLayout or inputLayout.
        return rootLayout;
    }
}
