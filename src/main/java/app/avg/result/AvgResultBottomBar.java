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


import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;
import com.lansalix.ai.chat.ui.result.ResultMeta;

public final class AvgResultBottomBar implements kotlin.jvm.functions.Function2 {
    public final AvgVideoResultActivity activity;
    public final androidx.compose.runtime.MutableState isVisibleState;
    public final ResultMeta uiState;

    public AvgResultBottomBar(ResultMeta resultMeta, AvgVideoResultActivity avgVideoResultActivity, androidx.compose.runtime.MutableState visibleState) {
        this.uiState = resultMeta;
        this.activity = avgVideoResultActivity;
        this.isVisibleState = visibleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        AvgVideoResultActivity.Launcher launcher = AvgVideoResultActivity.launcher;
        // Bit 0 and the low two bits of the flag argument decide between emitting the content and
        // calling H instead.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ResultMeta resultMeta = this.uiState;
            // The image pair is built again on every pass that emits content, from the current
            // ResultMeta.
            CompareImage compareImage = new CompareImage(resultMeta.getOriginalImage(), resultMeta.getResultPath());
            // A cast from the state's value; a value that is not a Boolean throws here.
            boolean booleanValue = (Boolean) this.isVisibleState.getValue();
            androidx.compose.foundation.shape.RoundedCornerShape padding = app.ui.compose.JvmCompose.RoundedCornerShape(12);
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.ui.Modifier.Companion, padding);
            ResultMeta meta = this.uiState;
            AvgVideoResultActivity activity = this.activity;
            // The non-short-circuit | calls both C and N every time, even when the first one
            // already reports a change.
            boolean changed = composer.changed(activity) | composer.changedInstance(meta);
            Object o = composer.rememberedValue();
            Object composerEmpty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A new ResultStateAction is created only on a reported change or when A returns the
            // c2.j_2.a_2.a sentinel. Otherwise the object returned by A is reused.
            if (changed || o == composerEmpty) {
                o = new ResultStateAction(0, activity, meta);
                composer.updateRememberedValue(o);
            }
            androidx.compose.ui.Modifier clickableModifier = ModifierExtKt.clickable(modifier, false, null, (kotlin.jvm.functions.Function0) o, 7);
            AvgVideoResultActivity activity2 = this.activity;
            boolean changed2 = composer.changed(activity2);
            Object o2 = composer.rememberedValue();
            if (changed2 || o2 == composerEmpty) {
                // This listener depends only on the activity, so only C(activity2) decides whether
                // it is rebuilt.
                o2 = new ResultVisibilityListener(activity2, 0);
                composer.updateRememberedValue(o2);
            }
            CompareImageKt.CompareImage(compareImage, booleanValue, clickableModifier, (kotlin.jvm.functions.Function1) o2, null, composer, 0, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
