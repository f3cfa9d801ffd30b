/*
 * Dispatches a click by kind across unrelated screens: kind 0 hides the ChatFragment's more menu
 * and its viewMore view, kind 1 forwards a left click on ChatFileInputLayout, kind 2 closes
 * PromptReplaceContentActivity, and the default kind acts on a RewardDialog. The four cases share
 * one class and differ in how target is cast.
 */
package app.callbacks;

import android.app.Activity;
import android.view.View;

import com.lansalix.ai.chat.ui.activity.PromptReplaceContentActivity;
import com.lansalix.ai.chat.ui.dialog.remind.RewardDialog;
import com.lansalix.ai.chat.ui.fragment.BaseFragment;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.view.ChatFileInputLayout;

import app.ui.binding.ChatFragmentBinding;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                BaseFragment chatFragment = (ChatFragment) obj;
                androidx.viewbinding.ViewBinding viewBinding = chatFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding);
                View moreRoot = ((ChatFragmentBinding) viewBinding).moreLayout.root;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(moreRoot, "getRoot(...)");
                // Both views are set to View.GONE, so the more menu and viewMore close together
                // on one click.
                moreRoot.setVisibility(View.GONE);
                androidx.viewbinding.ViewBinding viewBinding2 = chatFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding2);
                View viewMore = ((ChatFragmentBinding) viewBinding2).viewMore;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewMore, "viewMore");
                viewMore.setVisibility(View.GONE);
                return;
            case 1:
                ChatFileInputLayout chatFileInputLayout = (ChatFileInputLayout) obj;
                // When rightState is 2 the click is ignored; otherwise onLeftClicked runs if it is
                // set, and an unset callback makes the click a no-op.
                if (chatFileInputLayout.getRightState() != 2) {
                    kotlin.jvm.functions.Function0<kotlin.Unit> onLeftClicked = chatFileInputLayout.getOnLeftClickedListener();
                    if (onLeftClicked != null) {
                        onLeftClicked.invoke();
                    }
                }
                return;
            case 2:
                Activity promptReplaceContentActivity = (PromptReplaceContentActivity) obj;
                // finish() is the only effect; no result is set before the activity closes.
                promptReplaceContentActivity.finish();
                return;
            default:
                ((RewardDialog) obj).getClass();
                return;
        }
    }
}
