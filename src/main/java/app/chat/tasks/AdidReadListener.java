/*
 * Records the Adjust device identifier as the Firebase Analytics user property "adid" for the
 * given application. A null identifier is stored as the text "null", so the property is always
 * written when the callback fires.
 */
package app.chat.tasks;

import com.adjust.sdk.OnAdidReadListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lansalix.ai.chat.AiChatApplication;

public final class AdidReadListener implements OnAdidReadListener {
    public final AiChatApplication app;

    public AdidReadListener(AiChatApplication aiChatApplication) {
        this.app = aiChatApplication;
    }

    @Override
    public final void onAdidRead(String str) {
        AiChatApplication appInstance = AiChatApplication.instance;
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this.app);
        if (str == null) {
            str = "null";
        }
        instance.a.zzk(null, "adid", str, false);
    }
}
