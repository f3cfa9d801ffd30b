/*
 * A Runnable with two deferred actions chosen by mode. Mode 0 triggers a send from a
 * ChatFragment's input layout, and any other mode calls d() on an sb.p0_2 target.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import app.ui.binding.ChatFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredActionRunnable implements Runnable {

    public final int mode;
    public final Object target;

    public DeferredActionRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {

            case 0: {
                ChatFragment fragment = (ChatFragment) target;
                androidx.viewbinding.ViewBinding binding = fragment.binding;
                // Throws if the fragment's binding is null by the time the runnable runs.
                Intrinsics.checkNotNull(binding);
                ((ChatFragmentBinding) binding).inputLayout.triggerSend();
                return;
            }

            default:
                ((sb.p0_2) target).d();
                return;
        }
    }
}
