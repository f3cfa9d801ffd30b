/*
 * Forwards a reference entity, two flags and an action callback to
 * DesignComponentsKt.selectableItemWithDivider each time n runs, together with the composer and a
 * key from c2.u2_2.d(9).
 */
package aid.designer.compose;

import content.catalog.ReferenceEntity;

public final class FlagPairLambda implements kotlin.jvm.functions.Function2 {
    public final ReferenceEntity config;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final kotlin.jvm.functions.Function1 onAction;

    public FlagPairLambda(ReferenceEntity referenceEntity, boolean isEnabled,
                          boolean showBadge, kotlin.jvm.functions.Function1 actionHandler, int bitMask) {
        config = referenceEntity;
        flagOne = isEnabled;
        flagTwo = showBadge;
        onAction = actionHandler;
    }

    @Override
    public Object invoke(Object composerValue, Object keyValue) {
        c2.j_2 composerState = (c2.j_2) composerValue;
        ((Integer) keyValue).intValue();

        // keyValue must be a non-null Integer; the intValue call above throws otherwise, before
        // the item is drawn.
        int compositionKey = c2.u2_2.d(9);
        DesignComponentsKt.selectableItemWithDivider(config, flagOne, flagTwo,
                onAction, composerState, compositionKey);
        return kotlin.Unit.INSTANCE;
    }
}
