/*
 * Flips a boolean held in the v1_2 state, flips the activity's agreeByDefault separately, then
 * reports the new state value to onToggle.
 */
package app.designer.compose;


import com.lansalix.ai.chat.ui.image.designer.guide.DesignerGuideActivity;

import kotlin.Unit;

public final class DesignerToggleCallback implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ DesignerGuideActivity activity;
    public final /* synthetic */ kotlin.jvm.functions.Function1 onToggle;
    public final /* synthetic */ androidx.compose.runtime.MutableState state;

    public DesignerToggleCallback(DesignerGuideActivity designerGuideActivity, kotlin.jvm.functions.Function1 function1, androidx.compose.runtime.MutableState mutableState) {
        this.activity = designerGuideActivity;
        this.onToggle = function1;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {

        androidx.compose.runtime.MutableState toggleState = this.state;
        boolean value = ((Boolean) toggleState.getValue()).booleanValue();
        toggleState.setValue(!value);
        // agreeByDefault is negated on its own rather than copied from the state, so the two match
        // afterwards only if they matched before.
        activity.agreeByDefault = !activity.agreeByDefault;

        Boolean bool = (Boolean) toggleState.getValue();
        // getClass() throws NullPointerException if the state holds null, before onToggle runs.
        bool.getClass();
        onToggle.invoke(bool);
        return Unit.INSTANCE;
    }
}
