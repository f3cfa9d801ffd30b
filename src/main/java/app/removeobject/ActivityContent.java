/*
 * Chooses one of two bodies by variant, with function holding what that body needs. Variant 0
 * calls RemoveObjectPopupKt.RemoveTipContent with a no-argument action, and any other variant
 * calls renderBody on an AIFilterImageOperationActivity. Both set bit 0 of start before passing it
 * through c2.u2_2.d.
 */
package app.removeobject;

import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;

public final class ActivityContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Object function;
    public final int start;

    /**
     * The arguments come in as start, variant, function, which differs from the field order. A
     * caller that swaps the first two ints still compiles but selects the wrong body.
     */
    public ActivityContent(int start, int variant, Object function) {
        this.variant = variant;
        this.function = function;
        this.start = start;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        int i = this.start;
        Object target = this.function;
        switch (variant) {
            case 0:
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) target;
                c2.j_2 composer = (c2.j_2) composerArg;
                ((Integer) changedArg).intValue();
                // The action is passed through as it is; a start of 2, for example, is sent as 3.
                RemoveObjectPopupKt.RemoveTipContent(action, composer, c2.u2_2.d(i | 1));
                return kotlin.Unit.INSTANCE;
            default:
                AIFilterImageOperationActivity activity = (AIFilterImageOperationActivity) target;
                c2.j_2 activityComposer = (c2.j_2) composerArg;
                ((Integer) changedArg).intValue();
                AIFilterImageOperationActivity.Companion companion = AIFilterImageOperationActivity.Companion;
                activity.renderBody(c2.u2_2.d(i | 1), activityComposer);
                return kotlin.Unit.INSTANCE;
        }
    }
}
