/*
 * Replays one drawLabel call on DesignerGuideActivity with the stored modifier, label resource,
 * text, color and size, using the composer given as the first argument.
 */
package app.designer.compose;


import com.lansalix.ai.chat.ui.image.designer.guide.DesignerGuideActivity;

import kotlin.Unit;

public final class DesignerTitleLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ DesignerGuideActivity activity;
    public final /* synthetic */ androidx.compose.ui.Modifier modifier;
    public final /* synthetic */ int labelRes;
    public final /* synthetic */ String label;
    public final /* synthetic */ long color;
    public final /* synthetic */ Float size;

    public DesignerTitleLambda(DesignerGuideActivity designerGuideActivity, androidx.compose.ui.Modifier modifier, int i, String str, long j, Float f, int i2) {
        this.activity = designerGuideActivity;
        this.modifier = modifier;
        this.labelRes = i;
        this.label = str;
        this.color = j;
        this.size = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        DesignerGuideActivity designerGuideActivity = this.activity;
        // 3073 is the 3072 that the label content classes pass directly, with bit 1 added (3072 |
        // 1), and it goes through u2_2.d rather than being passed as is.
        designerGuideActivity.drawLabel(this.modifier, this.labelRes, this.label, this.color, this.size, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}
