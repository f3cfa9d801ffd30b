/*
 * One-argument callback with two roles chosen by kind. With kind 0, target is a list of
 * HomeResource, the argument is an index, and the result is that item's key. With any other kind,
 * target is a WebLinkBottomDialog and the argument is a status code. The callback then restyles
 * the dialog's input area for that status, and may open a limit dialog or the billing screen
 * through startActivitySafely.
 */
package app.avg.compose;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.dialog.bottom.WebLinkBottomDialog;
import com.lansalix.ai.chat.ui.dialog.remind.LinkParsingLimitedDialog;
import com.safedk.android.utils.Logger;

import app.ui.binding.WebLinkBinding;

import java.util.List;

public final class WebLinkStateHandler implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public final Object target;

    public WebLinkStateHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {

        int kind = this.kind;
        boolean z = false;
        Object obj3 = this.target;

        switch (kind) {
            case 0:
                // An index outside the list throws from List.get.
                HomeResource item = (HomeResource) ((List) obj3).get((Integer) obj);

                return item.getKey();
            default:
                WebLinkBottomDialog webLinkBottomDialog = (WebLinkBottomDialog) obj3;
                Integer status = (Integer) obj;

                // Every status first gets the error look: tip visible, error background, loading
                // hidden with its animation cancelled, and confirm button shown. The branches
                // below then set the tip text or undo part of this.
                TextView tvErrorTip = webLinkBottomDialog.getBinding().tvError;
                tvErrorTip.setVisibility(View.VISIBLE);
                webLinkBottomDialog.getBinding().clEnter.setBackground(webLinkBottomDialog.getResources().getDrawable(R.drawable.shape_bg_prompt_create_text_error));

                webLinkBottomDialog.getBinding().clLoading.setVisibility(View.GONE);
                webLinkBottomDialog.getBinding().flContinue.setVisibility(View.VISIBLE);
                webLinkBottomDialog.getBinding().lavLoading.cancelAnimation();

                // Status 1 re-enables confirm at full opacity and keeps the input, while statuses
                // 2 and 3 clear it through resetInput. Null or any other code, such as 4, keeps
                // the error styling with the tip's previous text.
                if (status != null && status == 1) {
                    webLinkBottomDialog.getBinding().flContinue.setEnabled(true);
                    webLinkBottomDialog.getBinding().flContinue.setAlpha(1.0f);
                    tvErrorTip.setText(webLinkBottomDialog.getString(R.string.msg_error_url_validation_internet_failed));
                } else if (status != null && status == 2) {
                    webLinkBottomDialog.resetInput();
                    tvErrorTip.setText(webLinkBottomDialog.getString(R.string.msg_error_url_web_link_paring_failed));
                } else if (status != null && status == 3) {
                    webLinkBottomDialog.resetInput();
                    tvErrorTip.setText(webLinkBottomDialog.getString(R.string.msg_error_invalid_url));
                } else if (status != null && status == 5) {
                    // Status 5 hides the tip with INVISIBLE rather than GONE, so the layout keeps
                    // its space, and restores the normal input background.
                    tvErrorTip.setVisibility(View.INVISIBLE);
                    webLinkBottomDialog.getBinding().clEnter.setBackground(webLinkBottomDialog.getResources().getDrawable(R.drawable.shape_bg_prompt_create_text_normal));

                    AiChatApplication aiChatApplication = AiChatApplication.instance;
                    kotlin.Pair pair = AiChatApplication.getInstance().getMainViewModel().getSubscriptionState().getValue();
                    // When vipState holds no pair, z (false) is used and the billing screen opens.
                    // Only a pair whose first value is true shows LinkParsingLimitedDialog.
                    if (pair != null ? (Boolean) pair.getFirst() : z) {
                        new LinkParsingLimitedDialog().show(webLinkBottomDialog.getChildFragmentManager(), "LinkParsingLimitedDialogFragment");
                    } else {
                        // The billing intent is requested with the source tag weblink.
                        Intent billingIntent = Constants.INSTANCE.getBillingIntent(webLinkBottomDialog.getContext(), "weblink");
                        WebLinkStateHandler.startActivitySafely(webLinkBottomDialog, billingIntent);
                    }
                }

                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Logs the call, then starts the activity from the given fragment; a null intent returns
     * without starting anything.
     */
    public static void startActivitySafely(androidx.fragment.app.Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivity(Landroid/content/Intent;)V");
        if (intent == null)
            return;

        fragment.startActivity(intent);
    }

}
