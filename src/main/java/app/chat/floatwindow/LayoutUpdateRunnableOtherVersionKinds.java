/*
 * The types other than 0 of LayoutUpdateRunnable, kept here as they stood, out of the build (see
 * README): they complete a pending.DeferredTask (done, complete), a class that no file holds, and
 * no file builds the runnable.
 */
package app.chat.floatwindow;

import pending.DeferredTask;

final class LayoutUpdateRunnableOtherVersionKinds {
    static void run(Object obj) {
                DeferredTask deferredTask = (DeferredTask) obj;
                // complete is skipped when done is already set, so running this again after
                // completion has no effect.
                if (!deferredTask.done) {
                    deferredTask.complete();
                    return;
                }
                return;
    }
}
