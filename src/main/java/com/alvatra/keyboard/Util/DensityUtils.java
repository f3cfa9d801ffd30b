/*
 * Converts 4 dp to whole device pixels, rounding to nearest by adding 0.5.
 */
package com.alvatra.keyboard.Util;

import android.content.Context;

public final class DensityUtils {
    public static int getFourDpInPixels(Context context) {
        return (int) (4.0f * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
