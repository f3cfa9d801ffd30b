/*
 * Returns the id field of the RoomEntity it receives; any other argument fails the cast.
 */
package app.jaltaren;

import content.catalog.RoomEntity;

public final class ItemValueSelector implements tt.l_2 {
   @Override
   public final Object b(Object argument) {
      RoomEntity room = (RoomEntity)argument;
      ut.n_2.e(room, "it");
      return room.id;
   }
}
