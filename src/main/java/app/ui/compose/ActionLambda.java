/*
 * Composable lambda whose behavior is fixed by kind at construction. The tt.a_2 constructor draws
 * a back button wired to that callback, and the activity constructor renders the activity's
 * Content. target holds whichever object the chosen constructor received and is cast back in n.
 */
package app.ui.compose;

import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;

public final class ActionLambda implements tt.p_2 {
    // 0: back button content, 1: result activity content
    public final int kind;
    public final Object target;

    public ActionLambda(tt.a_2 onBack) {
        this.kind = 0;
        this.target = onBack;
    }

    public ActionLambda(ApeFunctionResultActivity activity, int flags) {
        this.kind = 1;
        this.target = activity;
    }

    @Override
    public final Object n(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                tt.a_2 onBack = (tt.a_2) this.target;
                c2.j_2 composer = (c2.j_2) composerObject;
                int i = (Integer) changedObject;
                // The button is drawn only when composer.s accepts the low bit and the test (i &
                // 3) != 2, which is false for i = 2 and true for i = 3; otherwise H is called and
                // nothing is drawn.
                if (composer.s(i & 1, (i & 3) != 2)) {
                    ComposeFunctions.BackButton(6, 0, composer, onBack, true);
                } else {
                    composer.H();
                }
                return et.i0_2.a;
            }
            default: {
                ApeFunctionResultActivity activity = (ApeFunctionResultActivity) this.target;
                c2.j_2 composer = (c2.j_2) composerObject;
                int stable = ApeFunctionResultActivity.stable;
                activity.Content(c2.u2_2.d(7), composer);
                return et.i0_2.a;
            }
        }
    }
}
