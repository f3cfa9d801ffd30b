/*
 * Returns the id of a TextureCategoryEntity, throwing on a null argument before the id is read.
 */
package aid.designer.compose;

import content.catalog.TextureCategoryEntity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemIdSelector implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        TextureCategoryEntity it = (TextureCategoryEntity) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getId();
    }
}
