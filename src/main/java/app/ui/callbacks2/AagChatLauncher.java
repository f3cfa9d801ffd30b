/*
 * Opens the aag chat from ChatPopularAllActivity. If Constants holds an image request, an
 * ImageGenerationDialog with an ImageDialogChatOpener as its listener is shown instead. Otherwise
 * aag is stored as the chat model and ChatActivity is started, carrying the default aag prompt
 * only the first time.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.activity.ChatActivity;
import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;
import com.lansalix.ai.chat.ui.dialog.remind.ImageGenerationDialog;
import com.safedk.android.utils.Logger;
import com.tencent.mmkv.MMKV;

public final class AagChatLauncher implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final ChatPopularAllActivity activity;

    public AagChatLauncher(ChatPopularAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public kotlin.Unit invoke() {
        FragmentActivity hostActivity = activity.hostActivity;
        if (Constants.INSTANCE.getImageRequest() != null) {
            ImageGenerationDialog dialog = new ImageGenerationDialog();
            dialog.generationListener = new ImageDialogChatOpener(dialog, activity);
            // The dialog goes on hostActivity's support fragment manager with no tag.
            dialog.show(hostActivity.getSupportFragmentManager(), null);
        } else {
            MMKV.j().o("key_chat_model", "aag");
            Intent intent = new Intent(hostActivity, ChatActivity.class);
            // The flag defaults to false, so the first launch puts the default prompt into the
            // intent and sets the flag to true; later launches carry no prompt.
            boolean isShownPrompt = MMKV.j().c("key_is_show_aag_default_prompt", false);
            if (!isShownPrompt) {
                String prompt = activity.getString(R.string.aag_prompt_default);
                intent.putExtra("key_aag_prompt", prompt);
                MMKV.j().n("key_is_show_aag_default_prompt", true);
            }
            // key_new_chat_to_tab is always false here. The intent is built with hostActivity, but
            // the activity field is used to start it.
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, intent.putExtra("key_new_chat_to_tab", false));
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Logs the call and returns for a null intent; otherwise calls Context.startActivity with it.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
