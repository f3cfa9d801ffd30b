/*
 * Runs on its own thread and asks the transport held in sender.h to send with HIGHEST priority. It
 * then releases the latch that ForcedSendCompletion is waiting on.
 */
package pj;

import android.util.Log;

import java.util.concurrent.CountDownLatch;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transport;

import lj.f0_2;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportImpl;
import com.google.android.datatransport.runtime.TransportRuntime;

public final class ForcedSendTask implements Runnable {
    public final d_2 sender;
    public final CountDownLatch latch;

    public ForcedSendTask(d_2 sender, CountDownLatch latch) {
        this.sender = sender;
        this.latch = latch;
    }

    @Override
    public final void run() {
        try {
            Transport<f0_2> transport = sender.h;
            Priority priority = Priority.HIGHEST;

            // Only a TransportImpl transport gives access to the context that gets scheduled. For any other
            // type a warning is logged (level 5 is Log.WARN) and nothing is sent.
            if (transport instanceof TransportImpl) {
                TransportImpl impl = (TransportImpl) transport;
                TransportContext transportContext = impl.getTransportContext().withPriority(priority);

                TransportRuntime.getInstance().getUploader().logAndUpdateState(transportContext, 1);
            } else {
                String tag = com.google.android.datatransport.runtime.logging.Logging.getTag("ForcedSender");
                if (Log.isLoggable(tag, 5)) {
                    Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                }
            }
        } catch (Exception e) {
            // silent fail
        }
        // Runs after the try, so the waiter is released even when the send throws an Exception.
        // Without this countdown the waiter would block for the full two seconds.
        latch.countDown();
    }
}
