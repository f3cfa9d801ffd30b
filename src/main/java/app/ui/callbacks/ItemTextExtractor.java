/*
 * Maps a HueEntity argument to its id field and returns that as the result.
 */
package app.ui.callbacks;

import content.catalog.HueEntity;

public final class ItemTextExtractor implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object p1) {
        HueEntity it = (HueEntity) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return it.id;
    }
}
