/*
 * Sets up the ScreenCapture virtual display, then stores a new Handler in ScreenCapture.handler2
 * that runs DelayedTaskRunnable 300 ms later.
 */
package app.chat.support;

import android.os.Handler;

public final class DelayedInitRunnable implements Runnable {

    @Override
    public final void run() {
        ScreenCapture.setupVirtualDisplay();
        ScreenCapture.handler2 = new Handler();
        ScreenCapture.handler2.postDelayed(new DelayedTaskRunnable(), 300L);
    }
}
