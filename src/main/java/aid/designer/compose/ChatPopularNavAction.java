/*
 * Serves two unrelated no-argument actions, chosen by $r8$classId. An id of 0 calls the captured
 * Function1 with an empty string. Any other id opens the "func_furniture_layout" function on a
 * ChatPopularAllActivity.
 */
package aid.designer.compose;

import app.design.AidFunction;

import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChatPopularNavAction implements Function0 {
    public final int $r8$classId;
    public final Object f$0;

    /**
     * f$0 must match the id: a Function1 for 0 and a ChatPopularAllActivity otherwise. A mismatch
     * makes the cast in invoke throw ClassCastException.
     */
    public ChatPopularNavAction(Object onClick, int i) {
        this.$r8$classId = i;
        this.f$0 = onClick;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int classId = this.$r8$classId;
        Object target = this.f$0;
        switch (classId) {
            case 0:
                ((Function1) target).invoke("");
                return Unit.INSTANCE;
            default:
                ChatPopularAllActivity activity = (ChatPopularAllActivity) target;
                AidFunction.Companion functionIds = AidFunction.Companion;
                activity.openFunction("func_furniture_layout");
                return Unit.INSTANCE;
        }
    }
}
