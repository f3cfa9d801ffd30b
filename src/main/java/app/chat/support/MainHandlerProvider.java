/*
 * Creates a new Handler bound to the main looper on every call, so work posted to it runs on the
 * main thread.
 */
package app.chat.support;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerProvider implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
