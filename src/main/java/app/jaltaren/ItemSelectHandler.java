/*
 * Takes a position and a ReferenceEntity, ignores the position, and passes the entity's url to the
 * wrapped one-argument callback.
 */
package app.jaltaren;

import content.catalog.ReferenceEntity;

public final class ItemSelectHandler implements kotlin.jvm.functions.Function2 {
   public final kotlin.jvm.functions.Function1 callback;

   public ItemSelectHandler(kotlin.jvm.functions.Function1 callback) {
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object position, Object entry) {
      ((Integer)position).intValue();
      ReferenceEntity reference = (ReferenceEntity)entry;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reference, "it");
      String url = reference.url;
      this.callback.invoke(url);
      return kotlin.Unit.INSTANCE;
   }
}
