/*
 * Re-invokes StartWaterColorActivity.StartPageBottom with the step flag, policy text, link map and
 * two callbacks captured at construction. The first argument is the Composer and the second is
 * only unboxed. The constructor's int is discarded, and the changed flags always derive from the
 * constant 262145.
 */
package app.start;


import com.lansalix.ai.chat.ui.start.StartWaterColorActivity;

import java.util.Map;

public final class StartWaterColorComposable implements kotlin.jvm.functions.Function2 {

    public final StartWaterColorActivity activity;
    public final kotlin.jvm.functions.Function1 onLinkClick;
    public final boolean isFirst;
    public final String policyText;
    /**
     * Typed as Object but assigned only a Map by the constructor, so the cast back to Map in
     * invoke cannot fail.
     */
    public final Object links;
    public final kotlin.jvm.functions.Function0 onAgree;

    public StartWaterColorComposable(StartWaterColorActivity activity, boolean isFirst, String policyText, Map links, kotlin.jvm.functions.Function1 onLinkClick, kotlin.jvm.functions.Function0 onAgree, int i) {
        this.activity = activity;
        this.isFirst = isFirst;
        this.policyText = policyText;
        this.links = links;
        this.onLinkClick = onLinkClick;
        this.onAgree = onAgree;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int styleDefault = StartWaterColorActivity.STYLE_DEFAULT;
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(262145);
        this.activity.StartPageBottom(this.isFirst, this.policyText, (Map) this.links, this.onLinkClick, this.onAgree, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
