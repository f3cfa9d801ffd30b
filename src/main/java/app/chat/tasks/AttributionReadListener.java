/*
 * Writes the network and campaign from an Adjust attribution read into Firebase Analytics user
 * properties, using the text "null" for a missing field, in the same way as the attribution-change
 * listener.
 */
package app.chat.tasks;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionReadListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lansalix.ai.chat.AiChatApplication;

public final class AttributionReadListener implements OnAttributionReadListener {
    public final AiChatApplication app;

    public AttributionReadListener(AiChatApplication aiChatApplication) {
        this.app = aiChatApplication;
    }

    @Override
    public final void onAttributionRead(AdjustAttribution adjustAttribution) {
        AdjustAttribution it = adjustAttribution;
        AiChatApplication appInstance = AiChatApplication.instance;
        // Unlike the change listener there is no null branch; kotlin.jvm.internal.Intrinsics.checkNotNull is called on the
        // attribution before any of its fields are read.
        kotlin.jvm.internal.Intrinsics.checkNotNull(it);
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this.app);
        String str = it.network;
        if (str == null) {
            str = "null";
        }
        instance.a.zzk(null, "network", str, false);
        String str2 = it.campaign;
        instance.a.zzk(null, "campaign", str2 != null ? str2 : "null", false);
    }
}
