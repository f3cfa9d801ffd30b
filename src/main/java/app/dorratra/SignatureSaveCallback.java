/*
 * Receives the Uri result of a document request in the signature save screen. When a Uri is
 * present, it reports a "save"/"file" event with the screen's clipboard helper and starts
 * SaveSignaturePdfCoroutine on the activity's lifecycle scope to write the PDF there.
 */
package app.dorratra;

import android.net.Uri;

import com.lansalix.ai.chat.ui.dorratra.result.LogoSignatureSaveActivity;

import utils.ClipboardHelper;
import app.chat.support.EventTracker;

public final class SignatureSaveCallback implements h.b_2 {
    public final LogoSignatureSaveActivity activity;

    public SignatureSaveCallback(LogoSignatureSaveActivity logoSignatureSaveActivity) {
        this.activity = logoSignatureSaveActivity;
    }

    @Override
    public final void a(Object obj) {
        Uri uri = (Uri) obj;
        int i = LogoSignatureSaveActivity.DEFAULT_VALUE;
        // A null Uri is ignored, so no event is reported and nothing is written.
        if (uri != null) {
            LogoSignatureSaveActivity logoSignatureSaveActivity = activity;
            ClipboardHelper clipboardHelper = logoSignatureSaveActivity.getClipboardHelper();
            EventTracker.reportEvent(EventTracker.INSTANCE, clipboardHelper, "save", "file");
            androidx.lifecycle.p_2 lifecycleScope = androidx.lifecycle.u_2.a(logoSignatureSaveActivity);
            mu.c_2 defaultDispatcher = fu.z0_2.a;
            // The coroutine runs on the mu.b_2.c dispatcher in the lifecycle scope, so the work is
            // tied to this activity's lifecycle rather than running on the callback thread.
            fu.h_2.b(lifecycleScope, mu.b_2.c, new LogoSignatureSaveActivity.SaveSignaturePdfCoroutine(logoSignatureSaveActivity, uri, null), 2);
        }
    }
}
