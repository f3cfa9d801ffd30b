/*
 * A no-argument callback that finishes the DesignerGuideActivity it holds and returns i0_2.a;
 * DesignerScreenContent caches it as the action handed to FloorPlanGuide.
 */
package app.designer.compose;

import com.lansalix.ai.chat.ui.image.designer.guide.DesignerGuideActivity;

import kotlin.Unit;

public final class DesignerFinishCallback implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ DesignerGuideActivity activity;

    public DesignerFinishCallback(DesignerGuideActivity designerGuideActivity) {
        this.activity = designerGuideActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
