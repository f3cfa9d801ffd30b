/*
 * Holds an entity and a callback, and each c call passes that same entity to onClick;
 * BorderedButtonLambda caches one instance per button and handler.
 */
package aid.designer.compose;

import content.catalog.ReferenceEntity;

public final class ItemClickAction implements tt.a_2 {
    public final tt.l_2 onClick;
    public final ReferenceEntity item;

    public ItemClickAction(ReferenceEntity item, tt.l_2 onClick) {
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public Object c() {
        onClick.b(item);
        return et.i0_2.a;
    }
}
