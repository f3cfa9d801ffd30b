/*
 * Unrelated static helpers that share no state: each returns a platform constant or class object,
 * adds two values to an external result, or writes two entries into a raw map.
 */
package app.util;

import android.adservices.topics.TopicsManager;
import android.graphics.BlendMode;

import com.google.android.gms.internal.ads.zzgww;

import java.util.HashMap;

public final class MiscUtils {
    public static int sumWithBaseOffsets(int value, int first, int second) {
        return zzgww.zzD(value) + first + second;
    }

    public static BlendMode getLuminosityBlendMode() {
        return BlendMode.LUMINOSITY;
    }

    public static Class<?> getTopicsManagerClass() {
        return TopicsManager.class;
    }

    /**
     * firstKey is written before secondKey, so if the keys are equal the map keeps secondValue;
     * both ints are autoboxed to Integer.
     */
    public static void putTwoEntries(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

}
