/*
 * Supplies the sheet content inside a BottomSheetScaffold scope. It builds a modifier from
 * peekHeight and 20 and attaches a SheetStateLambda for the owner through
 * androidx.compose.ui.layout.d_2.a. It then invokes the overlay stack with that modifier, the
 * value from colors.a and zero flags. The lambda is cached in the composer and rebuilt only when N
 * reports a change or A returns c2.j_2.a_2.a.
 */
package app.ui.scaffold;

import kotlin.Unit;


import sheet.SheetStateLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.SheetState;

public final class BottomSheetScaffoldContent implements Function3 {
    public final androidx.compose.material3.BottomSheetScaffoldState colors;
    public final float peekHeight;
    public final androidx.compose.runtime.internal.ComposableLambda overlayStack;
    public final SheetAnimationState owner;

    public BottomSheetScaffoldContent(androidx.compose.runtime.internal.ComposableLambda overlayStack, float peekHeight, SheetAnimationState owner, androidx.compose.material3.BottomSheetScaffoldState colors) {
        this.overlayStack = overlayStack;
        this.peekHeight = peekHeight;
        this.owner = owner;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$BottomSheetScaffold");
        // This three-argument callback masks changed with 0x11 and compares the result with 16,
        // unlike the two-argument callbacks, which test bits 0 and 1 against 2.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            androidx.compose.ui.Modifier modifier = app.ui.compose.JvmCompose.padding(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(app.ui.compose.JvmCompose.heightIn(androidx.compose.ui.Modifier.Companion, 0.0F, this.peekHeight, 1)), 20, 0.0F);
            SheetAnimationState owner = this.owner;
            boolean ownerChanged = composer.changedInstance(owner);
            Object callback = composer.rememberedValue();
            // A new SheetStateLambda is created and passed to t only in this case; otherwise the
            // value from A is reused.
            if (ownerChanged || callback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                callback = new SheetStateLambda(owner, 1);
                composer.updateRememberedValue(callback);
            }
            androidx.compose.ui.Modifier measuredModifier = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(modifier, (Function1) callback);
            SheetState sheetValue = this.colors.getBottomSheetState();
            // Passed as the flags argument, so the overlay stack receives 0.
            Integer noChanges = 0;
            this.overlayStack.invoke(measuredModifier, sheetValue, composer, noChanges);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
