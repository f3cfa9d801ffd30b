/*
 * Maps a HueEntity to its id field after passing the argument to Intrinsics.e under the name "it".
 */
package app.jaltaren;

import content.catalog.HueEntity;
import tt.Function1;
import ut.Intrinsics;

public final class ValueExtractor implements Function1 {
    @Override
    public final Object b(Object value) {
        HueEntity hueEntity = (HueEntity) value;
        Intrinsics.e(hueEntity, "it");
        return hueEntity.id;
    }
}
