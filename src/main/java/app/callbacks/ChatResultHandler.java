/*
 * Handles two single-argument results, selected by caseId, against the target object. For a chosen
 * signature style, it stores the style on the ChatFragment, shows the transparent overlay and
 * focuses the chat input. For a plant identification result, it ends the scan screen's busy state
 * and, when a result exists, opens the result screen with the same image path. Activity starts go
 * through safedkStartActivity, which logs before starting.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.ui.binding.ChatFragmentBinding;
import app.ui.binding.PlantMatchBinding;

import com.lansalix.ai.chat.network.bean.response.PlantIdentifyResult;
import com.lansalix.ai.chat.ui.activity.BaseActivity;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.plant.PlantMatchActivity;
import com.lansalix.ai.chat.ui.plant.result.PlantIdentifyResultActivity;
import com.lansalix.ai.chat.ui.view.AagSignatureStyleLayout;
import com.safedk.android.utils.Logger;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ChatResultHandler implements Function1<Object,kotlin.Unit> {
    public final int caseId;
    public final Object target;

    public ChatResultHandler(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) this.target;
                AagSignatureStyleLayout.SignatureStyleInfo signatureStyleInfo = (AagSignatureStyleLayout.SignatureStyleInfo) obj;
                Intrinsics.checkNotNullParameter(signatureStyleInfo, "it");
                chatFragment.signatureStyle = signatureStyleInfo.getSignatureContent();
                ViewBinding binding = chatFragment.binding;
                Intrinsics.checkNotNull(binding);
                View view = ((ChatFragmentBinding) binding).transparentView;
                Intrinsics.checkNotNullExpressionValue(view, "transparentView");
                // The overlay is shown before the input takes focus.
                view.setVisibility(View.VISIBLE);
                ViewBinding binding2 = chatFragment.binding;
                Intrinsics.checkNotNull(binding2);
                ((ChatFragmentBinding) binding2).chatInput.focusInput();
                return Unit.INSTANCE;
            default:
                PlantMatchActivity plantMatchActivity = (PlantMatchActivity) this.target;
                PlantIdentifyResult plantIdentifyResult = (PlantIdentifyResult) obj;
                ((PlantMatchBinding) plantMatchActivity.getBinding()).getRoot().setKeepScreenOn(false);
                // A null result means no navigation, but the loading overlay and its animation are still
                // stopped below, so the screen never stays stuck busy.
                if (plantIdentifyResult != null) {
                    // The path received under key_path is forwarded unchanged; getStringExtra
                    // yields null if that extra is absent, and null is then passed on.
                    String stringExtra = plantMatchActivity.getIntent().getStringExtra("key_path");
                    BaseActivity<?> baseActivity = plantMatchActivity.selfActivity;
                    Intrinsics.checkNotNullParameter(baseActivity, "context");
                    Intent intent = new Intent(baseActivity, (Class<?>) PlantIdentifyResultActivity.class);
                    intent.putExtra("key_path", stringExtra);
                    intent.putExtra("key_result", plantIdentifyResult);
                    safedkStartActivity(plantMatchActivity, intent);
                }
                ((PlantMatchBinding) plantMatchActivity.getBinding()).layoutLoadingResult.setVisibility(View.GONE);
                ((PlantMatchBinding) plantMatchActivity.getBinding()).loadingResult.cancelAnimation();
                return Unit.INSTANCE;
        }
    }

    // Logs the call through SafeDK, then starts the activity if an intent is given.
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // The log line is written even for a null intent, but nothing is started.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
