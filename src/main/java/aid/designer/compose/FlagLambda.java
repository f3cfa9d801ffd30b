/*
 * Forwards a reference entity, one flag and an action callback to
 * DesignComponentsKt.toggleableItem on each n call, with the composer and a key from c2.u2_2.d(9).
 */
package aid.designer.compose;

import content.catalog.ReferenceEntity;

public final class FlagLambda implements tt.p_2 {
    public final ReferenceEntity config;
    public final boolean flag;
    public final tt.l_2 onAction;

    public FlagLambda(ReferenceEntity component, boolean toggleState,
                      tt.l_2 actionHandler, int bits) {
        config = component;
        flag = toggleState;
        onAction = actionHandler;
    }

    @Override
    public Object n(Object composerValue, Object hashValue) {
        c2.j_2 composerState = (c2.j_2) composerValue;
        ((Integer) hashValue).intValue();

        // hashValue must be a non-null Integer, or the intValue call above throws before
        // toggleableItem runs.
        int uniqueKey = c2.u2_2.d(9);
        DesignComponentsKt.toggleableItem(config, flag, onAction, composerState, uniqueKey);
        return et.i0_2.a;
    }
}
