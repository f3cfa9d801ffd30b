/*
 * Click action for a HueEntity choice. It calls the wrapped callback, then saveClickedItem with
 * key, modifier and the hue's id as a string, and passes the hue to onClick only when the selected
 * flag captured at construction is false.
 */
package app.jaltaren;

import content.catalog.HueEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChoiceClickCallback implements Function0 {
    public final Function0 callback;
    public final String key;
    public final androidx.compose.runtime.snapshots.SnapshotStateList modifier;
    public final HueEntity item;
    public final boolean selected;
    public final Function1 onClick;

    public ChoiceClickCallback(Function0 callback, String key, androidx.compose.runtime.snapshots.SnapshotStateList modifier, HueEntity hueEntity, boolean selected, Function1 onClick) {
        this.callback = callback;
        this.key = key;
        this.modifier = modifier;
        this.item = hueEntity;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        // The order is fixed: wrapped action first, then the save, then onClick.
        this.callback.invoke();
        HueEntity hueEntity = this.item;
        SelectorComponents.saveClickedItem(this.key, this.modifier, String.valueOf(hueEntity.id));
        if (!this.selected) {
            this.onClick.invoke(hueEntity);
        }
        return Unit.INSTANCE;
    }
}
