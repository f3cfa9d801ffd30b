/*
 * Single-argument function with two bodies. Id 0 returns a SelectPhotoItem's name, and any other
 * id returns a style's (StyleEntity, the result chat's grid) id as its key. An argument of the wrong type for the chosen id throws
 * ClassCastException at the cast.
 */
package app.ui.compose;

import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoItem;

import content.catalog.StyleEntity;

public final class SelectPhotoNameLambda implements kotlin.jvm.functions.Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int $r8$classId;

    public SelectPhotoNameLambda(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.$r8$classId) {
            case 0: {
                SelectPhotoItem item = (SelectPhotoItem) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "it");
                return item.getName();
            }
            default: {
                StyleEntity keyedItem = (StyleEntity) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyedItem, "it");
                return Integer.valueOf(keyedItem.id);
            }
        }
    }
}
