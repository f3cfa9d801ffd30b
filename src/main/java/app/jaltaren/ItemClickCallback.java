/*
 * Click action for a StyleEntity row. It runs the wrapped callback first, then saves the style's
 * id string through saveClickedItem with key and modifier, and finally calls onSelect with the
 * style when selected is false.
 */
package app.jaltaren;

import content.catalog.StyleEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickCallback implements Function0 {
    public final Function0 callback;
    public final String key;
    public final androidx.compose.runtime.snapshots.SnapshotStateList modifier;
    public final StyleEntity item;
    public final boolean selected;
    public final Function1 onSelect;

    public ItemClickCallback(Function0 callback, String key, androidx.compose.runtime.snapshots.SnapshotStateList modifier, StyleEntity styleEntity, boolean selected, Function1 onSelect) {
        this.callback = callback;
        this.key = key;
        this.modifier = modifier;
        this.item = styleEntity;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        StyleEntity styleEntity = this.item;
        SelectorComponents.saveClickedItem(this.key, this.modifier, String.valueOf(styleEntity.id));
        // selected was fixed when this object was built; SelectableItemContent builds a new one
        // when its selected check reports a change.
        if (!this.selected) {
            this.onSelect.invoke(styleEntity);
        }
        return Unit.INSTANCE;
    }
}
