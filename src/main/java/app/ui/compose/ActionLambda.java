/*
 * Composable lambda whose behavior is fixed by kind at construction. The kotlin.jvm.functions.Function0 constructor draws
 * a back button wired to that callback, and the activity constructor renders the activity's
 * Content. target holds whichever object the chosen constructor received and is cast back in n.
 */
package app.ui.compose;

import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;

public final class ActionLambda implements kotlin.jvm.functions.Function2 {
    // 0: back button content, 1: result activity content
    public final int kind;
    public final Object target;

    public ActionLambda(kotlin.jvm.functions.Function0 onBack) {
        this.kind = 0;
        this.target = onBack;
    }

    public ActionLambda(ApeFunctionResultActivity activity, int flags) {
        this.kind = 1;
        this.target = activity;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int i = (Integer) changedObject;
                // The button is drawn only when composer.s accepts the low bit and the test (i &
                // 3) != 2, which is false for i = 2 and true for i = 3; otherwise H is called and
                // nothing is drawn.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    ComposeExtKt.BackButton(6, 0, composer, onBack, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ApeFunctionResultActivity activity = (ApeFunctionResultActivity) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int stable = ApeFunctionResultActivity.stable;
                activity.Content(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), composer);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
