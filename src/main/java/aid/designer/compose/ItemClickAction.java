/*
 * Holds an entity and a callback, and each c call passes that same entity to onClick;
 * BorderedButtonLambda caches one instance per button and handler.
 */
package aid.designer.compose;

import content.catalog.ReferenceEntity;

public final class ItemClickAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onClick;
    public final ReferenceEntity item;

    public ItemClickAction(ReferenceEntity item, kotlin.jvm.functions.Function1 onClick) {
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public Object invoke() {
        onClick.invoke(item);
        return kotlin.Unit.INSTANCE;
    }
}
