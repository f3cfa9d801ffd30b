/*
 * Handles a room pick. It stores the chosen RoomEntity in the captured state holder, then forwards
 * the same entity to the SelectRoom model's onChange callback.
 */
package aid.designer.compose;

import content.catalog.RoomEntity;

import com.lansalix.ai.chat.ui.image.designer.aid.AidStepParams;

import et.Unit;
import tt.Function1;
import ut.Intrinsics;

public final class ImageDesignerSelectHandler implements Function1 {
    public final AidStepParams.SelectRoom $model;
    public final c2.v1_2 $selectedRoomState$delegate;

    public ImageDesignerSelectHandler(AidStepParams.SelectRoom selectRoom, c2.v1_2 state) {
        this.$model = selectRoom;
        this.$selectedRoomState$delegate = state;
    }

    @Override // tt.Function1
    public final Object invoke(Object obj) {
        RoomEntity roomEntity = (RoomEntity) obj;
        Intrinsics.e(roomEntity, "it");
        // The local state is written first and the model callback runs second, and both receive
        // the identical RoomEntity.
        this.$selectedRoomState$delegate.setValue(roomEntity);
        this.$model.callbacks.onChange.invoke(roomEntity);
        return Unit.INSTANCE;
    }
}
