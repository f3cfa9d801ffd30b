/*
 * Forwards the title, description id, enable flag and click callback to
 * FetchPresetContinuation.imageGroup.
 */
package aid.designer.compose;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AidTitleContent implements Function2 {
    public final int $desc;
    public final boolean $enable;
    public final int $flag;
    public final Function1 $onClick;
    public final String $title;

    public AidTitleContent(String str, int i, boolean z, Function1 function1, int i2) {
        this.$title = str;
        this.$desc = i;
        this.$enable = z;
        this.$onClick = function1;
        this.$flag = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // $flag is ORed with 1 before c2.u2_2.d, so 4 becomes 5 and the lowest bit is always set.
        // The incoming integer is only null-checked.
        FetchPresetContinuation.imageGroup(this.$title, this.$desc, this.$enable, this.$onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$flag | 1));
        return Unit.INSTANCE;
    }
}
