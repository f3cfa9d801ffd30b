/*
 * Restart lambda that calls SettingComposablesKt.PhotoTipButton again with the stored text
 * resource id and click callback.
 */
package app.jaltaren;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * 重组时重新调用 [SettingComposablesKt.PhotoTipButton]。
 */
public final class ClickableWrapper implements Function2 {
    public final int textRes;
    public final Function0 onClick;

    public ClickableWrapper(int textRes, int key, Function0 onClick) {
        this.textRes = textRes;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // A constant flag word with the low bit set, which forces the button to recompose when
        // this lambda runs.
        int dirty1 = RecomposeScopeImplKt.updateChangedFlags(7);
        SettingComposablesKt.PhotoTipButton(this.textRes, this.onClick, composer2, dirty1);
        return Unit.INSTANCE;
    }
}
