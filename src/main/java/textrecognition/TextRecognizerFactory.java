/*
 * Builds one RecognitionSession from the recognizer options and picks its backend at creation time.
 * It gets a logging client for the options' logger name and reads the Context from the injected
 * MlKitContext. It then hands that same client to both the backend and the session.
 */
package textrecognition;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuc;
import com.google.android.gms.internal.mlkit_vision_text_common.zzun;

import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public final class TextRecognizerFactory extends LazyInstanceMap {
    public final MlKitContext contextSupplier;

    public TextRecognizerFactory(MlKitContext contextSupplier) {
        this.contextSupplier = contextSupplier;
    }

    @Override
    public final Object create(Object obj) {
        TextRecognizerOptionsInterface options = (TextRecognizerOptionsInterface) obj;
        zzuc clientHeap = zzun.zzb(options.getLoggingLibraryName());
        RecognizerBackend recognizerBackend;
        boolean enableLogging = RecognitionSession.enableLogging;
        Context context = this.contextSupplier.getApplicationContext();

        // LocalRecognizer is used when the installed Play services APK reports version 204700000
        // or higher, or when the options request a thick client; otherwise FallbackRecognizer is
        // used.
        if (GoogleApiAvailabilityLight.getInstance().getApkVersion(context) >= 204700000 || options.getIsThickClient()) {
            recognizerBackend = new LocalRecognizer(context, options, clientHeap);
        } else {
            recognizerBackend = new FallbackRecognizer(context);
        }
        return new RecognitionSession(clientHeap, recognizerBackend, options);
    }
}
