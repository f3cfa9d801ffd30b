/*
 * Maps a HueEntity argument to its id field and returns that as the result.
 */
package app.ui.callbacks;

import content.catalog.HueEntity;

public final class ItemTextExtractor implements tt.l_2 {
    @Override
    public final Object b(Object p1) {
        HueEntity it = (HueEntity) p1;
        ut.n_2.e(it, "it");
        return it.id;
    }
}
