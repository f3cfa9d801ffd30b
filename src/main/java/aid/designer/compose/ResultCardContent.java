/*
 * Holds the arguments for one DesignerAidComposablesKt.AidImageCard call and replays them whenever
 * it is invoked with a c2.j_2 and an Integer, so the card can be drawn again with the same width,
 * texts, callbacks, line limits and modifier.
 */
package aid.designer.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ResultCardContent implements Function2 {
    public final float width;
    public final String label;
    public final String subtitle;
    public final boolean enabled;
    public final Function0 onAction;
    public final Function1 onSelect;
    public final Integer minLines;
    public final Integer maxLines;
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;


    public ResultCardContent(float f, String str, String str2, boolean z, Function0 function0, Function1 function1, Integer num, Integer num2, androidx.compose.ui.Modifier modifier, int i, int i2) {
        this.width = f;
        this.label = str;
        this.subtitle = str2;
        this.enabled = z;
        this.onAction = function0;
        this.onSelect = function1;
        this.minLines = num;
        this.maxLines = num2;
        this.modifier = modifier;
        this.flags = i2;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer BottomSheetNewStepItemContent = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only dereferenced, so a null one throws. AidImageCard always
        // receives c2.u2_2.d(7) in its flag slot, and the stored flags value goes into the final
        // position.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        DesignerAidComposablesKt.AidImageCard(this.width, this.label, this.subtitle, this.enabled, this.onAction, this.onSelect, this.minLines, this.maxLines, this.modifier, BottomSheetNewStepItemContent, changedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
