/*
 * Extracts the id field from one of three entity types, with the type chosen by the kind fixed at
 * construction.
 */
package aid.designer.compose;

import content.catalog.ReferenceEntity;
import content.catalog.RoomEntity;
import content.catalog.TextureResourceEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FieldSelector implements Function1 {
    public final int kind;

    public FieldSelector(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // kind 0 reads a ReferenceEntity, kind 1 a RoomEntity, and any other value a
        // TextureResourceEntity. Passing an object of the wrong type for the kind throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                ReferenceEntity it = (ReferenceEntity) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getId();
            }
            case 1: {
                RoomEntity it2 = (RoomEntity) arg;
                Intrinsics.checkNotNullParameter(it2, "it");
                return it2.id;
            }
            default: {
                TextureResourceEntity it3 = (TextureResourceEntity) arg;
                Intrinsics.checkNotNullParameter(it3, "it");
                return it3.getId();
            }
        }
    }
}
