/*
 * Maps an object to a key according to kind. Kind 0 reads the file path of a UserCustomPhoto, and
 * any other kind reads the id of a HueEntity.
 */
package app.ui.compose;

import app.selectphoto.UserCustomPhoto;
import content.catalog.HueEntity;

public final class ItemKindMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public ItemKindMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        // Each cast throws ClassCastException when the object does not match the kind, for example
        // a HueEntity given to kind 0.
        switch (this.kind) {
            case 0:
                {
                    UserCustomPhoto photo = (UserCustomPhoto) object;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(photo, "it");
                    return photo.getFilePath();
                }
            default:
                {
                    HueEntity hueEntity = (HueEntity) object;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hueEntity, "it");
                    return hueEntity.id;
                }
        }
    }
}
