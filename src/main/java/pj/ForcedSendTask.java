/*
 * Runs on its own thread and asks the transport held in sender.h to send with HIGHEST priority. It
 * then releases the latch that ForcedSendCompletion is waiting on.
 */
package pj;

import android.util.Log;

import java.util.concurrent.CountDownLatch;

import kg.e_2;
import kg.g_2;

import lj.f0_2;

import ng.j_2;
import ng.u_2;
import ng.v_2;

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
            g_2<f0_2> transport = sender.h;
            e_2 priority = e_2.HIGHEST;

            // Only a u_2 transport gives access to the context that gets scheduled. For any other
            // type a warning is logged (level 5 is Log.WARN) and nothing is sent.
            if (transport instanceof u_2) {
                u_2 impl = (u_2) transport;
                j_2 transportContext = impl.a.d(priority);

                v_2.a().d.a(transportContext, 1);
            } else {
                String tag = rg.a_2.c("ForcedSender");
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
