/*
 * The non-zero kinds of VoiceOptionClickListener, kept here as they stood, out of the build (see
 * README): they open a VoiceStyleBottomDialog from a SelectVoiceBottomDialog's private
 * selectedStyle with a callbacks.StyleSelectionCallback, which no file holds. This version's
 * SelectVoiceBottomDialog opens the style switch through StyleManager from its own layoutStyle
 * listener, and no file builds the listener with a kind other than 0.
 */
package app.billing.listeners2;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.lansalix.ai.chat.ui.billing.common.BillingBaseActivity;
import com.lansalix.ai.chat.ui.dialog.bottom.SelectVoiceBottomDialog;
import com.lansalix.ai.chat.ui.dialog.bottom.VoiceStyleBottomDialog;

import callbacks.StyleSelectionCallback;

import kotlin.jvm.internal.Intrinsics;

final class VoiceOptionClickListenerOtherVersionKinds {
    static void onClick(int kind, Object target) {
        Object obj = target;
        switch (kind) {
            default: {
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
    }
}
