/*
 * Adds ad revenue values to a running total stored in preferences. It publishes a rounded display
 * form of that total to Firebase Analytics under lt_ad_value, but only when the rounded text
 * changes. Nothing is stored when the value is not positive or no SDK context is set.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

import ad.config.AdSdkConfig;

import java.util.Locale;

public abstract class AdLtvTracker {
    public static void addLtv(double value) {
        if (value <= 0.0d) {
            return;
        }
        Context context = AdSdkConfig.context;
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("PrilaRen_ad_ltv", 0);
        // The total is kept as a float in preferences, so it is widened to double here and
        // narrowed again when saved.
        double previousLtv = prefs.getFloat("pref_key_ad_ltv", 0.0f);
        double newLtv = previousLtv + value;
        prefs.edit().putFloat("pref_key_ad_ltv", (float) newLtv).apply();
        String previousDisplay = formatLtv(previousLtv);
        String newDisplay = formatLtv(newLtv);
        // Example: a total of 3.41 plus 0.02 gives 3.43; both format to "3.4", so no property
        // update is sent.
        if (!previousDisplay.equals(newDisplay)) {
            UserProperties.getInstance().getClass();
            FirebaseAnalytics.getInstance(context).a.zzb("lt_ad_value", newDisplay);
        }
    }

    // Below 20 keeps one decimal digit, otherwise only the integer part
    public static String formatLtv(double amount) {
        // Digits are truncated, not rounded: 3.47 gives integer part 3 and (int) 34.7 % 10 = 4, so
        // "3.4"; 25.9 gives "25".
        if (amount < 20.0d) {
            int decimal = ((int) (amount * 10.0d)) % 10;
            return String.format(Locale.US, "%d.%d", Integer.valueOf((int) amount), Integer.valueOf(decimal));
        }
        return String.valueOf((int) amount);
    }
}
