/*
 * Replays one drawLabel call on DesignerGuideActivity with the stored modifier, label resource,
 * text, color and size, using the composer given as the first argument.
 */
package app.designer.compose;

import c2.u2_2;

import com.lansalix.ai.chat.ui.image.designer.guide.DesignerGuideActivity;

import et.i0_2;

public final class DesignerTitleLambda implements tt.p_2 {
    public final /* synthetic */ DesignerGuideActivity activity;
    public final /* synthetic */ androidx.compose.ui.d_2 modifier;
    public final /* synthetic */ int labelRes;
    public final /* synthetic */ String label;
    public final /* synthetic */ long color;
    public final /* synthetic */ Float size;

    public DesignerTitleLambda(DesignerGuideActivity designerGuideActivity, androidx.compose.ui.d_2 modifier, int i, String str, long j, Float f, int i2) {
        this.activity = designerGuideActivity;
        this.modifier = modifier;
        this.labelRes = i;
        this.label = str;
        this.color = j;
        this.size = f;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).intValue();
        int DEFAULT_VALUE = DesignerGuideActivity.DEFAULT_VALUE;
        DesignerGuideActivity designerGuideActivity = this.activity;
        // 3073 is the 3072 that the label content classes pass directly, with bit 1 added (3072 |
        // 1), and it goes through u2_2.d rather than being passed as is.
        designerGuideActivity.drawLabel(this.modifier, this.labelRes, this.label, this.color, this.size, composer, u2_2.d(3073));
        return i0_2.a;
    }
}
