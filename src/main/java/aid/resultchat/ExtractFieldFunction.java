/*
 * Maps a RoomEntity to its id field.
 */
package aid.resultchat;

import content.catalog.RoomEntity;

public final class ExtractFieldFunction implements tt.l_2 {

    @Override
    public final Object b(Object o) {
        RoomEntity entity = (RoomEntity) o;
        return entity.id;
    }
}
