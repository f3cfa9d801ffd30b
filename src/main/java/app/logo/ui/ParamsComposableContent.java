/*
 * Keeps three ints so that TipsDialogs.TipItem can be called again with the same values and the
 * composer given at invoke time. The flags always come from updateChangedFlags(1).
 */
package app.logo.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamsComposableContent implements Function2 {
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;

    public ParamsComposableContent(int i, int i2, int i3, int i4) {
        this.firstValue = i;
        this.secondValue = i2;
        this.thirdValue = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The order matters: the values go to TipItem in the same order they were stored, first,
        // second and third.
        TipsDialogs.TipItem(this.firstValue, this.secondValue, this.thirdValue, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
