/*
 * Returns the id field of the StyleEntity it receives; any other argument fails the cast.
 */
package app.jaltaren;

import content.catalog.StyleEntity;

public final class ResultValueGetter implements kotlin.jvm.functions.Function1 {
   @Override
   public final Object invoke(Object argument) {
      StyleEntity style = (StyleEntity)argument;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(style, "it");
      return style.id;
   }
}
