/*
 * Static table indexed by AdType ordinal: ordinal 1 maps to 1, ordinal 0 maps to 2, and any other
 * ordinal stays 0.
 */
package app.ads;

import sdk.AdType;

public abstract class AdTypeSwitchMap {

    public static final int[] adTypeOrdinals = new int[AdType.values().length];

    static {
        try {
            adTypeOrdinals[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            adTypeOrdinals[0] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
