/*
 * A Runnable whose kind code picks the action. Kind 0 forwards ad revenue to ActivityHandler, and
 * kind 1 calls j4_2.c. Any other kind runs a processing node on a capture request. The outcome is
 * posted back through the shared executor in one of three ways: an in-memory image through f_2, an
 * output result through OutputResultRunnable, or a failure through h_2.
 */
package com.adjust.sdk;

import capture.Capture;
import capture.CaptureException;

import com.applovin.impl.j4_2;

import executors.ExecutorProvider;

import processing.OutputResultRunnable;
import processing.ProcessingNode;
import processing.ProcessingRequest;

public final class e_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public e_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                ActivityHandler.r((ActivityHandler) this.b, (AdjustAdRevenue) this.c);
                return;
            case 1:
                j4_2.c((j4_2) this.b, (j4_2.b_2) this.c);
                return;
            default:
                ProcessingNode node = (ProcessingNode) this.b;
                ProcessingNode.Input input = (ProcessingNode.Input) this.c;
                ProcessingRequest request = input.getRequest();
                // Every outcome is handed to the executor rather than delivered on this thread.
                // The callback always receives a CaptureException: one thrown by the node is
                // passed on as is, while out-of-memory errors and runtime exceptions are wrapped
                // with a message.
                try {
                    // A request with no output target wants the image in memory; otherwise the
                    // node writes to the target and returns an output result.
                    if (input.getRequest().outputTarget == null) {
                        androidx.camera.core.c_2 image = node.processImage(input);
                        ExecutorProvider.executor().execute(new f_2(1, request, image));
                        return;
                    }
                    Capture.OutputResult result = node.processOutput(input);
                    ExecutorProvider.executor().execute(new OutputResultRunnable(request, result));
                    return;
                } catch (CaptureException e) {
                    ExecutorProvider.executor().execute(new h_2(1, request, e));
                    return;
                } catch (OutOfMemoryError e) {
                    ExecutorProvider.executor().execute(new h_2(1, request, new CaptureException("Processing failed due to low memory.", e)));
                    return;
                } catch (RuntimeException e) {
                    ExecutorProvider.executor().execute(new h_2(1, request, new CaptureException("Processing failed.", e)));
                    return;
                }
        }
    }
}
