/*
 * Receives a captured bitmap and a fromUser flag. It first posts a UI update to the float view's
 * handler. It then raises the view's keep-screen-on count and launches a background coroutine that
 * saves and sends the capture, storing the coroutine's job in screenCapture.
 */
package app.chat.floatwindow;

import android.graphics.Bitmap;

import com.adjust.sdk.o_2;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class BitmapResultCallback implements Function2 {
    public final FloatWindowBlockView view;

    public BitmapResultCallback(FloatWindowBlockView floatWindowBlockView) {
        this.view = floatWindowBlockView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Bitmap grabbed = (Bitmap) obj;
        boolean fromUser = ((Boolean) obj2).booleanValue();
        FloatWindowBlockView floatView = this.view;
        floatView.mainHandler.post(new o_2(fromUser, floatView));
        // Each capture raises the count by one, and the new value is handed to CaptureSaveAndSend,
        // tying that capture to it. Keep-screen-on is set again on every call.
        int i = floatView.keepScreenOnCount + 1;
        floatView.keepScreenOnCount = i;
        floatView.setKeepScreenOn(true);
        CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // Assigning screenCapture overwrites any earlier job reference; the assignment itself does
        // not cancel that earlier job.
        floatView.screenCapture = floatView.launchCaptureSaveAndSend(grabbed, i);
        return Unit.INSTANCE;
    }
}
