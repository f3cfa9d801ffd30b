/*
 * Redraws the StyleTransferActivity screen when invoked as a two-argument callback. The first
 * argument must be a composer and the second an Integer, and renderContent receives
 * updateChangedFlags(1) together with that composer.
 */
package aid.generate;

import com.lansalix.ai.chat.ui.image.designer.aid.StyleTransferActivity;

public final class StyleTransferComposeLambda implements kotlin.jvm.functions.Function2 {
    public final StyleTransferActivity activity;

    public StyleTransferComposeLambda(StyleTransferActivity styleTransferActivity, int changed) {
        this.activity = styleTransferActivity;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) changedFlags).intValue();
        this.activity.renderContent(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
