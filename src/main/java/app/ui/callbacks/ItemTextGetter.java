/*
 * Returns the id of the given StyleEntity; a null item makes the Intrinsics check throw.
 */
package app.ui.callbacks;

import content.catalog.StyleEntity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemTextGetter implements Function1 {
   @Override
   public final Object invoke(Object itemArg) {
      StyleEntity it = (StyleEntity) itemArg;
      Intrinsics.checkNotNullParameter(it, "it");
      return it.id;
   }
}
