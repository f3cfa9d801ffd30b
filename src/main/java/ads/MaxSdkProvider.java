/*
 * Initializes the AppLovin MAX SDK through a lazily created singleton and exposes the mediation
 * debugger and the user consent switch. initialize moves state to INITIALIZING, passes the
 * registered MAX ad unit IDs, builds a segment collection from the app version,
 * SdkInitializer.globalConfig and remote IDs, then starts the SDK with an InitializationListener
 * bound to this provider. Failures while gathering IDs or building segments are swallowed, so
 * initialization proceeds with whatever was added; only an empty SDK key stops it.
 */
package ads;


import app.ads.InitStatus;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.MaxSegment;
import com.applovin.mediation.MaxSegmentCollection;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import adsdk.AdMediation;
import adsdk.AdRegistry;
import analytics.AnalyticsTracker;
import maxsdk.InitializationListener;
import mediation.MediationAdapter;
import remoteconfig.RemoteConfig;

/**
 * AppLovin MAX 聚合广告平台 SDK 提供者。
 *
 * <p>负责 MAX SDK 的初始化、调试器展示以及用户同意状态设置。
 * 通过单例和初始化状态检查避免重复初始化。
 *
 * <p>初始化流程包含分段配置下发（基于全局配置、应用版本号、远程分组）。
 *
 * @see SdkInitializer
 */
public final class MaxSdkProvider extends MediationAdapter {

    @Nullable
    public static volatile MaxSdkProvider instance;

    @Override
    public void showDebugger(@NonNull Activity activity) {
        AppLovinSdk.getInstance(activity).showMediationDebugger();
    }

    @Override
    public void setUserConsent(boolean hasConsent) {
        // Uses the application context from AdRegistry, so no activity is needed to change
        // consent.
        AppLovinPrivacySettings.setHasUserConsent(hasConsent, AdRegistry.appContext);
    }

