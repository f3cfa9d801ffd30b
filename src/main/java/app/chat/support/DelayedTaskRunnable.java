/*
 * Calls ScreenCapture.acquireImage; DelayedInitRunnable posts it 300 ms after display setup.
 */
package app.chat.support;

public final class DelayedTaskRunnable implements Runnable {

    @Override
    public final void run() {
        ScreenCapture.acquireImage();
    }
}
