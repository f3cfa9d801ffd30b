/*
 * Bundles five callbacks selected by kind, each casting target to the type its branch needs. They
 * dismiss the remove tip, leave a chat bottom panel, open the user agreement page, fetch the
 * generate-result DAO, and share the current result image. Branch 3 returns the DAO; the others
 * return Unit.a.
 */
package app.removeobject;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lansalix.ai.chat.local.ChatDatabase;
import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.start.StartSpecialActivity;
import com.lansalix.ai.chat.ui.image.ImageOperationView;
import com.lansalix.ai.chat.ui.image.resultchat.ResultChatViewModel;
import com.safedk.android.utils.Logger;
import com.tencent.mmkv.MMKV;

import java.io.File;

import app.callbacks.MicrophoneModeUpdater;
import app.chat.support.AnalyticsUtils;
import app.chat.support.ExtensionsKt;
import app.image.FunctionTitles;
import app.ui.binding.ChatFragmentBinding;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ShareAction implements Function0 {
    public final int kind;
    public final Object target;

    public ShareAction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                // Sets the in-memory state to true and also records the dismissal in MMKV under
                // its own key.
                ((androidx.compose.runtime.MutableState) obj).setValue(Boolean.TRUE);
                MMKV.j().n("ape_remove_object_remove_tip_dismissed", true);
                break;
            // Kind 1 (another version's switch of the chat input to microphone mode: the chat
            // binding's bottomPanel and ChatFragment.restoreInputPanel) stands in
            // ShareActionOtherVersionKinds.java, out of the build; no file builds it.
            case 2:
                ExtensionsKt.openUrl((StartSpecialActivity) obj, "https://www.legal.example/useragreement.html");
                break;
            case 3:
                // The only branch with a non-Unit result: the DAO from the database held by the
                // view model's repository. chatRepository.getValue() is evaluated on every call.
                return ((ChatDatabase) ((ResultChatViewModel) obj).chatRepository.getValue()).getGenerateResultDao();
            default:
                // Logs a share-click event with the function title, with category and res_title
                // both "0", and then shares the current image.
                ApeFunctionResultActivity apeFunctionResultActivity = (ApeFunctionResultActivity) obj;
                String functionTitle = FunctionTitles.getFunctionTitle(apeFunctionResultActivity.firstFunc);
                Bundle bundle = new Bundle();
                bundle.putString("title", functionTitle);
                bundle.putString("category", "0");
                bundle.putString("res_title", "0");
                AnalyticsUtils.logEventWithCommonParams(bundle, "ac_chatai_ans_share_click");
                ImageOperationView imageOperationView = apeFunctionResultActivity.operationView;
                // As in the save callback, a missing operation view always ends in a throw, after
                // the share-click event has already been logged.
                if (imageOperationView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("operationView");
                    throw null;
                }
                String currentPath = imageOperationView.getCurrentPath();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.STREAM", ExtensionsKt.getFileUri(new File(currentPath)));
                intent.setType("image/*");
                startActivityLogged(apeFunctionResultActivity, Intent.createChooser(intent, "Share with"));
                ApeFunctionResultActivity.logShare(apeFunctionResultActivity, "share");
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    // Logs the call for SafeDK and skips a null intent.
    public static void startActivityLogged(Context context, Intent intent) {
        // The log line is written before the null check, so it appears even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
