/*
 * Maps a RoomEntity to its id field.
 */
package aid.resultchat;

import content.catalog.RoomEntity;

public final class ExtractFieldFunction implements kotlin.jvm.functions.Function1 {

    @Override
    public final Object invoke(Object o) {
        RoomEntity entity = (RoomEntity) o;
        return entity.id;
    }
}
