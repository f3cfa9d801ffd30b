/*
 * Renders the result comparison for the video result screen. It pairs the original image with the
 * result path from ResultMeta and adds a padded, clickable modifier. The visibility flag comes
 * from the shared isVisibleState. Both callbacks are cached with the composer and rebuilt only
 * when their inputs change.
 */
package app.avg.result;

import app.ui.compose.CompareImage;
import app.ui.compose.CompareImageKt;
import app.ui.compose.ModifierExtKt;

import c2.j_2$a_2$a;

import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;
import com.lansalix.ai.chat.ui.result.ResultMeta;

public final class AvgResultBottomBar implements tt.p_2 {
    public final AvgVideoResultActivity activity;
    public final c2.v1_2 isVisibleState;
    public final ResultMeta uiState;

    public AvgResultBottomBar(ResultMeta resultMeta, AvgVideoResultActivity avgVideoResultActivity, c2.v1_2 visibleState) {
        this.uiState = resultMeta;
        this.activity = avgVideoResultActivity;
        this.isVisibleState = visibleState;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        int intValue = (Integer) obj2;
        AvgVideoResultActivity.Launcher launcher = AvgVideoResultActivity.launcher;
        // Bit 0 and the low two bits of the flag argument decide between emitting the content and
        // calling H instead.
        if (composer.s(intValue & 1, (intValue & 3) != 2)) {
            ResultMeta resultMeta = this.uiState;
            // The image pair is built again on every pass that emits content, from the current
            // ResultMeta.
            CompareImage compareImage = new CompareImage(resultMeta.getOriginalImage(), resultMeta.getResultPath());
            // A cast from the state's value; a value that is not a Boolean throws here.
            boolean booleanValue = (Boolean) this.isVisibleState.getValue();
            r1.e_2 padding = r1.f_2.a(12);
            androidx.compose.ui.d_2 modifier = s2.h_2.b(androidx.compose.ui.d_2.a_2.a, padding);
            ResultMeta meta = this.uiState;
            AvgVideoResultActivity activity = this.activity;
            // The non-short-circuit | calls both C and N every time, even when the first one
            // already reports a change.
            boolean changed = composer.C(activity) | composer.N(meta);
            Object o = composer.A();
            j_2$a_2$a composerEmpty = c2.j_2.a_2.a;
            // A new ResultStateAction is created only on a reported change or when A returns the
            // c2.j_2.a_2.a sentinel. Otherwise the object returned by A is reused.
            if (changed || o == composerEmpty) {
                o = new ResultStateAction(0, activity, meta);
                composer.t(o);
            }
            androidx.compose.ui.d_2 clickableModifier = ModifierExtKt.clickable(modifier, false, null, (tt.a_2) o, 7);
            AvgVideoResultActivity activity2 = this.activity;
            boolean changed2 = composer.C(activity2);
            Object o2 = composer.A();
            if (changed2 || o2 == composerEmpty) {
                // This listener depends only on the activity, so only C(activity2) decides whether
                // it is rebuilt.
                o2 = new ResultVisibilityListener(activity2, 0);
                composer.t(o2);
            }
            CompareImageKt.CompareImage(compareImage, booleanValue, clickableModifier, (tt.l_2) o2, null, composer, 0, 48);
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
