package app.ads;

import com.google.android.gms.ads.MobileAds;
import com.lansalix.ai.chat.ui.activity.AboutActivity;

public final class AdInspectorProvider extends ObjectPool {
    public static volatile AdInspectorProvider instance;

    @Override
    public final void bindActivity(AboutActivity activity) {
        // Opens the Mobile Ads ad inspector over the given activity.
        MobileAds.openAdInspector(activity, new androidx.core.content.i(1));
    }

    public AdInspectorProvider() {
        super(0);
    }
}
