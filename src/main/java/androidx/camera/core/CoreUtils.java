/*
 * Groups small, unrelated static helpers: a conversion delegated to ak.a, hash mixing, merging of
 * two Struct messages, StringBuilder append-and-render shortcuts, bulk map and preference edits,
 * two log-message builders, a JSON flag test, a mapping from state code to name, and a gesture
 * call that checks a defaults mask. They share no state, and each one works only on its arguments
 * and the objects those reach.
 */
package androidx.camera.core;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.compose.foundation.gestures.TransformScope;
import androidx.compose.ui.geometry.Offset;

import com.applovin.mediation.adapters.GoogleMediationAdapter;
import com.explorestack.protobuf.Struct;
import com.mbridge.msdk.foundation.tools.ak;

import java.util.HashMap;

import org.json.JSONObject;

public final class CoreUtils {
    /**
     * The result is whatever ak.a returns for dp and the object obtained from c_2.m().c().
     */
    public static int dpToPx(float dp) {
        return ak.a(com.mbridge.msdk.foundation.controller.c_2.m().c(), dp);
    }

    /**
     * The offset is added after hashing and the multiplication comes last, in int arithmetic that
     * wraps on overflow. With a hash of 10, an offset of 3 and a multiplier of 31, the result is
     * 403.
     */
    public static int combineHash(long value, int offset, int multiplier) {
        return (hashing.LongHashes.hashCode(value) + offset) * multiplier;
    }

    /**
     * a is copied into a new builder and b is merged over it, so neither input changes;
     * buildPartial returns the result without an initialization check.
     */
    public static Struct mergeStructs(Struct a, Struct b) {
        return Struct.newBuilder(a).mergeFrom(b).buildPartial();
    }

    /**
     * Each append helper mutates the passed builder and returns its entire contents, not just the
     * added text. A builder holding "id=" with 5 and ";" yields "id=5;".
     */
    public static String appendIntThenString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The char suffix is appended as a single character, so 42 with ',' adds "42,".
     */
    public static String appendLongThenChar(StringBuilder builder, long value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Entries go in from key1 to key4 with autoboxed values, so a repeated key keeps the later
     * value: putting 1 and then 2 under "a" leaves a=2.
     */
    public static void putIntEntries(int value1, HashMap map, String key1, int value2, String key2, int value3, String key3, int value4, String key4) {
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background
     * without reporting failure; removing a key that is absent does no harm.
     */
    public static void removeFromPreferences(SharedPreferences preferences, String key) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key).apply();
    }

    /**
     * The text is built in the caller's builder, so anything already in it comes first. The bundle
     * contributes its toString form before the whole string goes to sdk.d under category.
     */
    public static void logMediationBundle(com.applovin.impl.mediation.g_2 mediation, StringBuilder sb, String key, Bundle bundle, com.applovin.impl.sdk.n_2 sdk, String category) {
        sb.append(com.applovin.impl.mediation.g_2.c(mediation));
        sb.append(key);
        sb.append(bundle);
        sdk.d(category, sb.toString());
    }

    /**
     * Appends message to whatever sb already holds and passes the whole string to the adapter's
     * log.
     */
    public static void logMediationError(StringBuilder sb, String message, GoogleMediationAdapter adapter) {
        sb.append(message);
        adapter.log(sb.toString());
    }

    /**
     * optBoolean yields false when the key is absent or holds neither a boolean nor a boolean
     * string. So a TRUE tag matches only a true value, a FALSE tag also matches a missing key, and
     * a null tag throws NullPointerException.
     */
    public static boolean isCorrectPlacement(JSONObject msg, String keyName, Boolean tag) {
        return tag.equals(msg.optBoolean(keyName));
    }

    /**
     * Only codes 1 to 3 map to names; any other code, such as 0, returns the four-letter text
     * "null", never a null reference.
     */
    public static String toStateString(int i) {
        if (i == 1) {
            return "INITIALIZE";
        }
        if (i == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        if (i == 3) {
            return "DECODE_DATA";
        }
        return "null";
    }

    public static void tapGesture(TransformScope scope, float zoomChange, long panChange, float rotationChange, int defaultsMask) {
        // Bit 2 of the mask marks the pan argument as defaulted.
        if ((defaultsMask & 2) != 0) {
            Offset.b.getClass();
        }
        // scope.a() runs whatever the mask holds. With mask 3 the Offset.b getClass() check runs
        // first, throwing if that static field is null; with mask 1 the check is skipped.
        scope.a();
    }
}
