/*
 * Handles a room pick. It stores the chosen RoomEntity in the captured state holder, then forwards
 * the same entity to the SelectRoom model's onChange callback.
 */
package aid.designer.compose;

import content.catalog.RoomEntity;

import com.lansalix.ai.chat.ui.image.designer.aid.AidStepParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImageDesignerSelectHandler implements Function1 {
    public final AidStepParams.SelectRoom $model;
    public final c2.v1_2 $selectedRoomState$delegate;

    public ImageDesignerSelectHandler(AidStepParams.SelectRoom selectRoom, c2.v1_2 state) {
        this.$model = selectRoom;
        this.$selectedRoomState$delegate = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RoomEntity roomEntity = (RoomEntity) obj;
        Intrinsics.checkNotNullParameter(roomEntity, "it");
        // The local state is written first and the model callback runs second, and both receive
        // the identical RoomEntity.
        this.$selectedRoomState$delegate.setValue(roomEntity);
        this.$model.callbacks.onChange.invoke(roomEntity);
        return Unit.INSTANCE;
    }
}
