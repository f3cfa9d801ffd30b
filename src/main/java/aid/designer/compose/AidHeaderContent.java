/*
 * Renders the category list header by passing $title and $onBack to
 * DesignComponentsKt.categoryList.
 */
package aid.designer.compose;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AidHeaderContent implements Function2 {
    public final Function0<Unit> $onBack;
    public final int $resId;
    public final String $title;

    public AidHeaderContent(int i, String str, Function0<Unit> function0) {
        this.$title = str;
        this.$onBack = function0;
        this.$resId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // $resId is ORed with 1 before c2.u2_2.d, so 6 becomes 7 and 7 stays 7. The constructor
        // takes this value first, even though it is assigned last.
        DesignComponentsKt.categoryList(this.$title, this.$onBack, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$resId | 1));
        return Unit.INSTANCE;
    }
}
