/*
 * Copies a measured height into an int state, but only while a visibility flag is true, so size
 * reports that arrive while hidden leave the stored height unchanged.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressVisibilityHandler implements Function1 {
    public final MutableState visibleState;
    public final MutableIntState pageController;

    public ProgressVisibilityHandler(MutableState mutableState, MutableIntState mutableIntState) {
        this.visibleState = mutableState;
        this.pageController = mutableIntState;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        IntSize intSize = (IntSize) obj;
        if (((Boolean) this.visibleState.getValue()).booleanValue()) {
            // Masking with 4294967295L keeps the low 32 bits, where IntSize keeps the height; a
            // 200 by 100 size stores 100.
            this.pageController.setIntValue((int) (app.ui.compose.JvmCompose.unboxIntSize(intSize) & 4294967295L));
        }
        return Unit.INSTANCE;
    }
}
