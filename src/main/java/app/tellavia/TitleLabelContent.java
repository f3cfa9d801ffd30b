/*
 * Redraws a section header by calling TellaViaComposablesKt.SectionHeader with the captured
 * title, click handler and default mask. The Composer comes from the first argument.
 */
package app.tellavia;


import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitleLabelContent implements Function2 {
    public final String $title;
    public final Function0<Unit> $onClick;
    public final int $$changed;
    public final int $$default;

    public TitleLabelContent(String str, Function0 function0, int changed, int defaults) {
        this.$title = str;
        this.$onClick = function0;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument is only unboxed as a null check. The changed flags are the captured
        // $$changed with its lowest bit forced on, passed through u2_2.d.
        TellaViaComposablesKt.SectionHeader(this.$title, this.$onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
