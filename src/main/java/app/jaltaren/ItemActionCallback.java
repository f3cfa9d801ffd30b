/*
 * Click action for a RoomEntity row. It runs the wrapped callback, records the room's id string
 * through SelectorComponents.saveClickedItem with key and modifier, and then calls onSelect with
 * the room unless it was already selected.
 */
package app.jaltaren;

import content.catalog.RoomEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemActionCallback implements Function0 {
    public final Function0 callback;
    public final String key;
    public final androidx.compose.runtime.snapshots.SnapshotStateList modifier;
    public final RoomEntity item;
    public final boolean selected;
    public final Function1 onSelect;

    public ItemActionCallback(Function0 callback, String key, androidx.compose.runtime.snapshots.SnapshotStateList modifier, RoomEntity roomEntity, boolean selected, Function1 onSelect) {
        this.callback = callback;
        this.key = key;
        this.modifier = modifier;
        this.item = roomEntity;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        RoomEntity roomEntity = this.item;
        SelectorComponents.saveClickedItem(this.key, this.modifier, String.valueOf(roomEntity.id));
        // selected is fixed at construction. Clicking a room that is already selected still runs
        // the callback and saves the id, but skips onSelect.
        if (!this.selected) {
            this.onSelect.invoke(roomEntity);
        }
        return Unit.INSTANCE;
    }
}
