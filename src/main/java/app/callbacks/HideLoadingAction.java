/*
 * Hides the chat loading overlay. It sets the loading layout's root to GONE, turns off voice mode
 * on the held input layout and calls the fragment's dismissLoading. The fragment's binding must be
 * non-null when this is invoked, or the check throws.
 */
package app.callbacks;

import android.view.View;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.view.AagInputLayout;

import app.ui.binding.ChatFragmentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class HideLoadingAction implements Function0 {
    public final ChatFragment fragment;
    public final AagInputLayout inputLayout;

    public HideLoadingAction(ChatFragment chatFragment, AagInputLayout aagInputLayout) {
        this.fragment = chatFragment;
        this.inputLayout = aagInputLayout;
    }

    @Override
    public final Object invoke() {
        ChatFragment this$0 = this.fragment;
        androidx.viewbinding.ViewBinding viewBinding = this$0.binding;
        Intrinsics.checkNotNull(viewBinding);
        View root = ((ChatFragmentBinding)viewBinding).loadingLayout.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // 8 is View.GONE, so the hidden layout takes up no space.
        root.setVisibility(8);
        this.inputLayout.setVoiceMode(false);
        this$0.dismissLoading();
        return Unit.INSTANCE;
    }
}
