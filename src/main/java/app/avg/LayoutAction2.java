/*
 * Renders UpgradeScreens.loadingExploreContent with the captured TextStyle data and Function0 callback.
 * The first invoke argument is cast to the Composer, and the second must be an Integer or its cast
 * throws.
 */
package app.avg;


import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

public final class LayoutAction2 implements Function2 {
    public final TextStyle data;
    public final Function0 callback;

    public LayoutAction2(TextStyle data, Function0 function0, int i) {
        this.data = data;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        UpgradeScreens.loadingExploreContent(this.data, this.callback, it, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
