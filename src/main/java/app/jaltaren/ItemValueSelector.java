/*
 * Returns the id field of the RoomEntity it receives; any other argument fails the cast.
 */
package app.jaltaren;

import content.catalog.RoomEntity;

public final class ItemValueSelector implements kotlin.jvm.functions.Function1 {
   @Override
   public final Object invoke(Object argument) {
      RoomEntity room = (RoomEntity)argument;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(room, "it");
      return room.id;
   }
}
