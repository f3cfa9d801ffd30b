/*
 * Holds the process-wide ad configuration in static fields and fills them from one JSON document
 * passed to loadConfig. loadConfig checks the document against the app's package name and manifest
 * metadata, throwing IllegalStateException at the first broken rule. It then records mediation,
 * APS ids, tracking tokens, config defaults and named ad units, with parseApsIds and parseIds
 * doing the per-section parsing. appContext must be assigned first, because getContext throws while
 * it is null. getPlacement and logConfig read the result, and fields set before a failed check
 * keep their values.
 */
package adsdk;

import android.content.Context;
import android.util.Log;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import kotlin.collections.ArraysKt;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import ads.AdUnit;
import ads.ApsIds;
import ads.SystemInfo;

public final class AdRegistry {
    public static String admobAppId;
    public static String applovinSdkKey;

    public static Context appContext;
    /**
     * Stays MAX until loadConfig reads a valid top-level mediation value.
     */
    public static AdMediation mediation = AdMediation.MAX;
    /**
     * The raw comma-separated cache_disabled_ids string, kept only when non-empty; its split parts
     * are also appended to maxIds.
     */
    public static String cacheDisabledIds;
    /**
     * Accumulates ids across the whole load: cache-disabled ids first, then each unit's max ids in
     * array order. Each AdUnit takes the last element present at the time it was parsed.
     */
    public static final CopyOnWriteArrayList<String> maxIds = new CopyOnWriteArrayList<>();
    /**
     * The same accumulation for the admob arrays of all units, never cleared between units.
     */
    public static final CopyOnWriteArrayList<String> admobIds = new CopyOnWriteArrayList<>();
    /**
     * Maps event_name to token from discovery.adjust_tokens; a repeated event_name keeps the later
     * token.
     */
    public static final ConcurrentHashMap<String, String> adjustTokens = new ConcurrentHashMap<>();
    /**
     * Maps key to raw JSON value from discovery.remote_config_defaults, with later duplicates
     * overwriting earlier ones.
     */
    public static final ConcurrentHashMap<String, Object> remoteConfigDefaults = new ConcurrentHashMap<>();
    /**
     * Ad units keyed by name; a repeated name in ad_units replaces the earlier unit.
     */
    public static final ConcurrentHashMap<String, AdUnit> adUnits = new ConcurrentHashMap<>();
    /**
     * Holds at most one ApsIds per mediation, filled from the max and admob entries of aps_ids.
     */
    public static final ConcurrentHashMap<AdMediation, ApsIds> apsIds = new ConcurrentHashMap<>();

    /**
     * An unknown name gets a new AdUnit with the requested format and null mediation and ids, and
     * that unit is not stored in adUnits. A registered unit is returned even when its format
     * differs from the one requested.
     */
    public static AdUnit getPlacement(AdFormat adFormat, String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        AdUnit adUnit = adUnits.get(str);
        if (adUnit == null) {
            return new AdUnit(str, adFormat, null, null, null);
        }
        AdFormat adFormat2 = adUnit.format;
        if (adFormat2 != adFormat) {
            adFormat2.name();
            adFormat.name();
        }
        return adUnit;
    }

