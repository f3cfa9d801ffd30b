/*
 * Returns the id field of a ReferenceEntity after passing the argument to kotlin.jvm.internal.Intrinsics.checkNotNullParameter.
 */
package app.tellavia;

import content.catalog.ReferenceEntity;

// Maps a reference entry to its id field.
public final class ItemFieldSelector implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object o1) {
        ReferenceEntity it = (ReferenceEntity) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return it.getId();
    }
}
