/*
 * Holds two unrelated handlers selected by kind, with $theme holding whatever the chosen branch
 * casts it to. Kind 0 expects AppColors and sets the active border to outlineColor. Any other kind
 * expects an AidResultActivity and acts only on a true confirmation. Pairing a kind with the wrong
 * target type fails at the cast.
 */
package app.removeobject;

import app.chat.support.AnalyticsUtils;
import app.theme.AppColors;
import app.ui.border.BorderStyle;

import com.lansalix.ai.chat.ui.image.result.AidResultActivity;

public final class SwitchCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object $theme;

    public SwitchCallback(Object target, int kind) {
        this.kind = kind;
        this.$theme = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch(this.kind) {
            case 0: {
                BorderStyle borderStyle = (BorderStyle) o;
                AppColors appColors = (AppColors) this.$theme;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(borderStyle, "$this$active");
                BorderStyle.setColor(borderStyle, appColors.outlineColor);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                AidResultActivity aidResultActivity = (AidResultActivity) this.$theme;
                boolean confirmed = ((Boolean) o).booleanValue();
                // On true, the event is logged, the view model's history is cleared, and only then
                // is the activity finished. On false, nothing happens.
                if(confirmed) {
                    AnalyticsUtils.logEventWithCommonParams(null, "ac_recents_history_deleted");
                    aidResultActivity.getResultViewModel().clearHistory();
                    aidResultActivity.finish();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
