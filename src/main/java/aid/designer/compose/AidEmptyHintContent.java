/*
 * Shows the add-image placeholder with the $desc resource id and tells it whether $imagePath is
 * empty. The one-argument $onClick is wrapped in a NavigationAction with id 0, and the result is
 * cast to Function0.
 */
package aid.designer.compose;

import c2.Composer;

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

    @Override // tt.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        boolean z = true;
        if (composer.s(intValue & 1, (intValue & 3) != 2)) {
            // z starts true and turns false for any non-empty path.
            if (this.$imagePath.length() != 0) {
                z = false;
            }
            Function1 onClick = this.$onClick;
            boolean changed = composer.N(onClick);
            Object A = composer.A();
            // The wrapper is rebuilt only when onClick reports a change or the composer returns
            // the empty marker.
            if (changed || A == Composer.a_2.a) {
                A = new NavigationAction(onClick, 0);
                composer.t(A);
            }
            Function0 function0 = (Function0) A;
            FetchPresetContinuation.addImagePlaceholder(this.$desc, 0, composer, function0, z);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
