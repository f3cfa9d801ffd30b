/*
 * Walks the details of a failed ad load from two ad SDKs, AppLovin MAX errors and Google Mobile
 * Ads load errors, reading the code, the message and the response data for each network or
 * adapter. Both methods are static and keep no state. Each wraps its whole walk in a catch of
 * Throwable, so a failing getter or a null list never reaches the caller.
 */
package app.ads;

import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxNetworkResponseInfo;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

import java.util.Objects;

public abstract class AdErrorLogger {

    public static void logMaxError(final MaxError error) {
        try {
            error.getCode();
            error.getMessage();
            final MaxAdWaterfallInfo waterfall = error.getWaterfall();
            // Without a waterfall there are no network responses to read, so the method stops
            // after the code and message.
            if (waterfall == null) {
                return;
            }
            waterfall.getName();
            waterfall.getTestName();
            waterfall.getLatencyMillis();
            // A null response list or element throws inside the try, and the Throwable catch
            // absorbs it, ending the walk early.
            for (final MaxNetworkResponseInfo response : waterfall.getNetworkResponses()) {
                Objects.toString(response.getMediatedNetwork());
                response.getLatencyMillis();
                Objects.toString(response.getCredentials());
                Objects.toString(response.getError());
            }
        } catch (final Throwable t) {
            t.getMessage();
        }
    }

    public static void logLoadAdError(final LoadAdError error) {
        try {
            error.getCode();
            error.getMessage();
            final ResponseInfo responseInfo = error.getResponseInfo();
            // Same early exit as the MAX path: with no response info there are no adapter
            // responses.
            if (responseInfo == null) {
                return;
            }
            responseInfo.getMediationAdapterClassName();
            responseInfo.getResponseId();
            Objects.toString(responseInfo.getResponseExtras());
            for (final AdapterResponseInfo adapter : responseInfo.getAdapterResponses()) {
                adapter.getAdapterClassName();
                adapter.getLatencyMillis();
                Objects.toString(adapter.getCredentials());
                adapter.getAdError().toString();
            }
        } catch (final Throwable t) {
            t.getMessage();
        }
    }
}
