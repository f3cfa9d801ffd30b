/*
 * A Function1 callback for two screens, with type choosing the branch and the matching cast of the
 * stored activity. Type 0 pushes an updated chat item into the history list; any other type shows
 * a toast for an image save result.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.net.Uri;

import app.adapter.ChatActions;
import app.chat.support.ToastUtils;
import chat.ChatItem;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.BaseAnalyticsActivity;
import com.lansalix.ai.chat.ui.activity.HistoryActivity;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements Function1 {
    public final int type;
    public final BaseAnalyticsActivity activity;

    public ActivityResultHandler(BaseAnalyticsActivity baseAnalyticsActivity, int i) {
        this.type = i;
        this.activity = baseAnalyticsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // Type 0 requires a HistoryActivity; a null item is ignored and Unit is still
                // returned.
                HistoryActivity historyActivity = (HistoryActivity) this.activity;
                ChatItem it = (ChatItem) obj;
                if (it != null) {
                    ChatActions chatActions = historyActivity.adapter;
                    // The adapter is a late-initialised property, so a call before it is set
                    // throws instead of dropping the update.
                    if (chatActions == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    chatActions.updateItem(it, false, true);
                } else {
                }
                return Unit.INSTANCE;
            default:
                // Any type other than 0 requires an AidResultChatActivity.
                Context context = (AidResultChatActivity) this.activity;
                Uri uri = (Uri) obj;
                // A non-null Uri selects saved_successfully, null selects cant_open_the_image.
                String message = context.getString(uri != null ? R.string.saved_successfully : R.string.cant_open_the_image);
                ToastUtils.showToast(context, message);
                return Unit.INSTANCE;
        }
    }
}
