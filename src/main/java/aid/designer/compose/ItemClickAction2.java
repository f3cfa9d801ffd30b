/*
 * Forwards a captured ReferenceEntity to a captured callback when invoked with no arguments, so a
 * click handler can pass the item without receiving it.
 */
package aid.designer.compose;

import content.catalog.ReferenceEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickAction2 implements Function0 {
    public final Function1 onClick;
    public final ReferenceEntity item;


    /**
     * The arguments come item first and callback second, the reverse of the field order.
     */
    public ItemClickAction2(ReferenceEntity item, Function1 function1) {
        this.onClick = function1;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.item);
        return Unit.INSTANCE;
    }
}
