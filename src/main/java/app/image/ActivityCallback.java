/*
 * A Function1 that dispatches on type, casting target to the class each code expects. Code 0
 * starts an Intent from ImageFunctionResultActivity. Code 1 applies a chosen voice style in
 * VoiceChatActivity. Code 2 re-enables the billing continue button and may unlock premium. Code 3
 * forwards a HueEntity to a wrapped function. Code 4 handles the end of a logo generation. Any
 * other code handles a camera permission answer on PlantCaptureActivity. Codes 0 and 4 launch
 * screens through startActivitySafely, and every branch returns Unit.INSTANCE.
 */
package app.image;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import binding.BillingVideoBinding;
import databinding.ActivityVoiceChatBinding;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.billing.BillingVideoBaseActivity;
import com.lansalix.ai.chat.ui.dialog.bottom.VoiceStyleBottomDialog;
import com.lansalix.ai.chat.ui.image.ImageFunctionResultActivity;
import com.lansalix.ai.chat.ui.dorratra.template.LogoTemplateSettingActivity;
import com.lansalix.ai.chat.ui.plant.PlantCaptureActivity;
import com.lansalix.ai.chat.ui.voice.VoiceChatActivity;
import com.safedk.android.utils.Logger;
import com.tencent.mmkv.MMKV;

import kotlin.Unit;

import app.chat.state.ScopeEvent;

import app.chat.support.AnalyticsUtils;

import content.catalog.EntityNamesKt;
import content.catalog.HueEntity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityCallback implements Function1 {
    public final int type;
    public final Object target;

    public ActivityCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ImageFunctionResultActivity imageFunctionResultActivity = (ImageFunctionResultActivity) obj2;
                Intent intent = (Intent) obj;
                Intrinsics.checkNotNullParameter(intent, "it");
                startActivitySafely(imageFunctionResultActivity, intent);
                return unit;
            case 1:
                VoiceChatActivity voiceChatActivity = (VoiceChatActivity) obj2;
                VoiceStyleBottomDialog.VoiceStyleItem it = (VoiceStyleBottomDialog.VoiceStyleItem) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                Bundle bundle = new Bundle();
                // The event logs the tone in effect before the change, because voiceStyle is
                // replaced only afterwards.
                bundle.putString("status", "1f");
                bundle.putString("tone", voiceChatActivity.voiceStyle.style);
                AnalyticsUtils.logEventWithCommonParams(bundle, "ac_chatai_broadcast_set");
                // Clears the busy flag that ClickHandler set when the dialog opened. It then shows
                // the new style's label, resumes recording and saves the style name under
                // key_voice_style, so the next dialog preselects it. The silence timer restarts
                // last.
                voiceChatActivity.isBusy = false;
                voiceChatActivity.voiceStyle = it;
                ((ActivityVoiceChatBinding) voiceChatActivity.getBinding()).getTvVoiceStyle().setText(voiceChatActivity.voiceStyle.resId);
                voiceChatActivity.startRecording();
                String value = it.style;
                Intrinsics.checkNotNullParameter(value, "value");
                MMKV.j().o("key_voice_style", value);
                voiceChatActivity.startSilenceTimer();
                return unit;
            case 2:
                BillingVideoBaseActivity billingVideoBaseActivity = (BillingVideoBaseActivity) obj2;
                int i4 = BillingVideoBaseActivity.placeholder;
                ((BillingVideoBinding) billingVideoBaseActivity.getBinding()).continueButton.setClickable(true);
                AiChatApplication instance = AiChatApplication.instance;
                if (EntityNamesKt.isFeatureEnabled()) {
                    billingVideoBaseActivity.onPremiumUnlocked();
                    return unit;
                }
                return unit;
            case 3:
                Function1 function1 = (Function1) obj2;
                HueEntity it2 = (HueEntity) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                function1.invoke(it2);
                return unit;
            case 4:
                LogoTemplateSettingActivity logoTemplateSettingActivity = (LogoTemplateSettingActivity) obj2;
                ScopeEvent.ScopeState it3 = (ScopeEvent.ScopeState) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                // Generation is finished in both outcomes. When the feature is off, the billing
                // screen for this logoType opens and resume refresh is set. When it is on, the
                // image error is shown instead.
                logoTemplateSettingActivity.finishGeneration(false);
                BaseComposeActivity baseComposeActivity = logoTemplateSettingActivity.selfActivity;
                AiChatApplication instance2 = AiChatApplication.instance;
                if (!EntityNamesKt.isFeatureEnabled()) {
                    startActivitySafely(baseComposeActivity, Constants.INSTANCE.getBillingIntent(baseComposeActivity, logoTemplateSettingActivity.getLogoType()));
                    logoTemplateSettingActivity.setResumeRefresh(true);
                    return unit;
                }
                logoTemplateSettingActivity.setImageErrorVisible(true);
                return unit;
            default:
                PlantCaptureActivity plantCaptureActivity = (PlantCaptureActivity) obj2;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // true starts the camera. false hands android.permission.CAMERA to
                // pickImageLauncher instead.
                if (booleanValue) {
                    plantCaptureActivity.startCamera(false);
                    return unit;
                }
                plantCaptureActivity.pickImageLauncher.launch("android.permission.CAMERA");
                return unit;
        }
    }

    /**
     * A null intent is ignored, so callers such as code 4 can pass whatever getBillingIntent
     * returns without checking it.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
