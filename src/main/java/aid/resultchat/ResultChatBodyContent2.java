/*
 * Holds every argument of one AidResultChatActivity.ResultChatBody call and replays that call when
 * invoked with a composer, returning Unit. The constructor copies the activity, message list,
 * text, two flags, highlight index, seven callbacks and the modifier into final fields; its
 * trailing changed parameter is accepted but not stored. invoke passes them back in the order
 * received, so the replayed call matches the original apart from its change flags.
 */
package aid.resultchat;

import androidx.compose.ui.Modifier;

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;

import c2.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ResultChatBodyContent2 implements Function2 {
    /**
     * Holds the activity whose ResultChatBody is replayed, not a callback.
     */
    public final AidResultChatActivity onBubbleAction;
    public final List $messages;
    public final String $inputText;
    public final boolean $canSend;
    public final boolean $isListening;
    public final int $highlightState;
    public final Function1 $onApplyAnswer;
    public final Function1 $onSelect;
    public final Function1 $onEditMessage;
    public final Function1 $onAttach;
    public final Function0 $onSubmit;
    public final Function2 $onShare;
    public final Function2 $onClose;
    public final Modifier $modifier;

    public ResultChatBodyContent2(AidResultChatActivity activity, List messages, String inputText, boolean canSend, boolean isListening, int highlightState, Function1 onApplyAnswer, Function1 onSelect, Function1 onEditMessage, Function1 onAttach, Function0 onSubmit, Function2 onShare, Function2 onClose, Modifier modifier, int changed) {
        this.onBubbleAction = activity;
        this.$messages = messages;
        this.$inputText = inputText;
        this.$canSend = canSend;
        this.$isListening = isListening;
        this.$highlightState = highlightState;
        this.$onApplyAnswer = onApplyAnswer;
        this.$onSelect = onSelect;
        this.$onEditMessage = onEditMessage;
        this.$onAttach = onAttach;
        this.$onSubmit = onSubmit;
        this.$onShare = onShare;
        this.$onClose = onClose;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed value is unboxed and dropped; c2.u2_2.d(1) supplies the flags, so
        // every replay passes the same value whatever the caller sent.
        int changedFlags = c2.u2_2.d(1);
        this.onBubbleAction.ResultChatBody(
                this.$messages,
                this.$inputText,
                this.$canSend,
                this.$isListening,
                this.$highlightState,
                this.$onApplyAnswer,
                this.$onSelect,
                this.$onEditMessage,
                this.$onAttach,
                this.$onSubmit,
                this.$onShare,
                this.$onClose,
                this.$modifier,
                composer,
                changedFlags);
        return Unit.INSTANCE;
    }
}
