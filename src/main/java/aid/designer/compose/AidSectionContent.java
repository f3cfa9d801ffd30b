/*
 * Forwards the title and description resource ids, $flat and the click callback to
 * AppIconButtonView.sectionItem, with c2.u2_2.d(1) as the final argument.
 */
package aid.designer.compose;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AidSectionContent implements Function2 {
    public final int $descRes;
    public final int $flat;
    public final Function0<Unit> $onClick;
    public final int $titleRes;

    /**
     * The last int parameter is not stored, and invoke only null-checks the composer's integer.
     */
    public AidSectionContent(int i, int i2, int i3, Function0<Unit> function0, int i4) {
        this.$titleRes = i;
        this.$descRes = i2;
        this.$flat = i3;
        this.$onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        AppIconButtonView.sectionItem(this.$titleRes, this.$descRes, this.$flat, this.$onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
