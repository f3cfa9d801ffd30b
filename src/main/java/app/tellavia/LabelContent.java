/*
 * Redraws an empty-state view by calling TellaViaComposablesKt.EmptyReferenceCard with the captured
 * text, label, click handler and modifier. The Composer comes from the first argument.
 */
package app.tellavia;


import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {
    public final String $text;
    public final String $label;
    public final Function0<Unit> $onClick;
    public final androidx.compose.ui.Modifier $modifier;

    public LabelContent(String str, String str2, Function0 function0, androidx.compose.ui.Modifier modifier, int changed) {
        this.$text = str;
        this.$label = str2;
        this.$onClick = function0;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags are the fixed value 3073 passed through u2_2.d, not the constructor's
        // changed argument. The second invoke argument is only unboxed as a null check.
        TellaViaComposablesKt.EmptyReferenceCard(this.$text, this.$label, this.$onClick, this.$modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}
