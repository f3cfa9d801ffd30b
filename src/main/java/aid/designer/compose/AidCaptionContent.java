/*
 * Forwards the resource id and click callback to DesignComponentsKt.photoAddButton.
 */
package aid.designer.compose;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AidCaptionContent implements Function2 {
    public final int $clickIndex;
    public final Function0<Unit> $onClick;
    public final int $resId;

    public AidCaptionContent(int i, int i2, Function0<Unit> function0) {
        this.$resId = i;
        this.$onClick = function0;
        this.$clickIndex = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // $clickIndex is ORed with 1 before RecomposeScopeImplKt.updateChangedFlags, so 0 becomes 1 and 3 stays 3. This field is
        // filled from the constructor's second int.
        DesignComponentsKt.PhotoAddButton(this.$resId, this.$onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$clickIndex | 1));
        return Unit.INSTANCE;
    }
}