    public void initialize(@NonNull final Context context) {
        InitStatus currentStatus = (InitStatus) this.state;
        // Returns at once while a start is in progress or finished; any other state lets
        // initialization run again.
        if (currentStatus == InitStatus.INITIALIZING || currentStatus == InitStatus.INITIALIZED) {
            return;
        }
        // Set before any SDK work, so calls made after this point return early at the check above.
        this.state = InitStatus.INITIALIZING;
        Log.i("OxAdSdk", " (MAX) start initializing...");
        AppLovinSdkSettings configBuilder = new AppLovinSdkSettings(context);
        ArrayList initAdUnitIds = null;
        try {
            // The ID collection is copied; an exception here is logged as ox_sdk_error with its
            // message cut to 99 characters, and initialization continues without those IDs.
            if (AdRegistry.maxIds.size() > 0) {
                initAdUnitIds = new ArrayList(AdRegistry.maxIds);
                configBuilder.setInitializationAdUnitIds(initAdUnitIds);
            }
        } catch (Exception e) {
            Bundle param = new Bundle();
            String message = e.getMessage();
            int maxLength = 99;
            if (message != null && message.length() > maxLength) {
                message = message.substring(0, maxLength);
            }
            param.putString("error", message);
            AnalyticsTracker.getInstance().logEvent("ox_sdk_error", param);
        }
        String sdkKey = AdRegistry.applovinSdkKey;
        // A null or empty key throws before any SDK configuration is built.
        if (TextUtils.isEmpty(sdkKey)) {
            this.state = currentStatus;
            throw new IllegalStateException("Max's Appkey is empty, please configure it in the AndroidManifest.xml");
        }
        AppLovinSdkInitializationConfiguration.Builder initConfigBuilder = AppLovinSdkInitializationConfiguration.builder(sdkKey, context).setMediationProvider("max");
        if (initAdUnitIds != null) {
            initConfigBuilder.setAdUnitIds(initAdUnitIds);
        }
        Map<Integer, List<Integer>> globalConfig = SdkInitializer.globalConfig;
        ArrayList mediationSdks = RemoteConfig.getInstance().getIds(AdMediation.MAX);
        final MaxSegmentCollection.Builder segmentBuilder = com.applovin.mediation.a_2.a();
        int currentVersion;
        try {
            PackageInfo info;
            try {
                info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                nameNotFoundException.printStackTrace();
                info = null;
            }
            String versionName = info == null ? null : info.versionName;
            // 版本名去掉 "." 后作为数字版本号
            String str = versionName != null ? kotlin.text.StringsKt.replace(versionName, ".", "", false) : null;
            // The stripped name must parse as an int; a null versionName gives -1 directly, and a
            // name that still holds non-digits makes parseInt throw, which the catch also turns
            // into -1.
            currentVersion = str != null ? Integer.parseInt(str) : -1;
        } catch (Throwable versionError) {
            currentVersion = -1;
        }
        try {
            // Without a usable version name the version code is used; a missing package or a code
            // above 32000 puts 1 into segment 100 instead.
            if (currentVersion == -1) {
                PackageInfo info2;
                try {
                    info2 = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException nameNotFoundException2) {
                    nameNotFoundException2.printStackTrace();
                    info2 = null;
                }
                int versionCode2 = info2 == null ? -1 : info2.versionCode;
                if (versionCode2 == -1 || versionCode2 > 32000) {
                    segmentBuilder.addSegment(new MaxSegment(100, Collections.singletonList(1)));
                } else {
                    segmentBuilder.addSegment(new MaxSegment(100, Collections.singletonList(Integer.valueOf(versionCode2))));
                }
            } else {
                // Segment 100 always receives exactly one value: from the version name, the
                // version code or the fallback 1.
                segmentBuilder.addSegment(new MaxSegment(100, Collections.singletonList(Integer.valueOf(currentVersion))));
            }
            // Each globalConfig entry becomes a segment keyed by its map key, with its value list
            // passed as given.
            if (!globalConfig.isEmpty()) {
                for (Map.Entry<Integer, List<Integer>> entry : globalConfig.entrySet()) {
                    segmentBuilder.addSegment(new MaxSegment(entry.getKey().intValue(), entry.getValue()));
                }
            }
            if (mediationSdks != null && !mediationSdks.isEmpty()) {
                Iterator it = mediationSdks.iterator();
                while (it.hasNext()) {
                    // 远程分组格式为 "key:value"，两部分都须为数字
                    String[] dtb = ((String) it.next()).split(":");
                    Pattern compile = Pattern.compile("-?\\d+(\\.\\d+)?");
                    // The first entry whose key or value is not numeric stops the loop and later
                    // entries are skipped; an entry with no colon fails on dtb[1], and "3:1.5"
                    // passes the pattern but fails parseInt, both ending in the outer catch.
                    if (!compile.matcher(dtb[0]).matches()) {
                        break;
                    }
                    String str2 = dtb[1];
                    Pattern compile2 = Pattern.compile("-?\\d+(\\.\\d+)?");
                    if (!compile2.matcher(str2).matches()) {
                        break;
                    }
                    // An entry with extra parts, such as "1:2:3", passes both checks but adds no
                    // segment.
                    if (dtb.length == 2) {
                        segmentBuilder.addSegment(new MaxSegment(Integer.parseInt(dtb[0]), Collections.singletonList(Integer.valueOf(Integer.parseInt(dtb[1])))));
                    }
                }
            }
        } catch (Throwable str3) {
            // Segments added before the failure remain in the builder and are used below.
            str3.getMessage();
        }
        // segmentBuilder was filled in place, so the configuration carries every segment added
        // before any failure.
        AppLovinSdkInitializationConfiguration appLovinSdkInitConfig = initConfigBuilder.setSegmentCollection(segmentBuilder.build()).build();
        AppLovinSdk.getInstance(context).setMediationProvider("max");
        // Completion is reported to InitializationListener, which is given this provider.
        AppLovinSdk.getInstance(context).initialize(appLovinSdkInitConfig, new InitializationListener(this));
        String cacheDisabledIds = AdRegistry.cacheDisabledIds;
        // Applied after initialize is called, via an extra parameter on the SDK settings; skipped
        // when the registry value is null or empty.
        if (!TextUtils.isEmpty(cacheDisabledIds)) {
            AppLovinSdk sdkInstance = AppLovinSdk.getInstance(context);
            AppLovinSdkSettings settings = sdkInstance.getSettings();
            if (settings != null) {
                settings.setExtraParameter("disable_b2b_ad_unit_ids", cacheDisabledIds);
            }
        }
    }

    @NonNull
    public static MaxSdkProvider getInstance() {
        // The unsynchronized check avoids locking once the instance exists; the second check
        // inside the lock stops two threads from both constructing one.
        if (instance == null) {
            synchronized (MaxSdkProvider.class) {
                if (instance == null) {
                    instance = new MaxSdkProvider();
                }
            }
        }
        return instance;
    }

    public MaxSdkProvider() {
    }
}
