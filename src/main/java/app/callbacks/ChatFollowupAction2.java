/*
 * Two no-argument callbacks picked by kind. Kind 0 switches a ChatFragment to panel 1 and updates
 * its input with InputStateUpdater(1). Any other kind sends the follow-up question text of an
 * ItemClickViewHolder to that holder's click handler. ChatViewClickListener2 calls invoke on this
 * class for its non-zero kind.
 */
package app.callbacks;

import app.chat.ItemClickViewHolder;
import app.chat.support.AnalyticsUtils;
import app.input.InputStateUpdater;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChatFollowupAction2 implements Function0 {
    public final Object target;
    public final int kind;

    public ChatFollowupAction2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ChatFragment fragment = (ChatFragment) this.target;
                fragment.switchPanel(1, false);
                fragment.updateChatInput(new InputStateUpdater(1));
                return Unit.INSTANCE;
            }
            default: {
                ItemClickViewHolder holder = (ItemClickViewHolder) this.target;
                CharSequence text = holder.binding.questionText.getText();
                // The result stays null, not Unit, when the text is null or no onQuestionClick
                // handler is set. The analytics event is logged whenever the text is non-null,
                // even if there is no handler.
                Unit result = null;
                if (text != null) {
                    AnalyticsUtils.logEvent(null, "ac_chatai_followup_qus_click");
                    Function1<String, Unit> onQuestionClick = holder.onQuestionClick;
                    if (onQuestionClick != null) {
                        onQuestionClick.invoke(text.toString());
                        result = Unit.INSTANCE;
                    }
                }
                return result;
            }
        }
    }
}
