/*
 * Placement callback that copies a layout's height into a MutableIntState, so that a measured
 * height feeds back into composition.
 */
package app.jaltaren;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 将布局的高度（像素）写入 MutableIntState。
 */
public final class IntStateSetter implements Function1 {
    public final MutableIntState ref;

    public IntStateSetter(MutableIntState ref) {
        this.ref = ref;
    }

    @Override
    public final Object invoke(Object size) {
        LayoutCoordinates coordinates = (LayoutCoordinates) size;
        Intrinsics.checkNotNullParameter(coordinates, "it");
        // 低 32 位为高度
        int height = (int) (app.ui.compose.JvmCompose.size(coordinates) & 0xffffffffL);
        // Writing the state invalidates its readers, so the next composition sees the new height;
        // a layout of zero height writes 0.
        this.ref.setIntValue(height);
        return Unit.INSTANCE;
    }
}
