/*
 * Semantics block that adds no properties.
 */
package app.avg.result;

import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;

public final class ClearSemanticsBlock implements tt.l_2 {
    @Override
    public final Object b(Object obj) {
        u3.z_2 clearAndSetSemantics = (u3.z_2) obj;
        AvgVideoResultActivity.Launcher launcher = AvgVideoResultActivity.launcher;
        // The receiver is only checked and then discarded, so every semantics property it holds is
        // left cleared.
        ut.n_2.e(clearAndSetSemantics, "$this$clearAndSetSemantics");
        return et.i0_2.a;
    }
}
