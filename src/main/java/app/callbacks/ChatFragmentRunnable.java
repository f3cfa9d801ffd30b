/*
 * A posted action that, for caseId 0, gives focus to a ChatFragment's chat input through its
 * binding, and for any other caseId passes the target to DtbOmSdkSessionManager.h.
 */
package app.callbacks;

import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import app.ui.binding.ChatFragmentBinding;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ChatFragmentRunnable implements Runnable {
    public final int caseId;
    public final Object target;

    public ChatFragmentRunnable(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.caseId;
        Object target = this.target;
        switch (i) {
            case 0:
                // The binding is read when the action runs, not when it is built, so it follows
                // the fragment's current view.
                ViewBinding binding = ((ChatFragment) target).binding;
                Intrinsics.checkNotNull(binding);
                ((ChatFragmentBinding) binding).chatInput.focusInput();
                return;
            default:
                DtbOmSdkSessionManager.h((DtbOmSdkSessionManager) target);
                return;
        }
    }
}
