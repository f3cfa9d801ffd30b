/*
 * Two click actions, chosen by kind. Kind 0 starts a purchase on a BillingBaseActivity. Any other
 * kind opens a VoiceStyleBottomDialog inside a SelectVoiceBottomDialog's child fragment manager,
 * preset with the parent's current style and given a StyleSelectionCallback built from the parent.
 */
package app.billing.listeners2;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.lansalix.ai.chat.ui.billing.common.BillingBaseActivity;
import com.lansalix.ai.chat.ui.dialog.bottom.SelectVoiceBottomDialog;
import com.lansalix.ai.chat.ui.dialog.bottom.VoiceStyleBottomDialog;

import callbacks.StyleSelectionCallback;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceOptionClickListener implements View.OnClickListener {
    /**
     * 0 expects a BillingBaseActivity target; any other value expects a SelectVoiceBottomDialog.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        Object obj = target;
        switch (this.kind) {
            case 0:
                BillingBaseActivity billingBaseActivity = (BillingBaseActivity) obj;
                int defaultCode = BillingBaseActivity.DEFAULT_CODE;
                billingBaseActivity.startPurchase();
                return;

            default:
                SelectVoiceBottomDialog selectVoiceBottomDialog = (SelectVoiceBottomDialog) obj;
                FragmentManager childFragmentManager = selectVoiceBottomDialog.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                VoiceStyleBottomDialog.VoiceStyleItem style =
                        selectVoiceBottomDialog.selectedStyle;
                StyleSelectionCallback callback =
                        new StyleSelectionCallback(selectVoiceBottomDialog, 3);
                // A null selectedStyle throws here, before the state check, so no dialog is
                // created.
                Intrinsics.checkNotNullParameter(style, "voiceStyle");
                // Showing a fragment after its manager has saved state, or after the manager is
                // destroyed, would throw, so in those cases the click is ignored.
                if (childFragmentManager.isStateSaved() || childFragmentManager.isDestroyed()) {
                    return;
                }
                VoiceStyleBottomDialog voiceStyleBottomDialog = new VoiceStyleBottomDialog();
                voiceStyleBottomDialog.selectedStyle = style;
                voiceStyleBottomDialog.onStyleSelected = callback;
                voiceStyleBottomDialog.job = null;
                // Shown with the tag VoiceStyleBottomDialog in the parent dialog's child fragment
                // manager, not the activity's manager.
                voiceStyleBottomDialog.show(childFragmentManager, "VoiceStyleBottomDialog");
                return;
        }
    }

    public VoiceOptionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
