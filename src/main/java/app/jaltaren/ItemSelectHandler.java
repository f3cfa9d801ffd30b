/*
 * Takes a position and a ReferenceEntity, ignores the position, and passes the entity's url to the
 * wrapped one-argument callback.
 */
package app.jaltaren;

import content.catalog.ReferenceEntity;

public final class ItemSelectHandler implements tt.p_2 {
   public final tt.l_2 callback;

   public ItemSelectHandler(tt.l_2 callback) {
      this.callback = callback;
   }

   @Override
   public final Object n(Object position, Object entry) {
      ((Integer)position).intValue();
      ReferenceEntity reference = (ReferenceEntity)entry;
      ut.n_2.e(reference, "it");
      String url = reference.url;
      this.callback.b(url);
      return et.i0_2.a;
   }
}
