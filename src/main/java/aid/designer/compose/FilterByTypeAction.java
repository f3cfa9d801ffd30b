/*
 * Refills a target list with the languages of every source category equal to the chosen type.
 */
package aid.designer.compose;

import content.catalog.ReferenceCategoryEntity;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilterByTypeAction implements Function1 {
    public final m2.v_2 target;
    public final ArrayList source;

    public FilterByTypeAction(m2.v_2 target, ArrayList source) {
        this.target = target;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        ReferenceCategoryEntity type = (ReferenceCategoryEntity) arg;
        Intrinsics.checkNotNullParameter(type, "type");
        // Clearing first means the target holds only the new match. If no category equals the
        // type, the target ends up empty.
        target.clear();
        ArrayList list = source;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ReferenceCategoryEntity category = (ReferenceCategoryEntity) it.next();
            // Matching uses equals, not identity. Example: if two equal categories with two
            // languages each are in the source, four entries are added, including any duplicates.
            if (Intrinsics.areEqual(category, type)) {
                target.addAll(category.languages);
            }
        }
        return Unit.INSTANCE;
    }
}
