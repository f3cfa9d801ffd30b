/*
 * Innermost composable body of the BaseComposeActivity chain. It calls the activity's
 * renderContent, renderFallback and renderOverlay in that order, so the overlay is emitted last.
 */
package app.ui.callbacks2;

import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;

public final class ComposeActionContent implements kotlin.jvm.functions.Function2 {
    public final BaseComposeActivity baseComposeActivity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int i = (Integer) obj2;
        int flags = BaseComposeActivity.FLAG_NONE;
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Both render calls get 0 as their integer argument, whatever flags this body
            // received.
            this.baseComposeActivity.renderContent(0, composer, 0);
            this.baseComposeActivity.renderFallback(composer, 0);
            this.baseComposeActivity.renderOverlay(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    public ComposeActionContent(BaseComposeActivity baseComposeActivity2) {
        this.baseComposeActivity = baseComposeActivity2;
    }
}
