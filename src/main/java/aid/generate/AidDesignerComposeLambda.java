/*
 * Redraws the AidDesignerSettingActivity screen when invoked as a two-argument callback. The first
 * argument must be a composer and the second an Integer, and renderContent receives
 * updateChangedFlags(1) together with that composer.
 */
package aid.generate;

import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity;

public final class AidDesignerComposeLambda implements kotlin.jvm.functions.Function2 {
    public final AidDesignerSettingActivity activity;

    public AidDesignerComposeLambda(AidDesignerSettingActivity aidDesignerSettingActivity, int changed) {
        this.activity = aidDesignerSettingActivity;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) changedFlags).intValue();
        this.activity.renderContent(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
