/*
 * Returns the id field of the StyleEntity it receives; any other argument fails the cast.
 */
package app.jaltaren;

import content.catalog.StyleEntity;

public final class ResultValueGetter implements tt.l_2 {
   @Override
   public final Object b(Object argument) {
      StyleEntity style = (StyleEntity)argument;
      ut.n_2.e(style, "it");
      return style.id;
   }
}
