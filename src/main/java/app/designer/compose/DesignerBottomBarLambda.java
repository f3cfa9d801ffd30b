/*
 * Replays one DrawTipsPage call on DesignerGuideActivity with the stored SceneAdapter and two
 * callbacks. It uses the composer passed as the first argument and u2_2.d(1) as the last. The
 * second argument must be an Integer, but its value is not used.
 */
package app.designer.compose;


import com.lansalix.ai.chat.ui.image.designer.guide.DesignerGuideActivity;

import designguide.SceneAdapter;

import kotlin.Unit;

public final class DesignerBottomBarLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ DesignerGuideActivity activity;
    public final /* synthetic */ SceneAdapter state;
    public final /* synthetic */ kotlin.jvm.functions.Function0 onFirst;
    public final /* synthetic */ kotlin.jvm.functions.Function0 onSecond;

    public DesignerBottomBarLambda(DesignerGuideActivity designerGuideActivity, SceneAdapter sceneAdapter, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int i) {
        this.activity = designerGuideActivity;
        this.state = sceneAdapter;
        this.onFirst = function0;
        this.onSecond = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        DesignerGuideActivity designerGuideActivity = this.activity;
        designerGuideActivity.DrawTipsPage(this.state, this.onFirst, this.onSecond, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
