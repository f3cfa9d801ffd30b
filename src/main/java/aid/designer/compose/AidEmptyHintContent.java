/*
 * Shows the add-image placeholder with the $desc resource id and tells it whether $imagePath is
 * empty. The one-argument $onClick is wrapped in a NavigationAction with id 0, and the result is
 * cast to Function0.
 */
package aid.designer.compose;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AidEmptyHintContent implements Function2 {
    public final int $desc;
    public final String $imagePath;
    public final Function1 $onClick;

    public AidEmptyHintContent(int i, String str, Function1 function1) {
        this.$desc = i;
        this.$imagePath = str;
        this.$onClick = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        boolean z = true;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // z starts true and turns false for any non-empty path.
            if (this.$imagePath.length() != 0) {
                z = false;
            }
            Function1 onClick = this.$onClick;
            boolean changed = composer.changedInstance(onClick);
            Object A = composer.rememberedValue();
            // The wrapper is rebuilt only when onClick reports a change or the composer returns
            // the empty marker.
            if (changed || A == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                A = new NavigationAction(onClick, 0);
                composer.updateRememberedValue(A);
            }
            Function0 function0 = (Function0) A;
            FetchPresetContinuation.addImagePlaceholder(this.$desc, 0, composer, function0, z);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
