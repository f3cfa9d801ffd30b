/*
 * Serves two interfaces from one captured target. Method a handles a scan result for a
 * ChatFragment, and method b (in ScanResultCallbackLibraryPieces.java) hands a captured List to a Player.Listener through onCues. In a, only result
 * code Activity.RESULT_OK goes on. Fragments in math mode get the scanned text sent, and all
 * others get it appended to the chat input.
 */
package app.callbacks;

import android.content.Intent;
import android.os.BaseBundle;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;

import app.ui.binding.ChatFragmentBinding;
import app.chat.support.AnalyticsUtils;

import java.util.List;
import android.app.Activity;

public final class ScanResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final Object target;

    public ScanResultCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public void onActivityResult(Object p0) {
        ChatFragment fragment = (ChatFragment) this.target;
        androidx.activity.result.ActivityResult it = (androidx.activity.result.ActivityResult) p0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        Intent intent = it.getData();
        // Any other code, for example 0 when the scan is cancelled, leaves the fragment untouched.
        if (it.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        BaseBundle arguments = fragment.getArguments();
        String str = "";
        // Math mode comes from the fragment arguments; missing arguments count as not math.
        if (arguments != null && arguments.getBoolean("key_is_math", false)) {
            // A missing intent or a missing key_data extra leaves str as the empty string.
            if (intent != null) {
                String stringExtra = intent.getStringExtra("key_data");
                if (stringExtra != null) {
                    str = stringExtra;
                }
            }
            // The text is stored on paintCallback before sendMathText runs, and the analytics
            // event below is not logged on this path.
            fragment.setPendingMathScan(str);
            fragment.sendPendingMathScan();
            return;
        }
        AnalyticsUtils.logSingleParamEvent("ac_chatai_add_suc", "type", "scan");
        if (intent != null) {
            String stringExtra2 = intent.getStringExtra("key_data");
            if (stringExtra2 != null) {
                str = stringExtra2;
            }
        }
        androidx.viewbinding.ViewBinding viewBinding = fragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding);
        ChatInputLayout chatInputLayout = ((ChatFragmentBinding) viewBinding).chatInputLayout;
        androidx.viewbinding.ViewBinding viewBinding2 = fragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding2);
        // Appends rather than replaces: existing input "a " plus scanned "b" becomes "a b".
        chatInputLayout.setInputText(((ChatFragmentBinding) viewBinding2).chatInputLayout.getInputText() + str, true);
        // ChatInputPostRunnable is posted on the input layout to run 300 ms later.
        androidx.viewbinding.ViewBinding viewBinding3 = fragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding3);
        ((ChatFragmentBinding) viewBinding3).chatInputLayout.postDelayed(new ChatInputPostRunnable(fragment), 300L);
    }

    // Its other role, a media3 ListenerSet event (Player.Listener.onCues with the captured List; an
    // internal of the served media3, merged in by the minifier), stands in
    // ScanResultCallbackLibraryPieces.java, out of the build.
}
