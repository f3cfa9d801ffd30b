/*
 * Holds the arguments of one DrawStepCard call on DesignerGuideActivity and replays them with the
 * composer given as the first argument. The same settings, flag and three callbacks therefore
 * reach DrawStepCard on each invocation of n, always followed by u2_2.d(1). The second argument must
 * be an Integer, but its value is not used.
 */
package app.designer.compose;


import com.lansalix.ai.chat.ui.image.designer.guide.DesignerGuideActivity;

import designguide.GuideConfig;

import kotlin.Unit;

public final class DesignerContentLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ DesignerGuideActivity activity;
    public final /* synthetic */ GuideConfig settings;
    public final /* synthetic */ boolean showFlag;
    public final /* synthetic */ kotlin.jvm.functions.Function0 onFirst;
    public final /* synthetic */ kotlin.jvm.functions.Function0 onSecond;
    public final /* synthetic */ kotlin.jvm.functions.Function0 onThird;

    public DesignerContentLambda(DesignerGuideActivity designerGuideActivity, GuideConfig designerSettings, boolean z, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, int i) {
        this.activity = designerGuideActivity;
        this.settings = designerSettings;
        this.showFlag = z;
        this.onFirst = function0;
        this.onSecond = function02;
        this.onThird = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        DesignerGuideActivity designerGuideActivity = this.activity;
        designerGuideActivity.DrawStepCard(this.settings, this.showFlag, this.onFirst, this.onSecond, this.onThird, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
