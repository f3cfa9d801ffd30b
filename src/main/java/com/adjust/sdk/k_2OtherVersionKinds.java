/*
 * Kind 2 of k_2, kept here as it stood, out of the build (see README): it advances another app
 * version's capture queue, processing.CaptureQueue, which no file holds (the stay-out m_2 beside it
 * names the same class). No file of this version builds k_2 with kind 2.
 */
package com.adjust.sdk;

import processing.CaptureQueue;

final class k_2OtherVersionKinds {
    static void run(int kind, Object b) {
        switch (kind) {
            case 2:
                CaptureQueue queue = (CaptureQueue) b;
                // current is cleared before processNext, so the queue moves on from a state with
                // no active request.
                queue.current = null;
                queue.processNext();
                return;
        }
    }
}
