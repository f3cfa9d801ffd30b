/*
 * Holds the arguments for AnswerActionBarKt.AnswerActionBar and repeats that call each time n is
 * invoked with a composer. Every repeat uses the same snapshot, showActions flag, callbacks and
 * modifier captured at construction.
 */
package aid.resultchat;

public final class ActionsContentWrapper implements kotlin.jvm.functions.Function2 {
    public final chat.result.ChatSnapshot feedbackState;
    public final boolean showActions;
    public final kotlin.jvm.functions.Function1 onFeedback;
    public final kotlin.jvm.functions.Function0 onSave;
    public final kotlin.jvm.functions.Function0 onShare;
    public final androidx.compose.ui.d_2 modifier;

    public ActionsContentWrapper(chat.result.ChatSnapshot feedbackState, boolean showActions, kotlin.jvm.functions.Function1 onFeedback, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function0 onShare, androidx.compose.ui.d_2 modifier, int changed) {
        this.feedbackState = feedbackState;
        this.showActions = showActions;
        this.onFeedback = onFeedback;
        this.onSave = onSave;
        this.onShare = onShare;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Integer) o1).getClass();
        // The argument order must match AnswerActionBar: snapshot, showActions, onFeedback,
        // onSave, onShare and modifier, followed by the composer and the fixed c2.u2_2.d(9) value.
        AnswerActionBarKt.AnswerActionBar(feedbackState, showActions, onFeedback,
                onSave, onShare, modifier, (c2.j_2) o, c2.u2_2.d(9));
        return kotlin.Unit.INSTANCE;
    }
}
