/*
 * Records the network and campaign of a changed Adjust attribution against the given application
 * context through Firebase Analytics. A null attribution is ignored. A null network or campaign is
 * written as the literal text "null", so both properties are always set once an attribution
 * arrives.
 */
package app.chat.tasks;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lansalix.ai.chat.AiChatApplication;

public final class AttributionChangeListener implements OnAttributionChangedListener {
    public final AiChatApplication app;

    public AttributionChangeListener(AiChatApplication aiChatApplication) {
        this.app = aiChatApplication;
    }

    @Override
    public final void onAttributionChanged(AdjustAttribution attribution) {
        if (attribution != null) {
            AiChatApplication appInstance = AiChatApplication.instance;
            // Stores network and campaign as Firebase user properties
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this.app);
            String str = attribution.network;
            if (str == null) {
                str = "null";
            }
            instance.a.zzk(null, "network", str, false);
            String str2 = attribution.campaign;
            instance.a.zzk(null, "campaign", str2 != null ? str2 : "null", false);
            return;
        }
        // A null attribution leaves the properties recorded earlier unchanged.
        AiChatApplication appInstance = AiChatApplication.instance;
    }
}
