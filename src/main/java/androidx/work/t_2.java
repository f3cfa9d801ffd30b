/*
 * Holds static helpers that read the details of a failed ad load, a bit-packing helper, and index
 * navigation built on two abstract lookups. The lookups i and j return -1 when there is no result.
 * The methods a and d return a step only when a second step in the same direction also exists.
 * Subclasses also supply the suspending operations that take a Continuation2.
 */
package androidx.work;

import android.net.Uri;
import android.view.InputEvent;

import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxNetworkResponseInfo;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

import java.util.Objects;

import kotlin.coroutines.Continuation;
import y3.IndexNavigator;
import z8.AIFilterGenerateTask;

public abstract class t_2 implements IndexNavigator {
    /**
     * Reads the code and message and, when present, the waterfall: its name, test name, latency
     * and each network response's network, latency, credentials and error. Objects.toString turns
     * a null value into text instead of throwing. Any Throwable, including the one from a null
     * maxError, is caught, so the method always returns normally.
     */
    public static void e(MaxError maxError) {
        try {
            maxError.getCode();
            maxError.getMessage();
            MaxAdWaterfallInfo waterfall = maxError.getWaterfall();
            if (waterfall != null) {
                waterfall.getName();
                waterfall.getTestName();
                waterfall.getLatencyMillis();
                for (MaxNetworkResponseInfo maxNetworkResponseInfo : waterfall.getNetworkResponses()) {
                    Objects.toString(maxNetworkResponseInfo.getMediatedNetwork());
                    maxNetworkResponseInfo.getLatencyMillis();
                    Objects.toString(maxNetworkResponseInfo.getCredentials());
                    Objects.toString(maxNetworkResponseInfo.getError());
                }
            }
        } catch (Throwable throwable) {
            throwable.getMessage();
        }
    }

    /**
     * Walks a Google ads load error and its adapter responses in the same way. Unlike the
     * Objects.toString calls, getAdError().toString() throws when an adapter reports no error; the
     * catch then ends the loop early and the method still returns normally.
     */
    public static void f(LoadAdError loadAdError) {
        try {
            loadAdError.getCode();
            loadAdError.getMessage();
            ResponseInfo responseInfo = loadAdError.getResponseInfo();
            if (responseInfo != null) {
                responseInfo.getMediationAdapterClassName();
                responseInfo.getResponseId();
                Objects.toString(responseInfo.getResponseExtras());
                for (AdapterResponseInfo adapterResponseInfo : responseInfo.getAdapterResponses()) {
                    adapterResponseInfo.getAdapterClassName();
                    adapterResponseInfo.getLatencyMillis();
                    Objects.toString(adapterResponseInfo.getCredentials());
                    adapterResponseInfo.getAdError().toString();
                }
            }
        } catch (Throwable throwable) {
            throwable.getMessage();
        }
    }

    /**
     * Keeps the low 24 bits of value and puts topByte into the top 8 bits; any bits of topByte
     * above the eighth are shifted out. For example, value 0x12345678 with topByte 0x80 gives
     * 0x80345678, which is a negative int.
     */
    public static int g(int value, int topByte) {
        return (value & 16777215) | (topByte << 24);
    }

    public abstract Object h(Continuation continuation);
    public abstract int i(int index);
    public abstract int j(int index);

    /**
     * Returns i(index) only when applying i again to that result also gives something other than
     * -1. With i(5)=6 and i(6)=-1 the answer is -1, while with i(6)=7 it is 6.
     */
    @Override
    public int a(int index) {
        int next = i(index);
        if (next == -1 || i(next) == -1) {
            return -1;
        }
        return next;
    }

    @Override
    public int b(int index) {
        return j(index);
    }

    @Override
    public int c(int index) {
        return i(index);
    }

    /**
     * Mirrors a but uses j: the first j result is returned only when j of that result is not -1.
     */
    @Override
    public int d(int index) {
        int previous = j(index);
        if (previous == -1 || j(previous) == -1) {
            return -1;
        }
        return previous;
    }

    public abstract Object l(Uri uri, InputEvent inputEvent, Continuation continuation);
    public abstract Object n(Uri uri, Continuation continuation);
    public abstract Object m(AIFilterGenerateTask task, Continuation continuation);
}
