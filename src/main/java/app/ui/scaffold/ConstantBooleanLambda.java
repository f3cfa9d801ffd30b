/*
 * Returns the same stored boolean for every SheetValue argument, whatever that argument holds.
 */
package app.ui.scaffold;

import androidx.compose.material3.SheetValue;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ConstantBooleanLambda implements Function1 {
    public final boolean value;

    public ConstantBooleanLambda(boolean value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object input) {
        // A null argument fails this check before the value is returned.
        Intrinsics.checkNotNullParameter((SheetValue) input, "it");
        return Boolean.valueOf(this.value);
    }
}
