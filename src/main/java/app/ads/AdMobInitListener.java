/*
 * Handles AdMob initialization completion: it logs the event, marks the owning provider as
 * initialized, notifies SdkInitializer, and then starts MAX SDK initialization with the stored
 * context.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import ads.MaxSdkProvider;
import ads.SdkInitializer;

public final class AdMobInitListener implements OnInitializationCompleteListener {
    public final AdInspectorProvider owner;
    public final Context context;

    public AdMobInitListener(AdInspectorProvider owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Log.i("OxAdSdk", " (AdMob) initialization completed.");
        owner.state = InitStatus.INITIALIZED;
        SdkInitializer.onInitialized();
        // MAX initialization is started only from this callback, so it always follows AdMob's
        // completion and the state change above.
        MaxSdkProvider.getInstance().initialize(context);
    }
}
