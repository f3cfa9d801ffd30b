/*
 * Calls activity.Content with u2_2.d(1) and the composer passed as the first argument, so Content
 * gets the same fixed flag on every invocation.
 */
package app.designer.compose;

import c2.u2_2;

import com.lansalix.ai.chat.ui.image.designer.guide.DesignerGuideActivity;

import et.i0_2;

public final class DesignerRefreshLambda implements tt.p_2 {
    public final /* synthetic */ DesignerGuideActivity activity;

    public DesignerRefreshLambda(DesignerGuideActivity designerGuideActivity, int i) {
        this.activity = designerGuideActivity;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).intValue();
        int DEFAULT_VALUE = DesignerGuideActivity.DEFAULT_VALUE;
        this.activity.Content(u2_2.d(1), composer);
        return i0_2.a;
    }
}
