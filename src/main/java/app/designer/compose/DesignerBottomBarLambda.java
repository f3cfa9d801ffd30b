/*
 * Replays one drawTipsPage call on DesignerGuideActivity with the stored SceneAdapter and two
 * callbacks. It uses the composer passed as the first argument and u2_2.d(1) as the last. The
 * second argument must be an Integer, but its value is not used.
 */
package app.designer.compose;

import c2.u2_2;

import com.lansalix.ai.chat.ui.image.designer.guide.DesignerGuideActivity;

import et.i0_2;

public final class DesignerBottomBarLambda implements tt.p_2 {
    public final /* synthetic */ DesignerGuideActivity activity;
    public final /* synthetic */ SceneAdapter state;
    public final /* synthetic */ tt.a_2 onFirst;
    public final /* synthetic */ tt.a_2 onSecond;

    public DesignerBottomBarLambda(DesignerGuideActivity designerGuideActivity, SceneAdapter sceneAdapter, tt.a_2 function0, tt.a_2 function02, int i) {
        this.activity = designerGuideActivity;
        this.state = sceneAdapter;
        this.onFirst = function0;
        this.onSecond = function02;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).intValue();
        int DEFAULT_VALUE = DesignerGuideActivity.DEFAULT_VALUE;
        DesignerGuideActivity designerGuideActivity = this.activity;
        designerGuideActivity.drawTipsPage(this.state, this.onFirst, this.onSecond, composer, u2_2.d(1));
        return i0_2.a;
    }
}
