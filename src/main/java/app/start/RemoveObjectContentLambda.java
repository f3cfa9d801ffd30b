/*
 * Captures an activity together with the arguments for its StartPrivacyBottom composable. On each
 * (Composer, int) call from Compose it re-invokes that member on the same activity. The flag, the
 * text, the link map and the two callbacks pass through unchanged, and changed flags are fixed
 * rather than taken from the call.
 */
package app.start;


import com.lansalix.ai.chat.ui.start.StartRemoveObjectActivity;

import java.util.Map;

public final class RemoveObjectContentLambda implements kotlin.jvm.functions.Function2 {
    public final StartRemoveObjectActivity activity;
    public final boolean firstPage;
    public final String agreementText;
    public final Object links;
    public final kotlin.jvm.functions.Function1 onLinkClick;
    public final kotlin.jvm.functions.Function0 onNext;

    public RemoveObjectContentLambda(StartRemoveObjectActivity startRemoveObjectActivity, boolean firstPage, String agreementText, Map links, kotlin.jvm.functions.Function1 onLinkClick, kotlin.jvm.functions.Function0 onNext, int changed) {
        this.activity = startRemoveObjectActivity;
        this.firstPage = firstPage;
        this.agreementText = agreementText;
        this.links = links;
        this.onLinkClick = onLinkClick;
        this.onNext = onNext;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        int signalId = StartRemoveObjectActivity.SIGNAL_ID;
        // links was stored as Object from a Map parameter, so casting it back to Map here cannot
        // fail.
        this.activity.StartPrivacyBottom(this.firstPage, this.agreementText, (Map) this.links, this.onLinkClick, this.onNext, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(262145));
        return kotlin.Unit.INSTANCE;
    }
}
