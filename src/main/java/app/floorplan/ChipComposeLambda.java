/*
 * Re-invokes FloorPlanPromptScreen.DrawPromptBar with all seven captured values in constructor
 * order. It passes the first argument cast to c2.j_2, and the numeric second argument is read and
 * discarded. The two stored integers follow as the final arguments.
 */
package app.floorplan;

import c2.u2_2;

import et.i0_2;

import java.util.List;

import tt.l_2;
import tt.p_2;

public final class ChipComposeLambda implements p_2 {
    public final String text;

    public final boolean checked;

    public final l_2 onCheckedChange;

    public final tt.a_2 onClick;

    public final androidx.compose.ui.d_2 modifier;

    public final boolean enabled;

    public final List options;

    public final int changedFlags;

    public final int defaultFlags;

    /**
     * defaults is stored as given, and changed is also stored raw; it is adjusted only when n
     * runs.
     */
    public ChipComposeLambda(String str, boolean z, l_2 function1, tt.a_2 function0, androidx.compose.ui.d_2 modifier, boolean z2, List list, int changed, int defaults) {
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
    public final Object n(Object obj, Object obj2) {
        c2.j_2 it = (c2.j_2) obj;
        ((Number) obj2).intValue();
        String str = this.text;
        boolean z = this.checked;
        l_2 function1 = this.onCheckedChange;
        tt.a_2 function0 = this.onClick;
        androidx.compose.ui.d_2 modifier = this.modifier;
        boolean z2 = this.enabled;
        List list = this.options;
        // Bit 0 is forced on before u2_2.d, so changedFlags 16 becomes 17.
        int changed = u2_2.d(this.changedFlags | 1);
        // defaultFlags is passed exactly as stored, with no bit changes.
        int i = this.defaultFlags;
        FloorPlanPromptScreen.DrawPromptBar(str, z, function1, function0, modifier, z2, list, it, changed, i);
        return i0_2.a;
    }
}
