/*
 * Holds two exit actions chosen by kind. One restarts the chat in ChatFragment and reports how
 * many messages it had. The other leaves the filter editing screen for MainActivity after writing
 * 0 to the tab key.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;

import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.activity.MainActivity;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;
import com.safedk.android.utils.Logger;
import com.tencent.mmkv.MMKV;

// kind=0: starts a new chat on the ChatFragment and passes it the message count read beforehand.
// other kinds: stores the default tab in MMKV and opens MainActivity from
//         AIFilterImageOperationActivity.
public final class FilterExitAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public FilterExitAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default:
                BaseComposeActivity act = (AIFilterImageOperationActivity) target;
                Class cls = MainActivity.class;
                MMKV store = MMKV.j();
                // Written before the activity is started, so the value is already stored when
                // MainActivity launches.
                store.l(0, "key_selected_tab_new");
                // The intent is built from the activity's context field and started through the
                // helper below.
                Intent intent = new Intent(act.context, (Class<?>) cls);
                safedkContextStartActivity(act,intent);
                return kotlin.Unit.INSTANCE;
            case 0:
                ChatFragment chatFragment = (ChatFragment) target;
                int messageCount;
                // The count is captured before startNewChat2 runs, and this earlier count is the
                // one reportReferenceCount receives.
                messageCount = chatFragment.getMessageCount();
                chatFragment.startNewChat2();
                chatFragment.reportReferenceCount(messageCount);
                return kotlin.Unit.INSTANCE;
        }
    }

    public static void safedkContextStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");

        // A null intent is logged and then ignored.
        if (intent == null)
        return;

        context.startActivity(intent);
    }

}
