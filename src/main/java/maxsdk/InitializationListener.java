/*
 * Marks MAX ready once the AppLovin SDK reports that its initialization has completed.
 */
package maxsdk;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import ads.MaxSdkProvider;
import app.ads.InitStatus;

public final class InitializationListener implements AppLovinSdk.SdkInitializationListener {
    /**
     * The provider whose state field this callback sets, held from construction so the SDK's later
     * callback can reach it.
     */
    public final MaxSdkProvider provider;

    public InitializationListener(MaxSdkProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        // The configuration the SDK passes is not read; the callback only moves the provider's
        // state to INITIALIZED and logs.
        provider.state = InitStatus.INITIALIZED;
        Log.i("OxAdSdk", " (MAX) initialize completed.");
    }
}
