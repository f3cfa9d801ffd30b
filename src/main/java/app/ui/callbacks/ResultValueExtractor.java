/*
 * Maps a TextureCategoryEntity to its id; any other argument type fails at the cast.
 */
package app.ui.callbacks;

import content.catalog.TextureCategoryEntity;

public final class ResultValueExtractor implements tt.l_2 {
    @Override
    public final Object b(Object value) {
        TextureCategoryEntity entity = (TextureCategoryEntity) value;
        ut.n_2.e(entity, "it");
        return entity.id;
    }
}
