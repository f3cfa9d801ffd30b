/*
 * Two-argument callback that calls the activity's renderMessageList again with the holder, title,
 * items and both callbacks it captured, using the composer it is given.
 */
package aid.resultchat;

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;

import java.util.List;

public final class ResultChatBinder implements kotlin.jvm.functions.Function2 {
    public final AidResultChatActivity activity;
    public final z1.d4_2 holder;
    public final String title;
    public final List items;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function2 onAction;

    public ResultChatBinder(AidResultChatActivity aidResultChatActivity, z1.d4_2 d4_2Var, String str, List list, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function2 function2, int i) {
        this.activity = aidResultChatActivity;
        this.holder = d4_2Var;
        this.title = str;
        this.items = list;
        this.onRetry = function0;
        this.onAction = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Number) obj2).intValue();
        int i = AidResultChatActivity.CLASS_INIT;
        // Every captured field is passed in constructor order, so rendering different data needs a
        // new instance with new captures. c2.u2_2.d(1) goes in as the last argument.
        this.activity.renderMessageList(this.holder, this.title, this.items, this.onRetry, this.onAction, composer, c2.u2_2.d(1));
        return kotlin.Unit.INSTANCE;
    }
}
