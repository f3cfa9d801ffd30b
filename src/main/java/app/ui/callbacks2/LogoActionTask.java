/*
 * Callback whose integer code picks one of three actions on a target of matching type. Code 0
 * opens the multi-tab logo maker from ChatPopularAllActivity. Code 1 shares the generated logo
 * image from LogoResultActivity and records a "share" action. Any other code returns a String
 * label chosen from a SelectPhotoBottomDialog's usage, not Unit, so callers on that path receive
 * text.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.content.Intent;

import app.chat.support.ExtensionsKt;
import chat.ChatItem;
import app.logo.ui.ChatFile;

import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse;
import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;
import com.lansalix.ai.chat.ui.dialog.bottom.SelectPhotoBottomDialog;
import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity;
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;
import com.safedk.android.utils.Logger;

import kotlin.Unit;
import java.io.File;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LogoActionTask implements Function0 {
    /**
     * 0 is logo maker, 1 is share result, and anything else is the photo-usage label.
     */
    public final int action;

    public final Object target;

    public LogoActionTask(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        String str;
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                ChatPopularAllActivity chatPopularAllActivity = (ChatPopularAllActivity) obj;
                ChatFile templateTab = ChatFile.Template;
                // Opens the multi-tab activity with key_tab set to 2.
                Intent putExtra = new Intent(chatPopularAllActivity.selfActivity, DorraTraMultiTabActivity.class).putExtra("key_tab", 2);
                startActivityWithLog(chatPopularAllActivity, putExtra);
                return Unit.INSTANCE;
            case 1:
                LogoResultActivity logoResultActivity = (LogoResultActivity) obj;
                // Reads the current chat item from the result view model's flow; a null item or a
                // null response leaves the path null.
                ChatItem chatItem = logoResultActivity.getResultViewModel().chatItemFlow.getValue();
                GetAnswerResponse response;
                if (chatItem == null || (response = chatItem.getResponse()) == null) {
                    str = null;
                } else {
                    str = response.getImagePath();
                }
                // When no image path exists, nothing is shared and no tracking is recorded.
                if (str != null) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    // The path is turned into a shareable URI by getFileUri, and the type is set
                    // to any image.
                    intent.putExtra("android.intent.extra.STREAM", ExtensionsKt.getFileUri(new File(str)));
                    intent.setType("image/*");
                    // Wrapped in a chooser titled "Share with", so the user always picks the
                    // target app.
                    startActivityWithLog(logoResultActivity, Intent.createChooser(intent, "Share with"));
                    // Tracking runs right after the chooser starts, not after a target is picked.
                    LogoResultActivity.trackAction(logoResultActivity, "share");
                }
                return Unit.INSTANCE;
            default:
                SelectPhotoBottomDialog selectPhotoBottomDialog = (SelectPhotoBottomDialog) obj;
                // areEqual tolerates a null usage, so null and any other value give
                // "feature_task"; only "use_to_chat" gives "chat".
                if (Intrinsics.areEqual(selectPhotoBottomDialog.usage, "use_to_chat")) {
                    return "chat";
                }
                return "feature_task";
        }
    }

    /**
     * Logs a fixed diagnostic line, then starts the intent unless it is null.
     */
    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
