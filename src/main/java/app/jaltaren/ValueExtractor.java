/*
 * Maps a HueEntity to its id field after passing the argument to
 * Intrinsics.checkNotNullParameter under the name "it".
 */
package app.jaltaren;

import content.catalog.HueEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueExtractor implements Function1 {
    @Override
    public final Object invoke(Object value) {
        HueEntity hueEntity = (HueEntity) value;
        Intrinsics.checkNotNullParameter(hueEntity, "it");
        return hueEntity.id;
    }
}
