/*
 * Holds the three arguments of a DialogTypeKt.GalleryPickerSheet call and repeats that call with
 * the composer passed to each invocation, returning Unit.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable invoke(composer, changed) lambda
public final class GalleryPickerSheetRestart implements Function2 {
    public final androidx.compose.material3.SheetState colorScheme;
    public final Function0 content;
    public final androidx.compose.runtime.internal.ComposableLambda shape;
    public final int changedBits;

    public GalleryPickerSheetRestart(androidx.compose.material3.SheetState colorScheme, Function0 function0, androidx.compose.runtime.internal.ComposableLambda composableLambda, int i) {
        this.colorScheme = colorScheme;
        this.content = function0;
        this.shape = composableLambda;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Only changedBits feeds the changed word: bit 0 is forced on and the result is normalized
        // by updateChangedFlags. The int argument of invoke is unboxed but never used.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        DialogTypeKt.GalleryPickerSheet(this.colorScheme, this.content, this.shape, composer, changed);
        return Unit.INSTANCE;
    }
}
