/*
 * Draws the activity's second content slot as a slot lambda. It ignores the caller's flag and
 * passes fixed flags from u2_2.d(7) to renderContent2.
 */
package app.ape.result;

import c2.u2_2;

import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSlotBuilder implements Function2 {
    public final ApeFunctionResultActivity activity;

    public ContentSlotBuilder(ApeFunctionResultActivity apeFunctionResultActivity, int i) {
        this.activity = apeFunctionResultActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).getClass();
        int state = ApeFunctionResultActivity.STATE_NONE;
        // The incoming integer is only type-checked; these fixed flags replace it.
        int changedFlags = u2_2.d(7);
        activity.renderContent2(changedFlags, composer);
        return Unit.INSTANCE;
    }
}
