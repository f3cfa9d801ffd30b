package app.ui.callbacks2;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;

public final class CallbackAdapter implements OnSuccessListener {
    public final Object value;

    public CallbackAdapter(Object obj) {
        this.value = obj;
    }

    // Its library roles (CameraX, media3, colour space) stand as they were in
    // CallbackAdapterLibraryPieces.java, out of the build.

    @Override
    public void onSuccess(Object obj) {
        RecognizeResultCallback handler = (RecognizeResultCallback) this.value;
        handler.invoke(obj);
    }
}
