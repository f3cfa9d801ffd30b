/*
 * The non-zero kinds of PrivacyOrSaveClickListener, kept here as they stood, out of the build (see
 * README): they save a SelectVoiceBottomDialog's settings from a speedSlider that this version's
 * DialogBottomSelectVoiceBinding does not have (it holds a voiceSpeedTicksView, and the dialog
 * saves through its own tvSave listener), and read its private selectedStyle. No file builds the
 * listener with a kind other than 0.
 */
package app.billing.listeners2;

import android.os.Bundle;
import android.view.View;

import app.ui.binding.DialogBottomSelectVoiceBinding;

import com.lansalix.ai.chat.ui.billing.common.BillingBaseActivity;
import com.lansalix.ai.chat.ui.dialog.bottom.SelectVoiceBottomDialog;
import com.tencent.mmkv.MMKV;

import app.chat.support.AnalyticsUtils;
import app.chat.support.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

final class PrivacyOrSaveClickListenerOtherVersionKinds {
    static void onClick(int kind, Object target) {
        Object origin = target;
        switch (kind) {
            default: {
                SelectVoiceBottomDialog selectVoiceBottomDialog = (SelectVoiceBottomDialog) origin;
                // Calling getClass() here only serves to throw on a null dialog before any binding
                // is read.
                selectVoiceBottomDialog.getClass();
                float speed =
                        ((DialogBottomSelectVoiceBinding)
                                        selectVoiceBottomDialog.getBinding())
                                .speedSlider.getValue();
                // The float is saved as text; for example, a speed of 1.5 becomes "1.5".
                MMKV.j().o("key_choose_voice_speed", String.valueOf(speed));
                String str = selectVoiceBottomDialog.selectedStyle.style;
                // A null style name throws here, after the speed has already been passed to MMKV.
                Intrinsics.checkNotNullParameter(str, "value");
                MMKV.j().o("key_voice_style", str);
                Bundle bundle = new Bundle();
                // The slider is read again for the status parameter. Within one click this gives
                // the same text as the saved speed.
                bundle.putString(
                        "status",
                        String.valueOf(
                                ((DialogBottomSelectVoiceBinding)
                                                selectVoiceBottomDialog.getBinding())
                                        .speedSlider.getValue()));
                bundle.putString("tone", selectVoiceBottomDialog.selectedStyle.style);
                AnalyticsUtils.logEventWithCommonParams(bundle, "ac_chatai_broadcast_set");
                selectVoiceBottomDialog.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
