/*
 * Returns the id field of a ReferenceEntity after passing the argument to ut.n_2.e.
 */
package app.tellavia;

import content.catalog.ReferenceEntity;

// Maps a reference entry to its id field.
public final class ItemFieldSelector implements tt.l_2 {
    @Override
    public final Object b(Object o1) {
        ReferenceEntity it = (ReferenceEntity) o1;
        ut.n_2.e(it, "it");
        return it.id;
    }
}
