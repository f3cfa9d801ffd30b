/*
 * One-argument callback whose behaviour is picked by type. Type 0 stores a string into the
 * activity's selectedValue. Type 1 writes a height taken from a packed size into a sheet animation
 * state. Every other type reports whether an item is the one chosen by kotlin.collections.CollectionsKt.lastOrNull from the chat
 * list.
 */
package app.avg.result;

import app.adapter.ChatActions;
import app.ui.scaffold.SheetAnimationState;
import chat.ChatItem;
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;

public final class MultiActionLambda implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final Object target;

    public MultiActionLambda(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // The target is cast to a different class in each case, so type and target must be paired
        // correctly when the object is built.
        switch (this.type) {
            case 0: {
                AvgVideoResultActivity activity = (AvgVideoResultActivity) this.target;
                String value = (String) obj;
                AvgVideoResultActivity.Launcher launcher = AvgVideoResultActivity.Launcher;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                activity.selectedValue.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                SheetAnimationState state = (SheetAnimationState) this.target;
                // The low 32 bits of the packed size hold the height.
                float height = (int) (((androidx.compose.ui.unit.IntSize) obj).getPackedValue() & 0xffffffffL);
                // The masked value is cast to int before it widens to float. A low word of 0xC8
                // gives 200.0f; a low word with its top bit set becomes negative.
                state.sheetHeight.setFloatValue(height);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ChatActions chatActions = (ChatActions) this.target;
                ChatItem item = (ChatItem) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "it");
                // The comparison is by reference (==), so an equal but distinct ChatItem gives
                // false.
                return kotlin.collections.CollectionsKt.lastOrNull(chatActions.items) == item;
            }
        }
    }
}
