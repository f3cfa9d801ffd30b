/*
 * Draws PreviewActivity's content through renderContent, always passing c2.u2_2.d(1) as the
 * changed value.
 */
package app.ui.callbacks;

import com.lansalix.ai.chat.ui.image.result.PreviewActivity;

public final class PreviewContentInvoker implements kotlin.jvm.functions.Function2 {
    public final PreviewActivity activity;

    /**
     * flags is accepted but never stored or read.
     */
    public PreviewContentInvoker(PreviewActivity activity, int flags) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        c2.j_2 composer = (c2.j_2) composerObj;
        int changed = c2.u2_2.d(1);
        activity.renderContent(changed, composer);
        return kotlin.Unit.INSTANCE;
    }
}
