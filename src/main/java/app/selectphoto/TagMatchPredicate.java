/*
 * Tests whether a SelectPhotoBean has the same filePath as the held item. Because areEqual is
 * used, two null paths count as equal.
 */
package app.selectphoto;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TagMatchPredicate implements Function1 {
    public final SelectPhotoBean item;

    public TagMatchPredicate(SelectPhotoBean item) {
        this.item = item;
    }

    @Override
    public final Object invoke(Object p0) {
        final SelectPhotoBean it = (SelectPhotoBean)p0;
        Intrinsics.checkNotNullParameter(it, "it");
        return Intrinsics.areEqual(it.filePath, this.item.filePath);
    }
}
