/*
 * Binding of fragment_chat's guide (layout_guide) and the content the user swipes away.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.assistant.robot.R;

/**
 * Exposes the swipeable content as guideContent next to the FrameLayout root that getRoot returns.
 */
public final class ChatGuideBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * Typed as plain View, so only View methods are available on guideContent without a cast.
     */
    @NonNull
    public final View guideContent;

    private ChatGuideBinding(@NonNull FrameLayout rootView, @NonNull View guideContent) {
        this.rootView = rootView;
        this.guideContent = guideContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatGuideBinding bind(@NonNull View rootView) {
        // The root is cast to FrameLayout, so a root of any other class throws ClassCastException.
        // guide_content is looked up under that root through ChatFeatureBarBinding.require, the
        // same helper the input bar and tool panel bindings use.
        return new ChatGuideBinding((FrameLayout) rootView, ChatFeatureBarBinding.require(rootView, R.id.guide_content));
    }
}
