package app.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdMobInitListener implements OnInitializationCompleteListener {
    public final AdInspectorProvider owner;
    public final Context context;

    public AdMobInitListener(AdInspectorProvider owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        ObjectPool pool = owner;
        pool.getClass();
        Log.i("OxAdSdk", " (AdMob) initialization completed.");
        pool.queue = InitStatus.INITIALIZED;
        AdDefaults.onInitialized();
        MaxAdSdk.getInstance().initialize(context);
    }
}
