/*
 * Key selector that maps a TextureCategoryEntity to its id field. A null argument fails the check
 * before the field is read.
 */
package aid.resultchat;

import content.catalog.TextureCategoryEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultItemSelector implements Function1 {

    @Override
    public final Object invoke(Object object) {
        TextureCategoryEntity entity = (TextureCategoryEntity) object;
        Intrinsics.checkNotNullParameter(entity, "it");
        return entity.getId();
    }
}
