/*
 * One click listener serves three views, and the variant picks both the target's type and the
 * action: open the font size sheet, reset the file input, or dismiss an error-tips dialog. Each
 * case casts the target without a check, so the target passed to the constructor must match the
 * variant.
 */
package app.callbacks;

import android.view.View;

import app.ui.binding.ChatFragmentBinding;
import com.lansalix.ai.chat.ui.dialog.bottom.FontSizeBottomDialog;
import com.lansalix.ai.chat.ui.dialog.remind.SceneErrorTipsDialog;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.view.ChatFileInputLayout;

public final class ChatViewClickListener implements View.OnClickListener {
    public final int variant;
    public final Object target;

    public ChatViewClickListener(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        androidx.viewbinding.ViewBinding viewBinding;
        androidx.viewbinding.ViewBinding viewBinding2;
        switch (this.variant) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) this.target;
                FontSizeBottomDialog fontSizeBottomDialog = new FontSizeBottomDialog();
                // The callback is set before show, so it is already in place when the sheet first
                // appears.
                fontSizeBottomDialog.fontSizeController = new FontSizeRefreshSupplier(chatFragment, 0);
                fontSizeBottomDialog.show(chatFragment.getChildFragmentManager(), (String) null);
                // Once the sheet is up, the options panel and its mask are both hidden; 8 is
                // View.GONE, so they also stop taking layout space.
                viewBinding = chatFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding);
                ((ChatFragmentBinding) viewBinding).moreMenuBinding.getRoot().setVisibility(View.GONE);
                viewBinding2 = chatFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding2);
                ((ChatFragmentBinding) viewBinding2).transparentView.setVisibility(View.GONE);
                return;
            case 1:
                ChatFileInputLayout chatFileInputLayout = (ChatFileInputLayout) this.target;
                // Any right state other than 2 resets the layout; in state 2 the click does
                // nothing.
                if (chatFileInputLayout.getRightState() != 2) {
                    chatFileInputLayout.reset();
                    return;
                }
                return;
            default:
                ((SceneErrorTipsDialog) this.target).dismiss();
                return;
        }
    }
}
