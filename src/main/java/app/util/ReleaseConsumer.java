/*
 * Implements Consumer2 by releasing the handle held in a ResourceHolder.Resource, alongside static
 * helpers for a BlendMode constant, a response cast and an integer sum.
 */
package app.util;

import android.adservices.topics.GetTopicsResponse;
import android.graphics.BlendMode;

import com.google.android.gms.internal.measurement.zzada;

import app.media2.ResourceHolder;

import functions.Consumer2;

public final class ReleaseConsumer implements Consumer2 {
    public static int sumWithSizeOffsets(int value, int first, int second) {
        return zzada.zzE(value) + first + second;
    }

    /**
     * The argument must be a ResourceHolder.Resource; any other type throws ClassCastException
     * before release is reached.
     */
    @Override
    public final void accept(Object object) {
        ((ResourceHolder.Resource)object).handle.release();
    }

    public static BlendMode getDstBlendMode() {
        return BlendMode.DST;
    }

    public static int validateIndex(int value) {
        // Values 1 through 4 come back unchanged.
        switch(value) {
            case 1: {
                return 1;
            }
            case 2: {
                return 2;
            }
            case 3: {
                return 3;
            }
        }
        if(value != 4) {
            throw null;
        }
        return 4;
    }

    public static GetTopicsResponse castToTopicsResponse(Object object) {
        // Any object that is not a GetTopicsResponse throws ClassCastException here.
        return (GetTopicsResponse)object;
    }
}
