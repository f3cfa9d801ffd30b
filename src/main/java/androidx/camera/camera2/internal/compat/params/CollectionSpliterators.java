/*
 * Wraps a collection in a spliterator with the fixed characteristics value 1296. The spliterator
 * takes its size from the collection and traverses it with the collection's iterator.
 */
package androidx.camera.camera2.internal.compat.params;

import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public final class CollectionSpliterators {
    public static Spliterator spliteratorOf(Collection collection) {
        return Spliterators.spliterator(collection, 1296);
    }
}
