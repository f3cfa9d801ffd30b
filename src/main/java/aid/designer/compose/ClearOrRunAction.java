/*
 * Toggles a list action: clears the shared list if it has items, otherwise runs the fallback
 * callback.
 */
package aid.designer.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearOrRunAction implements Function0 {
    public final androidx.compose.runtime.snapshots.SnapshotStateList items;
    public final Function0 onEmpty;

    public ClearOrRunAction(androidx.compose.runtime.snapshots.SnapshotStateList items, Function0 onEmpty) {
        this.items = items;
        this.onEmpty = onEmpty;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        androidx.compose.runtime.snapshots.SnapshotStateList list = this.items;
        // Example: with three items, the first call clears the list and does not call onEmpty; a
        // second call finds the list empty and runs onEmpty.
        if (list.isEmpty()) {
            onEmpty.invoke();
        } else {
            list.clear();
        }
        return Unit.INSTANCE;
    }
}
