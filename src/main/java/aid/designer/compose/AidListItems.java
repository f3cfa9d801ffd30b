/*
 * Builds each row of a list of ReferenceEntity items. For the given index it looks up the entity
 * and checks the shared selectedIds collection to decide whether the row counts as unselected. It
 * then renders the row with selectableItemWithDivider. Every row's click lambda captures the same
 * selection callback, filter text and selectedIds, so all rows share one selection.
 */
package aid.designer.compose;

import content.catalog.ReferenceEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class AidListItems implements Function4 {
    public final String $filter;
    public final List<ReferenceEntity> $items;
    public final Function1<? super String, Unit> $onSelect;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $selectedIds;

    public AidListItems(List<ReferenceEntity> list, androidx.compose.runtime.snapshots.SnapshotStateList selectedIds, Function1<? super String, Unit> function1, String str) {
        this.$items = list;
        this.$selectedIds = selectedIds;
        this.$onSelect = function1;
        this.$filter = str;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue = (Integer) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int intValue2 = (Integer) obj4;
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // If neither bit of 48 is set, bit 32 or bit 16 is added based on composer.f(intValue).
        // For example, flags of 0 become 32 or 16.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        if (composer.shouldExecute((intValue2 & 145) != 144, intValue2 & 1)) {
            // intValue is the row index, so an index outside the list throws
            // IndexOutOfBoundsException.
            ReferenceEntity referenceEntity = this.$items.get(intValue);
            // Rows are matched by the entity id turned into a string, so selectedIds must hold
            // string ids.
            String valueOf = String.valueOf(referenceEntity.id);
            androidx.compose.runtime.snapshots.SnapshotStateList selectedIds = this.$selectedIds;
            // z is true when the id is absent, so an unselected row passes true.
            boolean z = !selectedIds.contains(valueOf);
            boolean z2 = intValue == kotlin.collections.CollectionsKt.getLastIndex(this.$items);
            Function1<? super String, Unit> function1 = this.$onSelect;
            boolean N = composer.changedInstance(function1) | composer.changedInstance(this.$filter) | composer.changedInstance(selectedIds);
            Object A = composer.rememberedValue();
            if (N || A == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                A = new ItemSelectLambda(function1, this.$filter, selectedIds);
                composer.updateRememberedValue(A);
            }
            DesignComponentsKt.selectableItemWithDivider(referenceEntity, z, z2, (Function1) A, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
