/*
 * Calls activity.Content with u2_2.d(1) and the composer passed as the first argument, so Content
 * gets the same fixed flag on every invocation.
 */
package app.designer.compose;


import com.lansalix.ai.chat.ui.image.designer.guide.DesignerGuideActivity;

import kotlin.Unit;

public final class DesignerRefreshLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ DesignerGuideActivity activity;

    public DesignerRefreshLambda(DesignerGuideActivity designerGuideActivity, int i) {
        this.activity = designerGuideActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        this.activity.renderContent(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
