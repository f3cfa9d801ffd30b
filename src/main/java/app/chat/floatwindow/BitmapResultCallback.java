/*
 * Receives a captured bitmap and a fromUser flag. It first posts a UI update to the float view's
 * handler. It then raises the view's keep-screen-on count and launches a background coroutine that
 * saves and sends the capture, storing the coroutine's job in screenCapture.
 */
package app.chat.floatwindow;

import android.graphics.Bitmap;

import com.adjust.sdk.o_2;
import core.Unit;
import coroutines.CoroutineLauncher;
import coroutines.Dispatchers;
import functions.Function2;
import scheduling.BackgroundDispatcher;
import scheduling.DefaultDispatcher;

public final class BitmapResultCallback implements Function2 {
    public final FloatWindowBlockView view;

    public BitmapResultCallback(FloatWindowBlockView floatWindowBlockView) {
        this.view = floatWindowBlockView;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Bitmap grabbed = (Bitmap) obj;
        boolean fromUser = ((Boolean) obj2).booleanValue();
        FloatWindowBlockView floatView = this.view;
        floatView.handler.post(new o_2(fromUser, floatView));
        // Each capture raises the count by one, and the new value is handed to CaptureSaveAndSend,
        // tying that capture to it. Keep-screen-on is set again on every call.
        int i = floatView.keepScreenOnCount + 1;
        floatView.keepScreenOnCount = i;
        floatView.setKeepScreenOn(true);
        DefaultDispatcher defaultDispatcher = Dispatchers.DEFAULT;
        // Assigning screenCapture overwrites any earlier job reference; the assignment itself does
        // not cancel that earlier job.
        floatView.screenCapture = CoroutineLauncher.launch$default(floatView.coroutineScope, BackgroundDispatcher.INSTANCE, new FloatWindowBlockView.CaptureSaveAndSend(floatView, grabbed, i, null), 2);
        return Unit.INSTANCE;
    }
}
