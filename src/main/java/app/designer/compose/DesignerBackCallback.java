/*
 * Back handling for DesignerGuideActivity. Without finishOnBack it finishes at once. With it, the
 * first call only sets the shared state to true, and a later call that finds it already true
 * finishes the activity.
 */
package app.designer.compose;

import c2.v1_2;

import com.lansalix.ai.chat.ui.image.designer.guide.DesignerGuideActivity;

import et.i0_2;

public final class DesignerBackCallback implements tt.a_2 {
    public final /* synthetic */ boolean finishOnBack;
    public final /* synthetic */ DesignerGuideActivity activity;
    public final /* synthetic */ v1_2 state;

    public DesignerBackCallback(boolean finishOnBack, DesignerGuideActivity designerGuideActivity, v1_2 mutableState) {
        this.finishOnBack = finishOnBack;
        this.activity = designerGuideActivity;
        this.state = mutableState;
    }

    @Override
    public final Object c() {
        if (this.finishOnBack) {
            int DEFAULT_VALUE = DesignerGuideActivity.DEFAULT_VALUE;

            v1_2 backState = this.state;
            // Trace: state false, so it becomes true and the call returns; the next call sees true
            // and finishes. If other code resets the state to false, two calls are needed again.
            if (!((Boolean) backState.getValue()).booleanValue()) {
                backState.setValue(Boolean.TRUE);
                return i0_2.a;
            }
            this.activity.finish();
        } else {
            int DEFAULT_VALUE2 = DesignerGuideActivity.DEFAULT_VALUE;

            this.activity.finish();
        }
        return i0_2.a;
    }
}
