/*
 * Drives ad SDK start-up through static state. initAdMob starts AdMob once, and onInitialized
 * marks the SDK ready, runs the application's registered listeners and logs how long start-up
 * took. getCurrentMediation reads the chosen mediation from preferences, and getMediationAdapter
 * maps it to the AdInspectorProvider or MaxSdkProvider singleton, which ConsentManager also uses
 * to pass consent on. initStartedAt is the shared clock for both the Init_Sdk and the sampled
 * SDK_Init durations.
 */
package ads;


import app.ads.InitStatus;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.lansalix.ai.chat.AiChatApplication;

import java.util.ArrayList;
import java.util.HashMap;

import analytics.AnalyticsTracker;
import app.ads.AdInspectorProvider;
import app.ads.AdMobInitListener;
import app.ads.UserProperties;
import adsdk.AdMediation;
import adsdk.AdRegistry;
import kotlin.NoWhenBranchMatchedException;
import mediation.MediationAdapter;

public final class SdkInitializer {
    /** MAX segments the app sets before start-up: segment key to its values. */
    public static final HashMap<Integer, java.util.List<Integer>> globalConfig = new HashMap<>();
    public static AiChatApplication application;
    public static InitStatus initState = InitStatus.NOT_INITIALIZED;
    public static final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
    public static long initStartedAt;
    public static boolean webViewSuffixSet;

    public static void onInitialized() {
        // The body runs at most once; later calls return without notifying listeners or logging
        // again.
        if (initState == InitStatus.INITIALIZED) return;
        initState = InitStatus.INITIALIZED;

        AiChatApplication app = application;
        if (app != null) {
            // The listener list lives on the registered AiChatApplication; nothing is called when
            // no application was registered.
            ArrayList listeners = app.stateListeners;
            int size = listeners.size();
            int i = 0;
            while (i < size) {
                Object listener = listeners.get(i);
                i++;
                ((kotlin.jvm.functions.Function0) listener).invoke();
            }
        }

        // Duration is measured from initStartedAt, which is then reset to now, so a later SDK_Init
        // sample measures from this point rather than from the start of initialization.
        long duration = System.currentTimeMillis() - initStartedAt;
        initStartedAt = System.currentTimeMillis();
        Bundle params = new Bundle();
        String channel = UserProperties.sanitizeKey(UserProperties.getInstance().channel);
        if (channel != null) {
            params.putString("Channel", channel);
        }
        String campaign = UserProperties.sanitizeKey(UserProperties.getInstance().campaign);
        if (campaign != null) {
            params.putString("Campaign", campaign);
        }
        params.putLong("initSdkDuration", duration);
        AdEventLogger.logEvent("Init_Sdk", params);
    }

    public static boolean isInitialized(AdMediation mediation) {
        MediationAdapter adapter = getMediationAdapter(mediation);
        // Compares the adapter's own state, not the global one, so one mediation can be ready
        // while the SDK-wide flag is not.
        return (InitStatus) adapter.state == InitStatus.INITIALIZED;
    }

    public static AdMediation getCurrentMediation() {
        int defaultId = AdRegistry.mediation.id;
        Context ctx = AdRegistry.appContext;
        SharedPreferences prefs = ctx.getSharedPreferences("PrilaRen_switchMediation", Context.MODE_PRIVATE);
        // A stored id from an earlier mediation switch wins; without one the registry's default
        // mediation is used.
        int id = prefs.getInt("current_mediation", defaultId);
        return AdMediation.Companion.fromValue(id);
    }

    public static MediationAdapter getMediationAdapter(AdMediation mediation) {
        // Maps by enum ordinal: 0 gives AdInspectorProvider and 1 gives MaxSdkProvider. Reordering
        // the AdMediation constants changes the mapping, and any other ordinal throws.
        switch (mediation.ordinal()) {
            case 0:
                return AdInspectorProvider.getInstance();
            case 1:
                return MaxSdkProvider.getInstance();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static void setWebViewDataSuffix() {
        try {
            Context appContext = AdRegistry.appContext;
            AdRegistry.getContext();
            // setDataDirectorySuffix exists from API 28, and the suffix is applied only in a
            // secondary process whose name differs from the package name. The flag is set either
            // way, so the check runs once per process.
            if (!webViewSuffixSet && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = SystemInfo.getProcessName();
                Context ctx2 = AdRegistry.getContext();
                String pkg = ctx2.getPackageName();
                if (!pkg.equals(processName)) {
                    WebView.setDataDirectorySuffix(String.valueOf(processName));
                }
                webViewSuffixSet = true;
            }
        } catch (Throwable t) {
            t.getMessage();
        }
    }

    public static void initAdMob() {
        AdInspectorProvider adMob = AdInspectorProvider.getInstance();
        Context appCtx = AdRegistry.appContext;
        Context ctx = AdRegistry.getContext();

        InitStatus state = (InitStatus) adMob.state;
        boolean alreadyInited = false;
        // Skips the whole start when AdMob is already INITIALIZING or INITIALIZED; marking it
        // INITIALIZING first keeps a second call from starting it again.
        if (state != InitStatus.INITIALIZING) {
            InitStatus s2 = (InitStatus) adMob.state;
            if (s2 != InitStatus.INITIALIZED) {
                adMob.state = InitStatus.INITIALIZING;
                Log.i("OxAdSdk", " (AdMob) start initializing...");
                try {
                    InitializationStatus status = MobileAds.getInitializationStatus();
                    if (status != null) {
                        java.util.Map statusMap = status.getAdapterStatusMap();
                        AdapterStatus adapterStatus = (AdapterStatus) statusMap.get("com.google.android.gms.ads.MobileAds");
                        AdapterStatus.State s = adapterStatus != null ? adapterStatus.getInitializationState() : null;
                        // If MobileAds already reports its core adapter READY, initialization
                        // finishes right here: the global state is marked, MaxSdkProvider is
                        // initialized and the full initialize call is skipped.
                        if (AdapterStatus.State.READY == s) {
                            adMob.state = InitStatus.INITIALIZED;
                            Log.i("OxAdSdk", " (AdMob) initialize completed.");
                            onInitialized();
                            MaxSdkProvider max = MaxSdkProvider.getInstance();
                            max.initialize(ctx);
                            alreadyInited = true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached when the status was missing, not READY, or the lookup threw. Mediation
                // adapter initialization is disabled before MobileAds.initialize, and
                // AdMobInitListener receives the completion.
                if (!alreadyInited) {
                    MobileAds.disableMediationAdapterInitialization(ctx);
                    MobileAds.initialize(ctx, new AdMobInitListener(adMob, ctx));
                }
            }
        }

        kotlin.random.Random.Default.getClass();
        int rnd = kotlin.random.Random.Default.nextInt(10000);
        // nextInt(10000) below 5 samples about 5 calls in 10000 (0.05%); this runs on every call,
        // including ones that skipped initialization.
        if (rnd < 5) {
            long elapsed = System.currentTimeMillis() - initStartedAt;
            Bundle b = new Bundle();
            b.putLong("InitDuration", elapsed);
            AnalyticsTracker tracker = AnalyticsTracker.getInstance();
            tracker.getClass();
            tracker.logEvent("SDK_Init", b);
        }
    }
}
