/*
 * Holds the three arguments of a DialogTypeKt.GalleryPickerSheet call and repeats that call with
 * the composer passed to each invocation, returning Unit.
 */
package app.ui.compose;

import c2.Composer;
import c2.RecomposeScopeImplKt;
import kotlin.Unit;
import k2.ComposableLambdaImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable invoke(composer, changed) lambda
public final class GalleryPickerSheetRestart implements Function2 {
    public final z1.d4_2 colorScheme;
    public final Function0 content;
    public final ComposableLambdaImpl shape;
    public final int changedBits;

    public GalleryPickerSheetRestart(z1.d4_2 colorScheme, Function0 function0, ComposableLambdaImpl composableLambda, int i) {
        this.colorScheme = colorScheme;
        this.content = function0;
        this.shape = composableLambda;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only changedBits feeds the changed word: bit 0 is forced on and the result is normalized
        // by updateChangedFlags. The int argument of invoke is unboxed but never used.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        DialogTypeKt.GalleryPickerSheet(this.colorScheme, this.content, this.shape, (Composer) composer, changed);
        return Unit.INSTANCE;
    }
}
