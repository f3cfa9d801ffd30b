/*
 * Handles the Google Mobile Ads ad inspector closing: only when it closes with an error is that
 * error's message read, and nothing else is done with it.
 */
package app.ads;

import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.OnAdInspectorClosedListener;

/** The ad inspector's close callback that the merged androidx.core.content.i (kind 1) carried. */
public final class AdInspectorClosedListener implements OnAdInspectorClosedListener {
    @Override
    public final void onAdInspectorClosed(AdInspectorError adInspectorError) {
        if (adInspectorError != null) {
            // Anything thrown while reading the message is caught here and does not leave the
            // callback.
            try {
                String message = adInspectorError.getMessage();
            } catch (Throwable th2) {
                th2.toString();
            }
        }
    }
}
