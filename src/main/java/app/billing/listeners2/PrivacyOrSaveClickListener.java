/*
 * Kind 0 opens the privacy-policy URL from a BillingBaseActivity. Any other kind saves the
 * settings of a SelectVoiceBottomDialog. It reads speedSlider from the dialog's
 * DialogBottomSelectVoiceBinding, passes the speed as text and the selected style name to MMKV,
 * logs both in an ac_chatai_broadcast_set event, then dismisses the dialog.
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

public final class PrivacyOrSaveClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        Object origin = target;
        switch (this.kind) {
            case 0:
                BillingBaseActivity billingBaseActivity = (BillingBaseActivity) origin;
                int defaultCode = BillingBaseActivity.DEFAULT_CODE;
                ExtensionsKt.openUrl(
                        billingBaseActivity,
                        "https://legal.app-service.example/privacy.html");
                return;

            default:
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

    public PrivacyOrSaveClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
