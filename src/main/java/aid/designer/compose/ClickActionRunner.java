/*
 * Runs one of four click actions chosen by kind, each reading first and second as its arguments.
 * Kind 0 opens DesignerGuideActivity in tips-only mode, and kind 1 runs two callbacks in turn.
 * Kind 2 stops voice input and refocuses the chat input; any other kind increments a counter once
 * while a trigger flag is true. Activity launches go through the static wrapper at the end, which
 * skips a null intent.
 */
package aid.designer.compose;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lansalix.ai.chat.ui.image.designer.guide.DesignerGuideActivity;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;
import com.safedk.android.utils.Logger;

import app.chat.support.KeyboardHelper;

public final class ClickActionRunner implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickActionRunner(int kind_, Object first_, Object second_) {
        kind = kind_;
        first = first_;
        second = second_;
    }

    @Override
    public Object invoke() {
        int opcode = kind;
        Object extraData = second;
        Object primaryData = first;

        // Only 0, 1 and 2 are matched; every other kind, including negative ones, falls through to
        // the counter branch.
        switch (opcode) {
            case 0: {
                Context activityContext = (Context) primaryData;
                String text = (String) extraData;
                int ignoredValue = DesignerGuideActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityContext, "context");
                Intent launchIntent = new Intent(activityContext, DesignerGuideActivity.class);
                // Flag 268435456 is added only when the context is not an Activity; an Activity
                // context launches without it.
                if (!(activityContext instanceof Activity)) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // Every launch carries the text under key_design_function and true under
                // key_design_only_show_tips.
                launchIntent.putExtra("key_design_function", text);
                launchIntent.putExtra("key_design_only_show_tips", true);
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activityContext, launchIntent);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                kotlin.jvm.functions.Function0 clearAction = (kotlin.jvm.functions.Function0) primaryData;
                kotlin.jvm.functions.Function0 dismissAction = (kotlin.jvm.functions.Function0) extraData;

                // clearAction runs before dismissAction, so an exception thrown by the first means
                // the second never runs.
                clearAction.invoke();
                dismissAction.invoke();

                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                AidResultChatActivity chatActivity = (AidResultChatActivity) primaryData;
                ChatInputLayout inputLayout = (ChatInputLayout) extraData;
                int ignoredValue = AidResultChatActivity.REQUEST_CODE;

                // Voice input is stopped and the focused flag is cleared before focusInput gets a
                // new KeyboardHelper for the same activity.
                chatActivity.stopVoiceInput();
                chatActivity.setInputFocused(false);
                inputLayout.focusInput(new KeyboardHelper(chatActivity));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.MutableState trigger = (androidx.compose.runtime.MutableState) primaryData;
                androidx.compose.runtime.MutableIntState countClick = (androidx.compose.runtime.MutableIntState) extraData;

                // The counter moves only while the flag is true, and the flag is then set false,
                // so further clicks add nothing until the flag is set true again; for example, s()
                // of 3 leads to g(4).
                if (((Boolean) trigger.getValue()).equals(true)) {
                    countClick.setIntValue(countClick.getIntValue() + 1);
                    trigger.setValue(false);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Calls Logger.d with a fixed string, then returns without launching anything when dest is
     * null; otherwise it calls startActivity on ctx.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context ctx, Intent dest)
    {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (dest == null) {

            return;
        }
        ctx.startActivity(dest);
    }
}
