/*
 * Calls activity.renderContent with the composer and flags from RecomposeScopeImplKt.updateChangedFlags(1).
 */
package aid.generate;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity;

public final class ActivityInvokeLambda implements kotlin.jvm.functions.Function2 {
    public final AidDesignerSettingActivity activity;

    public ActivityInvokeLambda(AidDesignerSettingActivity activity, int i) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        activity.renderContent(composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
