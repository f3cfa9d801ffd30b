/*
 * Re-invokes FloorPlanPromptScreen.DrawPromptBar with all seven captured values in constructor
 * order. It passes the first argument cast to Composer, and the numeric second argument is read and
 * discarded. The two stored integers follow as the final arguments.
 */
package app.floorplan;


import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChipComposeLambda implements Function2 {
    public final String text;

    public final boolean checked;

    public final Function1 onCheckedChange;

    public final kotlin.jvm.functions.Function0 onClick;

    public final androidx.compose.ui.Modifier modifier;

    public final boolean enabled;

    public final List options;

    public final int changedFlags;

    public final int defaultFlags;

    /**
     * defaults is stored as given, and changed is also stored raw; it is adjusted only when n
     * runs.
     */
    public ChipComposeLambda(String str, boolean z, Function1 function1, kotlin.jvm.functions.Function0 function0, androidx.compose.ui.Modifier modifier, boolean z2, List list, int changed, int defaults) {
        this.defaultFlags = defaults;
        this.text = str;
        this.checked = z;
        this.onCheckedChange = function1;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z2;
        this.options = list;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        String str = this.text;
        boolean z = this.checked;
        Function1 function1 = this.onCheckedChange;
        kotlin.jvm.functions.Function0 function0 = this.onClick;
        androidx.compose.ui.Modifier modifier = this.modifier;
        boolean z2 = this.enabled;
        List list = this.options;
        // Bit 0 is forced on before u2_2.d, so changedFlags 16 becomes 17.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // defaultFlags is passed exactly as stored, with no bit changes.
        int i = this.defaultFlags;
        FloorPlanPromptScreen.DrawPromptBar(str, z, function1, function0, modifier, z2, list, it, changed, i);
        return Unit.INSTANCE;
    }
}
