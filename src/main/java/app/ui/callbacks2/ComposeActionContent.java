/*
 * Innermost composable body of the BaseComposeActivity chain. It calls the activity's
 * renderContent, renderFallback and renderOverlay in that order, so the overlay is emitted last.
 */
package app.ui.callbacks2;

import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;

public final class ComposeActionContent implements tt.p_2 {
    public final BaseComposeActivity baseComposeActivity;

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        int i = (Integer) obj2;
        int flags = BaseComposeActivity.FLAG_NONE;
        if (composer.s(i & 1, (i & 3) != 2)) {
            // Both render calls get 0 as their integer argument, whatever flags this body
            // received.
            this.baseComposeActivity.renderContent(0, composer);
            this.baseComposeActivity.renderFallback(0, composer);
            this.baseComposeActivity.renderOverlay(composer);
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }

    public ComposeActionContent(BaseComposeActivity baseComposeActivity2) {
        this.baseComposeActivity = baseComposeActivity2;
    }
}
