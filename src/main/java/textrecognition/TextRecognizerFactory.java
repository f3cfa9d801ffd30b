/*
 * Builds one RecognitionSession from a RecognizerOptions and picks its backend at creation time.
 * It gets a logging client for the options' logger name and reads the Context from the injected
 * MlContext. It then hands that same client to both the backend and the session.
 */
package textrecognition;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuc;
import com.google.android.gms.internal.mlkit_vision_text_common.zzun;

import mlcommon.LazyInstanceCache;
import mlcommon.MlContext;
import recognizeroptions.RecognizerOptions;

public final class TextRecognizerFactory extends LazyInstanceCache {
    public final MlContext contextSupplier;

    public TextRecognizerFactory(MlContext contextSupplier) {
        this.contextSupplier = contextSupplier;
    }

    @Override
    public final Object create(Object obj) {
        RecognizerOptions options = (RecognizerOptions) obj;
        zzuc clientHeap = zzun.zzb(options.getLoggerName());
        RecognizerBackend recognizerBackend;
        boolean enableLogging = RecognitionSession.enableLogging;
        Context context = this.contextSupplier.getContext();

        // LocalRecognizer is used when the installed Play services APK reports version 204700000
        // or higher, or when the options request a thick client; otherwise FallbackRecognizer is
        // used.
        if (GoogleApiAvailabilityLight.getInstance().getApkVersion(context) >= 204700000 || options.isThickClient()) {
            recognizerBackend = new LocalRecognizer(context, options, clientHeap);
        } else {
            recognizerBackend = new FallbackRecognizer(context);
        }
        return new RecognitionSession(clientHeap, recognizerBackend, options);
    }
}