    /**
     * A null object is ignored. optString returns an empty string for a missing key and inter_type
     * defaults to -1, so inter_type must be 1 or 2 only when inter_id is non-empty.
     */
    public static void parseApsIds(AdMediation adMediation, JSONObject jSONObject) {
        if (jSONObject != null) {
            String optString = jSONObject.optString("app_id");
            String optString2 = jSONObject.optString("banner_id");
            String optString3 = jSONObject.optString("m_rec_id");
            String optString4 = jSONObject.optString("inter_id");
            int optInt = jSONObject.optInt("inter_type", -1);
            String optString5 = jSONObject.optString("rewarded_id");
            if (!(optString4 == null || optString4.length() == 0)) {
                if (!(optInt == 1 || optInt == 2)) {
                    throw new IllegalStateException("inter_type in ad_sdk_config is requires and must be value of 1 or 2".toString());
                }
            }
            Intrinsics.checkNotNull(optString);
            // A later call for the same mediation replaces the earlier ApsIds.
            apsIds.put(adMediation, new ApsIds(optString, optInt, optString2, optString3, optString4, optString5));
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: package name, applovin_sdk_key,
     * admob_app_id, the manifest APPLICATION_ID and AD_MANAGER_APP metadata, then top-level
     * mediation. Only after all of these pass are aps_ids, extra_settings, discovery and ad_units
     * parsed. A missing key read with getString or getJSONObject throws JSONException rather than
     * IllegalStateException.
     */
    public static final void loadConfig(String str) throws JSONException {
        Object obj;
        String num = null;
        JSONObject jSONObject = new JSONObject(str);
        String string = jSONObject.getString("package_name");
        // The config is bound to one app: a package_name different from the running package throws
        // at the bottom of this method.
        if (Intrinsics.areEqual(getContext().getPackageName(), string)) {
            Log.i("OxAdSdk", "Configuration Version:" + jSONObject.getString("version"));
            String optString = jSONObject.optString("applovin_sdk_key");
            // applovinSdkKey is stored before its emptiness check, so an empty key stays in the
            // field when the load fails here; admobAppId is handled the same way.
            applovinSdkKey = optString;
            Intrinsics.checkNotNull(optString);
            if (!(optString.length() == 0)) {
                String optString2 = jSONObject.optString("admob_app_id");
                admobAppId = optString2;
                Intrinsics.checkNotNull(optString2);
                if (optString2.length() != 0) {
                    // The manifest value must be a non-empty String equal to admob_app_id; any
                    // other type leaves num null and counts as missing.
                    Object readMetaData = SystemInfo.readMetaData(getContext(), "com.google.android.gms.ads.APPLICATION_ID");
                    if (readMetaData instanceof String) {
                        num = (String) readMetaData;
                    }
                    if (num == null || num.length() == 0) {
                        throw new IllegalStateException("com.google.android.gms.ads.APPLICATION_ID in AndroidManifest#metadata is required".toString());
                    } else if (!optString2.equals(num)) {
                        throw new IllegalStateException("admob_app_id in ad_sdk_config is not equals to com.google.android.gms.ads.APPLICATION_ID in AndroidManifest#metadata".toString());
                    } else if (Intrinsics.areEqual((obj = SystemInfo.readMetaData(getContext(), "com.google.android.gms.ads.AD_MANAGER_APP")) instanceof Boolean ? (Boolean) obj : null, Boolean.TRUE)) {
                        // A missing mediation key yields -1, which goes through isValid like any
                        // other value.
                        int optInt = jSONObject.optInt("mediation", -1);
                        AdMediation.Companion companion = AdMediation.Companion;
                        companion.getClass();
                        if (!AdMediation.Companion.isValid(optInt)) {
                            throw new IllegalStateException(("mediation in ad_sdk_config is required and must be in " + ArraysKt.toList(AdMediation.values())).toString());
                        }
                        companion.getClass();
                        mediation = AdMediation.Companion.fromValue(optInt);
                        JSONObject optJSONObject = jSONObject.optJSONObject("aps_ids");
                        if (optJSONObject != null) {
                            // Only the max and admob keys of aps_ids are read.
                            parseApsIds(AdMediation.MAX, optJSONObject.optJSONObject("max"));
                            parseApsIds(AdMediation.ADMOB, optJSONObject.optJSONObject("admob"));
                        }
                        JSONObject optJSONObject2 = jSONObject.optJSONObject("extra_settings");
                        CopyOnWriteArrayList<String> list = maxIds;
                        if (optJSONObject2 != null) {
                            JSONObject optJSONObject3 = optJSONObject2.optJSONObject("max_pro_settings");
                            String optString3 = optJSONObject3 != null ? optJSONObject3.optString("cache_disabled_ids") : null;
                            // cache_disabled_ids must use plain ',' separators with no spaces and
                            // no fullwidth comma. For example, "a1,b2" stores the string and
                            // appends a1 and b2 to maxIds before any unit ids.
                            if (optString3 != null && kotlin.text.StringsKt.contains(optString3, ' ', false)) {
                                throw new IllegalStateException("Space is not allowed in cache_disabled_ids of ad_sdk_config".toString());
                            } else if (optString3 != null && kotlin.text.StringsKt.contains(optString3, '\uff0c', false)) {
                                throw new IllegalStateException("'\uff0c' is not allowed in cache_disabled_ids of ad_sdk_config".toString());
                            } else if (optString3 != null && optString3.length() != 0) {
                                cacheDisabledIds = optString3;
                                list.addAll(kotlin.text.StringsKt.split(optString3, new char[]{','}, false, 0));
                            }
                        }
                        JSONObject optJSONObject4 = jSONObject.optJSONObject("discovery");
                        if (optJSONObject4 != null) {
                            JSONArray optJSONArray = optJSONObject4.optJSONArray("adjust_tokens");
                            if (optJSONArray != null) {
                                int length = optJSONArray.length();
                                // getString throws JSONException when an entry lacks event_name or
                                // token, and that stops the rest of the load.
                                for (int i = 0; i < length; i++) {
                                    JSONObject jSONObject2 = optJSONArray.getJSONObject(i);
                                    String string2 = jSONObject2.getString("event_name");
                                    String string3 = jSONObject2.getString("token");
                                    Intrinsics.checkNotNull(string2);
                                    Intrinsics.checkNotNull(string3);
                                    adjustTokens.put(string2, string3);
                                }
                            }
                            JSONArray optJSONArray2 = optJSONObject4.optJSONArray("remote_config_defaults");
                            if (optJSONArray2 != null) {
                                int length2 = optJSONArray2.length();
                                for (int i2 = 0; i2 < length2; i2++) {
                                    JSONObject jSONObject3 = optJSONArray2.getJSONObject(i2);
                                    String string4 = jSONObject3.getString("key");
                                    // Values are kept as parsed JSON objects, so numbers,
                                    // booleans, strings and nested JSON all pass through
                                    // unchanged.
                                    Object obj2 = jSONObject3.get("value");
                                    Intrinsics.checkNotNull(string4);
                                    Intrinsics.checkNotNull(obj2);
                                    remoteConfigDefaults.put(string4, obj2);
                                }
                            }
                        }
                        // Without an ad_units array the load ends normally with no units
                        // registered.
                        JSONArray optJSONArray3 = jSONObject.optJSONArray("ad_units");
                        if (optJSONArray3 != null) {
                            int length3 = optJSONArray3.length();
                            for (int i3 = 0; i3 < length3; i3++) {
                                JSONObject jSONObject4 = optJSONArray3.getJSONObject(i3);
                                Intrinsics.checkNotNull(jSONObject4);
                                // optString returns an empty string for a missing name, so the
                                // emptiness check covers both absent and blank names.
                                String optString4 = jSONObject4.optString("name");
                                if (optString4 == null || optString4.length() == 0) {
                                    throw new IllegalStateException("name in placement obj is required".toString());
                                }
                                // -9527 marks an absent mediation, and such a unit keeps null
                                // mediation rather than taking the top-level value.
                                int optInt2 = jSONObject4.optInt("mediation", -9527);
                                AdMediation adMediation = null;
                                if ((-9527 != optInt2 ? 1 : 0) != 0) {
                                    AdMediation.Companion companion2 = AdMediation.Companion;
                                    companion2.getClass();
                                    if (!AdMediation.Companion.isValid(optInt2)) {
                                        throw new IllegalStateException(("mediation of " + optString4 + " must be in " + ArraysKt.toList(AdMediation.values())).toString());
                                    }
                                    companion2.getClass();
                                    adMediation = AdMediation.Companion.fromValue(optInt2);
                                }
                                // format is required and must equal some AdFormat constant's code.
                                // A missing format fails the sentinel check, and an unknown code
                                // fails the lookup below.
                                int optInt3 = jSONObject4.optInt("format", -9527);
                                if (!(-9527 != optInt3)) {
                                    throw new IllegalStateException("format in placement obj is required".toString());
                                }
                                AdFormat.Companion companion3 = AdFormat.Companion;
                                companion3.getClass();
                                AdFormat[] values = AdFormat.values();
                                int length4 = values.length;
                                int i4 = 0;
                                while (true) {
                                    if (i4 >= length4) {
                                        obj = null;
                                        break;
                                    } else if (values[i4].code == optInt3) {
                                        obj = values[i4];
                                        break;
                                    } else {
                                        i4++;
                                    }
                                }
                                if (obj == null) {
                                    throw new IllegalStateException(("format of " + optString4 + " must be set and in " + ArraysKt.toList(AdFormat.values())).toString());
                                }
                                // Repeats the same code lookup, so obj ends up as the constant
                                // already found.
                                AdFormat[] values2 = AdFormat.values();
                                int length5 = values2.length;
                                int i5 = 0;
                                while (true) {
                                    if (i5 >= length5) {
                                        obj = null;
                                        break;
                                    } else if (values2[i5].code == optInt3) {
                                        obj = values2[i5];
                                        break;
                                    } else {
                                        i5++;
                                    }
                                }
                                Intrinsics.checkNotNull(obj);
                                AdFormat adFormat = (AdFormat) obj;
                                // Every unit needs an ids object; getJSONObject throws
                                // JSONException when it is missing.
                                JSONObject jSONObject5 = jSONObject4.getJSONObject("ids");
                                Intrinsics.checkNotNullExpressionValue(jSONObject5, "getJSONObject(...)");
                                // Both arrays are appended to the shared lists whatever the unit's
                                // mediation is.
                                int maxStart = maxIds.size();
                                int admobStart = admobIds.size();
                                parseIds(jSONObject5, adMediation, maxIds, "max");
                                CopyOnWriteArrayList<String> copyOnWriteArrayList = admobIds;
                                parseIds(jSONObject5, adMediation, copyOnWriteArrayList, "admob");
                                // Each id is the last one this unit added to its list, or null if it added none.
                                String maxId = list.size() > maxStart ? list.get(list.size() - 1) : null;
                                String admobId = copyOnWriteArrayList.size() > admobStart ? copyOnWriteArrayList.get(copyOnWriteArrayList.size() - 1) : null;
                                // A MAX unit needs at least one max id collected so far, and an
                                // ADMOB unit needs at least one admob id; an earlier unit's ids
                                // satisfy this.
                                if (adMediation != AdMediation.MAX || (!list.isEmpty())) {
                                    // For example, unit A with max [m1] and admob [a1] gets m1 and
                                    // a1. A following unit B with max [m2, m3] and an empty admob
                                    // array leaves the lists at [m1, m2, m3] and [a1], so B gets
                                    // m3 and no admob id.
                                    if (adMediation != AdMediation.ADMOB || (!copyOnWriteArrayList.isEmpty())) {
                                        adUnits.put(optString4, new AdUnit(optString4, adFormat, adMediation, maxId, admobId));
                                    } else {
                                        throw new IllegalStateException(("mediation of " + optString4 + " is set to " + AdMediation.ADMOB + " but admob is empty").toString());
                                    }
                                } else {
                                    throw new IllegalStateException(("mediation of " + optString4 + " is set to " + AdMediation.MAX + " but max is empty").toString());
                                }
                            }
                            // Reaching here means every unit parsed; a failing unit would have
                            // thrown earlier, leaving the units before it registered.
                            return;
                        }
                        return;
                    } else {
                        throw new IllegalStateException("com.google.android.gms.ads.AD_MANAGER_APP in AndroidManifest#metadata is required and must be set to true".toString());
                    }
                } else {
                    throw new IllegalStateException("admob_app_id in ad_sdk_config is required".toString());
                }
            } else {
                throw new IllegalStateException("applovin_sdk_key in ad_sdk_config is required".toString());
            }
        } else {
            throw new IllegalStateException((string + " is provider in your ad_sdk_config which isn't equal to your package name").toString());
        }
    }

    /**
     * Builds an indented multi-line summary of the loaded state, printing maps through their
     * toString, and passes it to LogHelper.log. Fields a failed load never set print as null.
     */
    public static final void logConfig() {
        StringBuilder sb = new StringBuilder("\n            ApplovinSdkKey:");
        sb.append(applovinSdkKey);
        sb.append("\n            AdmobAppId:");
        sb.append(admobAppId);
        sb.append("\n            Mediation:");
        sb.append(mediation.name());
        sb.append("\n            AdUnits:");
        sb.append(adUnits);
        sb.append("\n            ApsIds:");
        sb.append(apsIds);
        sb.append("\n            AdjustTokens:");
        sb.append(adjustTokens);
        sb.append("\n            RemoteConfigDefaults:");
        sb.append(remoteConfigDefaults);
        sb.append("\n            CacheDisabledIds:");
        sb.append(cacheDisabledIds);
        sb.append("\n        ");
        StringsKt.trimIndent(sb.toString());
    }

    /**
     * Appends each element of the array under key str to the list, in order; a missing or empty
     * array leaves the list unchanged. The mediation argument does not change what is added.
     */
    public static void parseIds(JSONObject jSONObject, AdMediation adMediation, CopyOnWriteArrayList copyOnWriteArrayList, String str) {
        JSONArray optJSONArray = jSONObject.optJSONArray(str);
        if (optJSONArray != null && optJSONArray.length() > 0) {
            int length = optJSONArray.length();
            for (int i = 0; i < length; i++) {
                copyOnWriteArrayList.add(optJSONArray.optString(i));
            }
            if (copyOnWriteArrayList.size() > 1) {
                admobIds.size();
                Objects.toString(adMediation);
            }
        }
    }

    /**
     * Returns the assigned context, or throws Intrinsics' uninitialized-property exception while
     * it is null, so callers never receive null.
     */
    public static Context getContext() {
        Context context = AdRegistry.appContext;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }
}
