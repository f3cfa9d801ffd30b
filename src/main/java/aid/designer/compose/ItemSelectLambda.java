/*
 * On selection, first passes the entity to onSelect, then records its id as decimal text through
 * SelectorComponents.saveClickedItem with label and the selected collection.
 */
package aid.designer.compose;

import content.catalog.ReferenceEntity;
import app.jaltaren.SelectorComponents;

public final class ItemSelectLambda implements tt.l_2 {
    public final tt.l_2 onSelect;

    public final String label;

    public final m2.v_2 selected;

    public ItemSelectLambda(tt.l_2 parentAction, String currentLabel, m2.v_2 selectionList) {
        onSelect = parentAction;
        label = currentLabel;
        selected = selectionList;
    }

    @Override
    public Object b(Object value) {
        ReferenceEntity entity = (ReferenceEntity) value;
        ut.n_2.e(entity, "it");
        onSelect.b(entity);
        // For example, id 7 is saved as "7", which is the form FilteredItemsLambda checks with
        // contains.
        String entityKey = String.valueOf(entity.id);
        SelectorComponents.saveClickedItem(label, selected, entityKey);
        return et.i0_2.a;
    }
}
