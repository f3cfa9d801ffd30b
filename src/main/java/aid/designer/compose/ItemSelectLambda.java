/*
 * On selection, first passes the entity to onSelect, then records its id as decimal text through
 * SelectorComponents.saveClickedItem with label and the selected collection.
 */
package aid.designer.compose;

import content.catalog.ReferenceEntity;
import app.jaltaren.SelectorComponents;

public final class ItemSelectLambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 onSelect;

    public final String label;

    public final androidx.compose.runtime.snapshots.SnapshotStateList selected;

    public ItemSelectLambda(kotlin.jvm.functions.Function1 parentAction, String currentLabel, androidx.compose.runtime.snapshots.SnapshotStateList selectionList) {
        onSelect = parentAction;
        label = currentLabel;
        selected = selectionList;
    }

    @Override
    public Object invoke(Object value) {
        ReferenceEntity entity = (ReferenceEntity) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entity, "it");
        onSelect.invoke(entity);
        // For example, id 7 is saved as "7", which is the form FilteredItemsLambda checks with
        // contains.
        String entityKey = String.valueOf(entity.getId());
        SelectorComponents.saveClickedItem(label, selected, entityKey);
        return kotlin.Unit.INSTANCE;
    }
}
