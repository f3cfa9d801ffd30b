/*
 * Replays one DrawTipPhoto call on DesignerGuideActivity with the stored title resource, subtitle
 * and icon, using the composer passed as the first argument. The second argument must be an
 * Integer, but its value is not used.
 */
package app.designer.compose;


import com.lansalix.ai.chat.ui.image.designer.guide.DesignerGuideActivity;

import kotlin.Unit;

public final class DesignerHeaderLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ DesignerGuideActivity activity;
    public final /* synthetic */ int titleRes;
    public final /* synthetic */ String subtitle;
    public final /* synthetic */ androidx.compose.runtime.internal.ComposableLambda icon;

    public DesignerHeaderLambda(DesignerGuideActivity designerGuideActivity, int i, String str, androidx.compose.runtime.internal.ComposableLambda icon, int i2) {
        this.activity = designerGuideActivity;
        this.titleRes = i;
        this.subtitle = str;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        DesignerGuideActivity designerGuideActivity = this.activity;
        // The fixed 385 goes through u2_2.d on every call, whatever the caller passed.
        designerGuideActivity.DrawTipPhoto(this.titleRes, this.subtitle, (kotlin.jvm.functions.Function2) this.icon, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
