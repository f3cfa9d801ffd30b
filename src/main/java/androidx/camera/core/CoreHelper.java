/*
 * Static helpers for string assembly, an animation time check and mapping level codes to names,
 * plus an ActivityResultCallback that logs one analytics event when the result it receives is
 * true. The static methods share no state and can be called in any order.
 */
package androidx.camera.core;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.animation.core.Animation;

import app.chat.support.AnalyticsKt;



import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class CoreHelper implements ActivityResultCallback {
    @Override
    public void onActivityResult(Object obj) {
        // The result is cast straight to Boolean, so a result of another type throws
        // ClassCastException and a null result throws NullPointerException at booleanValue().
        Boolean bool = (Boolean) obj;
        if (bool.booleanValue()) {
            AnalyticsKt.logEvent(null, "ac_auth_push_not_suc");
        }
    }

    /**
     * True once timeframeNanos reaches the animation's full duration, with equality counting: for
     * a 300000000 ns animation, a time of exactly 300000000 returns true.
     */
    public static boolean isAtOrAfter(Animation animation, long timeframeNanos) {
        return timeframeNanos >= animation.getDurationNanos();
    }

    public static String joinWithInt(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String joinWithTwoInts(String prefix, int value, String middle, int value2) {
        return new StringBuilder(prefix).append(value).append(middle).append(value2).toString();
    }

    public static String joinWithChar(String prefix, String text, char c) {
        return new StringBuilder(prefix).append(text).append(c).toString();
    }

    /**
     * Appends the four strings to the caller's builder, which stays changed, and returns the
     * builder's whole content, including any text it already held.
     */
    public static String appendAllToString(StringBuilder stringBuilder, String str, String str2, String str3, String str4) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        stringBuilder.append(str3);
        stringBuilder.append(str4);
        return stringBuilder.toString();
    }

    // loadServices, logMessage and logWarning (other libraries' helpers) stand in CoreHelperLibraryPieces.java, out of the build.

    public static void appendAll(StringBuilder stringBuilder, String str, String str2, String str3, String str4) {
        // Same appends as appendAllToString, but nothing is returned, so the caller reads the
        // builder itself.
        stringBuilder.append(str);
        stringBuilder.append(str2);
        stringBuilder.append(str3);
        stringBuilder.append(str4);
    }


    /**
     * Codes 1 to 5 map to FATAL, ERROR, INFO, WARN and DEBUG in that order; any other code reaches
     * throw null and fails with a NullPointerException, so callers must pass one of these five.
     */
    public static String levelName(int i) {
        if (i == 1) {
            return "FATAL";
        }
        if (i == 2) {
            return "ERROR";
        }
        if (i == 3) {
            return "INFO";
        }
        if (i == 4) {
            return "WARN";
        }
        if (i == 5) {
            return "DEBUG";
        }
        throw null;
    }
}
