/*
 * Binds one ReferenceEntity to a one-argument callback so it can be fired later with no arguments.
 * Every call passes the same captured $item to $onConfirm.
 */
package aid.designer.compose;

import content.catalog.ReferenceEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfirmAction implements Function0 {
    public final ReferenceEntity $item;
    public final Function1<? super ReferenceEntity, Unit> $onConfirm;

    /**
     * The constructor takes the entity first and the callback second.
     */
    public ConfirmAction(ReferenceEntity referenceEntity, Function1<? super ReferenceEntity, Unit> function1) {
        this.$onConfirm = function1;
        this.$item = referenceEntity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$onConfirm.invoke(this.$item);
        return Unit.INSTANCE;
    }
}
