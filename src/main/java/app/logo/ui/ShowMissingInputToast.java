/*
 * Shows a toast naming what input is still missing, used when the action button is tapped while
 * disabled. The Signature tab picks its message from the art-style step; the other tabs pick it
 * from the screen step's ordinal, tattoo mode and selected mode. The text is resolved through the
 * activity but shown with the application instance.
 */
package app.logo.ui;


import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity;
import com.lansalix.ai.chat.ui.dorratra.screen.DorraTraScreenUiState;
import com.lansalix.ai.chat.ui.dorratra.screen.DorraTraStep;

import kotlin.Unit;

import errors.ErrorReporter;
import app.chat.support.ToastUtils;

public final class ShowMissingInputToast implements kotlin.jvm.functions.Function0 {
    public final DorraTraMultiTabActivity this$0;
    public final androidx.compose.runtime.State $artStyleStateHolder;
    public final androidx.compose.runtime.State $screenStateHolder;

    public ShowMissingInputToast(DorraTraMultiTabActivity tabActivity, androidx.compose.runtime.State artStyleStateHolder, androidx.compose.runtime.State screenStateHolder) {
        this.this$0 = tabActivity;
        this.$artStyleStateHolder = artStyleStateHolder;
        this.$screenStateHolder = screenStateHolder;
    }

    @Override
    public final Object invoke() {
        DorraTraMultiTabActivity tabActivity = this.this$0;
        int msgResId;
        if (tabActivity.getSelectedTab() == ChatFile.Signature) {
            DorraTraStep stylePattern = (DorraTraStep) this.$artStyleStateHolder.getValue();
            // Only the SignatureStyle step asks for a style; every other signature step gets the
            // generic required-information message.
            if (stylePattern == DorraTraStep.SignatureStyle) {
                msgResId = R.string.logo_maker_select_signature_style_toast;
            } else {
                msgResId = R.string.logo_maker_fill_required_information_toast;
            }
        } else {
            androidx.compose.runtime.State screenStateHolder = this.$screenStateHolder;
            // Ordinals 0, 1 and 3 map straight to style, logo-mode and tattoo prompts; 2 and 4
            // need further checks.
            switch (((DorraTraScreenUiState) screenStateHolder.getValue()).step.ordinal()) {
                case 0:
                    msgResId = R.string.logo_maker_select_style_toast;
                    break;
                case 1:
                    msgResId = R.string.logo_maker_select_logo_mode_toast;
                    break;
                case 3:
                    msgResId = R.string.logo_maker_select_tattoo_toast;
                    break;
                case 2:
                case 4:
                    // For example, on Tattoo with tattooMode Image, the portrait test fails and
                    // the second test fails whatever selectedMode is, so the
                    // reference-image-and-prompt toast is chosen.
                    if (tabActivity.getSelectedTab() == ChatFile.Tattoo
                            && ((DorraTraScreenUiState) screenStateHolder.getValue()).tattooMode == TattooMode.Portrait) {
                        msgResId = R.string.tattoo_add_portrait_toast;
                    } else if (((DorraTraScreenUiState) screenStateHolder.getValue()).selectedMode != SelectedMode.Image
                            && (tabActivity.getSelectedTab() != ChatFile.Tattoo
                            || ((DorraTraScreenUiState) screenStateHolder.getValue()).tattooMode != TattooMode.Image)) {
                        msgResId = R.string.logo_maker_enter_prompt_toast;
                    } else {
                        msgResId = R.string.logo_maker_add_reference_image_and_prompt_toast;
                    }
                    break;
                default:
                    // Any other step is logged as an error, and the toast falls back to the
                    // enter-prompt message rather than failing.
                    ErrorReporter.reportException(((DorraTraScreenUiState) screenStateHolder.getValue()).step
                            + " does not belong to the Creation or Tattoo flow");
                    msgResId = R.string.logo_maker_enter_prompt_toast;
                    break;
            }
        }
        String message = tabActivity.getString(msgResId);
        ToastUtils.showToast(AiChatApplication.AppHolder.getInstance(), message);
        return Unit.INSTANCE;
    }
}
