/*
 * Replays one drawNotShowAgain call on DesignerGuideActivity with the stored onClick and the
 * composer given as the first argument. The last argument is a flag word derived from the stored
 * flags.
 */
package app.designer.compose;

import c2.u2_2;

import com.lansalix.ai.chat.ui.image.designer.guide.DesignerGuideActivity;

import et.i0_2;

public final class DesignerSectionLambda implements tt.p_2 {
    public final /* synthetic */ DesignerGuideActivity activity;
    public final /* synthetic */ tt.l_2 onClick;
    public final /* synthetic */ int flags;

    public DesignerSectionLambda(DesignerGuideActivity designerGuideActivity, tt.l_2 function1, int i) {
        this.activity = designerGuideActivity;
        this.onClick = function1;
        this.flags = i;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).intValue();
        int DEFAULT_VALUE = DesignerGuideActivity.DEFAULT_VALUE;
        DesignerGuideActivity designerGuideActivity = this.activity;
        // The lowest bit is always set before u2_2.d: flags 0 becomes 1, flags 6 becomes 7, and a
        // value that already has it, such as 5, stays 5.
        designerGuideActivity.drawNotShowAgain(this.onClick, composer, u2_2.d(this.flags | 1));
        return i0_2.a;
    }
}
