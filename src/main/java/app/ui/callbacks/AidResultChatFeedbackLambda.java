/*
 * Two-argument callback with two behaviors chosen by constructor. The Modifier constructor sets
 * variant 0, a restart callback that redraws AidResultKt.LoadingBackground. The activity
 * constructor sets variant 1, which handles a like/dislike vote on a chat answer. It logs an event
 * when the vote differs from the stored one and updates the view model. On a dislike it opens the
 * report screen through the activity's launcher.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.Modifier;

import com.lansalix.ai.chat.ui.activity.FeedbackActivity;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import runtime.ComposeKeyUtils;
import runtime.Composer;
import chat.result.ChatSnapshot;

public final class AidResultChatFeedbackLambda implements Function2 {
    public final int variant;
    public final Object captured;

    /**
     * The int argument is not stored; variant is always 0 for this constructor.
     */
    public AidResultChatFeedbackLambda(Modifier modifier, int i) {
        this.variant = 0;
        this.captured = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Object obj3 = this.captured;
        switch (i) {
            case 0:
                Modifier modifier = (Modifier) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AidResultKt.LoadingBackground(modifier, composer, ComposeKeyUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ChatSnapshot chatSnapshot = (ChatSnapshot) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(chatSnapshot, "snapshot");
                // Logs only on a real change. A dislike on an answer whose getGood is true logs
                // "dislike"; a like on an answer already liked logs nothing.
                if (!Intrinsics.areEqual(chatSnapshot.getGood(), Boolean.valueOf(booleanValue))) {
                    ((AidResultChatActivity) obj3).logAnswerEvent(chatSnapshot, booleanValue ? "like" : "dislike");
                }
                ((AidResultChatActivity) obj3).getResultChatViewModel().updateGood(chatSnapshot, booleanValue);
                // The report screen opens only for a dislike when getGood does not already return
                // FALSE, so an answer already marked disliked does not open it again.
                if (!booleanValue && !Intrinsics.areEqual(chatSnapshot.getGood(), Boolean.FALSE)) {
                    // The intent flags the feedback as a report, carries the answer's task request
                    // id as key_msg_id, and sends an empty extra-info string.
                    Intent putExtra = new Intent((Context) obj3, (Class<?>) FeedbackActivity.class).putExtra("key_other_infor", "").putExtra("kye_is_report", true).putExtra("key_msg_id", chatSnapshot.getTaskRequestId());
                    Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                    ((AidResultChatActivity) obj3).feedbackLauncher.launch(putExtra);
                }
                return Unit.INSTANCE;
        }
    }

    public AidResultChatFeedbackLambda(AidResultChatActivity activity) {
        this.variant = 1;
        this.captured = activity;
    }
}
