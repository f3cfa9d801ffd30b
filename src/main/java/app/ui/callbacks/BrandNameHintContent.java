/*
 * Composable callbacks whose behavior depends on which constructor built the object. The String
 * constructor sets variant 0, which redraws AidResultKt.SectionTitle with that text. The TextStyle
 * constructor sets variant 1, which draws the brand-name hint string. Both receive a Composer and
 * a changed-flags integer as their two arguments.
 */
package app.ui.callbacks;

import com.lansalix.ai.chat.assistant.robot.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import app.theme.AppColors;
import app.theme.ProviderTheme;

public final class BrandNameHintContent implements Function2 {
    public final int variant;
    public final Object captured;

    /**
     * The int argument is not stored; variant is always 0 for this constructor.
     */
    public BrandNameHintContent(String text, int i) {
        this.variant = 0;
        this.captured = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Object obj3 = this.captured;
        switch (i) {
            // Variant 0 (another version's AidResultKt.SectionTitle) stands in
            // BrandNameHintContentOtherVersionKinds.java, out of the build; no file builds it.
            default:
                TextStyle textStyle = (TextStyle) obj3;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Skips the body when the low two flag bits equal 2 (argument unchanged) and the
                // composer allows skipping. Otherwise the hint is drawn with the given style, its
                // color replaced by textPrimary from the current theme colors.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    app.ui.compose.JvmCompose.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.brand_name_hint, composer2, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, app.ui.compose.JvmCompose.copy(textStyle, composer2.consume(ProviderTheme.LocalAppColors).textPrimary, 0L, null, null, 16777214), composer2, 0, 3072, 57342);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets variant 1, so invoke renders the brand-name hint with this captured style.
     */
    public BrandNameHintContent(TextStyle textStyle) {
        this.variant = 1;
        this.captured = textStyle;
    }
}
