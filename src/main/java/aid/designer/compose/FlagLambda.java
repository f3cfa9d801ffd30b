/*
 * Forwards a reference entity, one flag and an action callback to
 * DesignComponentsKt.toggleableItem on each n call, with the composer and a key from androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9).
 */
package aid.designer.compose;

import content.catalog.ReferenceEntity;

public final class FlagLambda implements kotlin.jvm.functions.Function2 {
    public final ReferenceEntity config;
    public final boolean flag;
    public final kotlin.jvm.functions.Function1 onAction;

    public FlagLambda(ReferenceEntity component, boolean toggleState,
                      kotlin.jvm.functions.Function1 actionHandler, int bits) {
        config = component;
        flag = toggleState;
        onAction = actionHandler;
    }

    @Override
    public Object invoke(Object composerValue, Object hashValue) {
        androidx.compose.runtime.Composer composerState = (androidx.compose.runtime.Composer) composerValue;
        ((Integer) hashValue).intValue();

        // hashValue must be a non-null Integer, or the intValue call above throws before
        // toggleableItem runs.
        int uniqueKey = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
        DesignComponentsKt.toggleableItem(config, flag, onAction, composerState, uniqueKey);
        return kotlin.Unit.INSTANCE;
    }
}
