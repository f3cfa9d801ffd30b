/*
 * Holds the arguments of one renderBody call on DesignerGuideActivity and replays them with the
 * composer given as the first argument. The same settings, flag and three callbacks therefore
 * reach renderBody on each invocation of n, always followed by u2_2.d(1). The second argument must
 * be an Integer, but its value is not used.
 */
package app.designer.compose;

import c2.u2_2;

import com.lansalix.ai.chat.ui.image.designer.guide.DesignerGuideActivity;

import et.i0_2;

public final class DesignerContentLambda implements tt.p_2 {
    public final /* synthetic */ DesignerGuideActivity activity;
    public final /* synthetic */ DesignerSettings settings;
    public final /* synthetic */ boolean showFlag;
    public final /* synthetic */ tt.a_2 onFirst;
    public final /* synthetic */ tt.a_2 onSecond;
    public final /* synthetic */ tt.a_2 onThird;

    public DesignerContentLambda(DesignerGuideActivity designerGuideActivity, DesignerSettings designerSettings, boolean z, tt.a_2 function0, tt.a_2 function02, tt.a_2 function03, int i) {
        this.activity = designerGuideActivity;
        this.settings = designerSettings;
        this.showFlag = z;
        this.onFirst = function0;
        this.onSecond = function02;
        this.onThird = function03;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).intValue();
        int DEFAULT_VALUE = DesignerGuideActivity.DEFAULT_VALUE;
        DesignerGuideActivity designerGuideActivity = this.activity;
        designerGuideActivity.renderBody(this.settings, this.showFlag, this.onFirst, this.onSecond, this.onThird, composer, u2_2.d(1));
        return i0_2.a;
    }
}
