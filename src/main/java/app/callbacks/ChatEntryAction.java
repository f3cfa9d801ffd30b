/*
 * Implements a no-argument action whose kind chooses the result. Kind 0 stores a model name in
 * MMKV and then opens the chat screen. Kind 1 returns the input view from the chat input layout's
 * binding. Any other kind logs a share event, opens a share chooser for the generated image and
 * reports the share. Activity launches go through startActivityLogged, which logs a fixed line and
 * skips a null intent.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lansalix.ai.chat.ui.activity.ChatActivity;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;
import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;
import com.lansalix.ai.chat.ui.view.ChatDefaultInputLayout;
import com.safedk.android.utils.Logger;
import com.tencent.mmkv.MMKV;
import kotlin.jvm.functions.Function0;
import app.image.FunctionTitles;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.chat.support.AnalyticsUtils;
import app.chat.support.EventTracker;
import app.chat.support.ExtensionsKt;

import java.io.File;

public final class ChatEntryAction implements Function0 {

    public final int kind;

    public final Object target;

    public ChatEntryAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Fragment fragment = (DiscoverFragment) this.target;
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // The model key is written before the activity starts, so the chat screen can read
                // it once it opens.
                MMKV.j().o("key_chat_model", "Gemini-2.5-flash-image");
                Intent intent = new Intent(requireContext, ChatActivity.class);
                // Tells the chat screen not to switch to a new-chat tab.
                intent.putExtra("key_new_chat_to_tab", false);
                startActivityLogged(requireContext, intent);
                return Unit.INSTANCE;
            case 1:
                // Returns a view rather than Unit, so callers of this kind receive the input field
                // itself.
                return ((ChatDefaultInputLayout) this.target).binding.input;
            default:
                AIFilterImageOperationActivity activity = (AIFilterImageOperationActivity) this.target;
                String title = FunctionTitles.getTitle(activity.filterType);
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("category", "0");
                bundle.putString("res_title", "0");
                AnalyticsUtils.logEventWithCommonParams(bundle, "ac_chatai_ans_share_click");
                // The second element of the image pair is treated as a file path and converted to
                // a shareable URI for the SEND intent's stream extra.
                String imagePath = activity.getImagePair().second;
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                intent2.putExtra("android.intent.extra.STREAM", ExtensionsKt.getFileUri(new File(imagePath)));
                intent2.setType("image/*");
                // Wrapping the intent in a chooser lets the user pick the target app, with Share
                // with as the chooser title.
                startActivityLogged(activity, Intent.createChooser(intent2, "Share with"));
                // The share is reported after the chooser is launched, whether or not the user
                // completes it.
                EventTracker.reportEvent(EventTracker.INSTANCE, activity.resolveResult(), "share", "image");
                return Unit.INSTANCE;
        }
    }

    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
