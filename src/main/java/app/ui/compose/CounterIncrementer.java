/*
 * Kind 0 adds one to an integer held by target, reading it through s() and writing through g().
 * Any other kind starts ChatMessageEntity.companion.saveTempDataAsync with a
 * ChatActions.PageBinder bound to target's getHistoryEntity.
 */
package app.ui.compose;

import app.adapter.ChatActions;
import com.lansalix.ai.chat.local.entity.ChatMessageEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CounterIncrementer implements Function0 {

    public final int kind;
    public final Object target;

    public CounterIncrementer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                androidx.compose.runtime.MutableIntState intStateHolder = (androidx.compose.runtime.MutableIntState) target;
                intStateHolder.setIntValue(intStateHolder.getIntValue() + 1);
                return Unit.INSTANCE;
            default:
                ChatActions chatActions = (ChatActions) target;
                // The binder carries the method name and the JVM signature of getHistoryEntity,
                // which takes an Integer and returns a ChatMessageEntity.
                ChatMessageEntity.Companion.saveTempDataAsync((kotlin.jvm.functions.Function0) new ChatActions.PageBinder(0, chatActions, ChatActions.class, "getHistoryEntity", "getHistoryEntity(Ljava/lang/Integer;)Lcom/lansalix/ai/chat/local/entity/ChatMessageEntity;", 0));
                return Unit.INSTANCE;
        }
    }
}
