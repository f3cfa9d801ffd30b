/*
 * Shared holder of user attributes (channel, campaign, daily level, deep-user flag) that can be
 * saved as JSON in preferences. It also has helpers that clean keys, test keyword flag bits and
 * send the Adjust attribution id to Firebase Analytics. The Adjust and save steps read
 * AdRegistry.appContext and do nothing when it is unset.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.google.firebase.analytics.FirebaseAnalytics;

import adsdk.AdRegistry;
import adsdk.AdSettings;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserProperties {
    public static volatile UserProperties instance;

    public String channel = null;
    public String campaign = null;
    public int dailyLevel = 0;
    public boolean deepUser = false;
    public boolean adjustEnabled = false;
    public boolean initialized;

    // Replaces every character that is not an ASCII letter or digit with '_'
    public static String sanitizeKey(String key) {
        // Null and empty strings are returned unchanged. Example: "ad-level 2" becomes
        // "ad_level_2", and accented letters also become '_'; the output is always as long as the
        // input.
        if (TextUtils.isEmpty(key)) {
            return key;
        }
        char[] chars = new char[key.length()];
        for (int i = 0; i < key.length(); i = i + 1) {
            char c = key.charAt(i);
            // The kept ranges are 'a'..'z' (97-122), 'A'..'Z' (65-90) and '0'..'9' (48-57); only
            // characters outside all three are replaced.
            if (c < 97 || c > 122) {
                if (c < 65 || c > 90) {
                    if (c < 48 || c > 57) {
                        chars[i] = '_';
                    } else {
                        chars[i] = c;
                    }
                } else {
                    chars[i] = c;
                }
            } else {
                chars[i] = c;
            }
        }
        return new String(chars);
    }

    public final void sendAdjustId() {
        Context ctx;
        FirebaseAnalytics firebaseAnalytics;
        String adid;
        // Returns without sending unless Adjust sending is enabled, Adjust has an attribution and
        // a context is registered; an empty adid is not sent either.
        if (!adjustEnabled) {
            return;
        }
        AdjustAttribution attribution = Adjust.getDefaultInstance().getAttribution();
        if (attribution == null) {
            return;
        }
        ctx = AdRegistry.appContext;
        if (ctx == null) {
            return;
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(ctx);
        adid = attribution.adid;
        if (!TextUtils.isEmpty(adid)) {
            // Records the adid under the adjust_id user property.
            firebaseAnalytics.a.zzb("adjust_id", adid);
        }
    }

    /**
     * True only when every bit of flag is set in the stored adsdk_keyword_type, which defaults to
     * 0. Example: a stored value of 5 gives true for flag 4 and false for flag 6; flag 0 is always
     * true.
     */
    public static boolean hasKeywordFlag(int flag) {
        return (AdSettings.readInt("adsdk_keyword_type", 0) & flag) == flag;
    }

    /**
     * Double-checked locking on the volatile field gives one shared instance across threads.
     */
    public static UserProperties getInstance() {
        if (instance == null) {
            synchronized (UserProperties.class) {
                if (instance == null) {
                    instance = new UserProperties();
                }
            }
        }
        return instance;
    }


    /**
     * JSONObject.put with a null value removes the key, so a null channel or campaign is left out.
     * Each save replaces the earlier keywords_json string; on a JSON error the trace is printed
     * and nothing is saved.
     */
    public final void saveKeywords() {
        Context ctx = AdRegistry.appContext;
        if (ctx == null) {
            return;
        }
        try {
            JSONObject keywords = new JSONObject();
            keywords.put("channel", channel);
            keywords.put("campaign", campaign);
            keywords.put("daily_level", dailyLevel);
            keywords.put("deep_user", deepUser);
            ctx.getSharedPreferences("PrilaRen_keywords_and_user_properties", Context.MODE_PRIVATE).edit().putString("keywords_json", keywords.toString()).apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
