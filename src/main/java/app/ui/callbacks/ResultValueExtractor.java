/*
 * Maps a TextureCategoryEntity to its id; any other argument type fails at the cast.
 */
package app.ui.callbacks;

import content.catalog.TextureCategoryEntity;

public final class ResultValueExtractor implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object value) {
        TextureCategoryEntity entity = (TextureCategoryEntity) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entity, "it");
        return entity.getId();
    }
}
