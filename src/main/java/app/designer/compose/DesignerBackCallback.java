/*
 * Back handling for DesignerGuideActivity. Without finishOnBack it finishes at once. With it, the
 * first call only sets the shared state to true, and a later call that finds it already true
 * finishes the activity.
 */
package app.designer.compose;


import com.lansalix.ai.chat.ui.image.designer.guide.DesignerGuideActivity;

import kotlin.Unit;

public final class DesignerBackCallback implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ boolean finishOnBack;
    public final /* synthetic */ DesignerGuideActivity activity;
    public final /* synthetic */ androidx.compose.runtime.MutableState state;

    public DesignerBackCallback(boolean finishOnBack, DesignerGuideActivity designerGuideActivity, androidx.compose.runtime.MutableState mutableState) {
        this.finishOnBack = finishOnBack;
        this.activity = designerGuideActivity;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        if (this.finishOnBack) {
            int DEFAULT_VALUE = DesignerGuideActivity.DEFAULT_VALUE;

            androidx.compose.runtime.MutableState backState = this.state;
            // Trace: state false, so it becomes true and the call returns; the next call sees true
            // and finishes. If other code resets the state to false, two calls are needed again.
            if (!((Boolean) backState.getValue()).booleanValue()) {
                backState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            this.activity.finish();
        } else {

            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
