/*
 * A Function1 with two modes chosen by type. Type 0 forwards a SignatureStyleInfo to an
 * AagInputLayout's signatureCreateListener when that listener is set. Any other value handles a
 * Boolean camera-permission result for a PlantCaptureActivity. Both paths return Unit.INSTANCE.
 */
package app.chat.floatwindow;

import android.view.KeyEvent;

import com.lansalix.ai.chat.ui.plant.PlantCaptureActivity;
import com.lansalix.ai.chat.ui.view.AagInputLayout;
import com.lansalix.ai.chat.ui.view.AagSignatureStyleLayout.SignatureStyleInfo;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class MixedCallback implements Function1 {
    public final int type;
    public final KeyEvent.Callback target;

    public MixedCallback(KeyEvent.Callback callback, int i) {
        this.type = i;
        this.target = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        KeyEvent.Callback callback = this.target;
        switch (i) {
            case 0:
                SignatureStyleInfo signatureStyleInfo = (SignatureStyleInfo) obj;
                // A null argument throws here, before the listener is looked up.
                Intrinsics.checkNotNullParameter(signatureStyleInfo, "it");
                Function1 function1 = ((AagInputLayout) callback).getOnSignatureCreateListener();
                if (function1 != null) {
                    function1.invoke(signatureStyleInfo);
                }
                return Unit.INSTANCE;
            default:
                // Camera permission result: start the camera or ask again.
                Boolean bool = (Boolean) obj;
                PlantCaptureActivity plantCaptureActivity = (PlantCaptureActivity) callback;
                if (bool.booleanValue()) {
                    // startCamera gets the inverse of previewStarted: true when no preview has
                    // started yet and false otherwise.
                    plantCaptureActivity.startCamera(!plantCaptureActivity.previewStarted);
                } else {
                    // The launcher is given the camera permission string as its input.
                    plantCaptureActivity.pickImageLauncher.launch("android.permission.CAMERA");
                }
                return Unit.INSTANCE;
        }
    }
}
