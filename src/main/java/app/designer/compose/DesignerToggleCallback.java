/*
 * Flips a boolean held in the v1_2 state, flips the activity's agreeByDefault separately, then
 * reports the new state value to onToggle.
 */
package app.designer.compose;

import c2.v1_2;

import com.lansalix.ai.chat.ui.image.designer.guide.DesignerGuideActivity;

import et.i0_2;

public final class DesignerToggleCallback implements tt.a_2 {
    public final /* synthetic */ DesignerGuideActivity activity;
    public final /* synthetic */ tt.l_2 onToggle;
    public final /* synthetic */ v1_2 state;

    public DesignerToggleCallback(DesignerGuideActivity designerGuideActivity, tt.l_2 function1, v1_2 mutableState) {
        this.activity = designerGuideActivity;
        this.onToggle = function1;
        this.state = mutableState;
    }

    @Override
    public final Object c() {
        int DEFAULT_VALUE = DesignerGuideActivity.DEFAULT_VALUE;

        v1_2 toggleState = this.state;
        boolean value = ((Boolean) toggleState.getValue()).booleanValue();
        toggleState.setValue(!value);
        // agreeByDefault is negated on its own rather than copied from the state, so the two match
        // afterwards only if they matched before.
        activity.agreeByDefault = !activity.agreeByDefault;

        Boolean bool = (Boolean) toggleState.getValue();
        // getClass() throws NullPointerException if the state holds null, before onToggle runs.
        bool.getClass();
        onToggle.b(bool);
        return i0_2.a;
    }
}
