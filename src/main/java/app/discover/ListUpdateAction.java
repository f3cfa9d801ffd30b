/*
 * Deferred call that opens the controller's full popular list with the position and item list
 * captured at construction.
 */
package app.discover;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ListUpdateAction implements Function0 {
   public final DiscoverPopularController owner;
   public final int position;
   public final List items;

   public ListUpdateAction(DiscoverPopularController owner, int position, List items) {
      this.owner = owner;
      this.position = position;
      this.items = items;
   }

   @Override
   public final Object invoke() {
      int position = this.position;
      List items = this.items;
      // The list reference is shared, so changes made to it before the action runs are seen here.
      this.owner.openPopularAll(position, items);
      return Unit.INSTANCE;
   }
}
