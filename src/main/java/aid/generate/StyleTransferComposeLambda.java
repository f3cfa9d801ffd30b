/*
 * Redraws the StyleTransferActivity screen when invoked as a two-argument callback. The first
 * argument must be a c2.j_2 composer and the second an Integer, and renderContent receives
 * c2.u2_2.d(1) together with that composer.
 */
package aid.generate;

import com.lansalix.ai.chat.ui.image.designer.aid.StyleTransferActivity;

public final class StyleTransferComposeLambda implements tt.p_2 {
    public final StyleTransferActivity activity;

    public StyleTransferComposeLambda(StyleTransferActivity styleTransferActivity, int changed) {
        this.activity = styleTransferActivity;
    }

    @Override
    public final Object n(Object obj, Object changedFlags) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) changedFlags).intValue();
        int initialStep = StyleTransferActivity.INITIAL_STEP;
        this.activity.renderContent(c2.u2_2.d(1), composer);
        return et.i0_2.a;
    }
}
