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

public final class SignatureSaveCallback implements androidx.activity.result.ActivityResultCallback {
    public final LogoSignatureSaveActivity activity;

    public SignatureSaveCallback(LogoSignatureSaveActivity logoSignatureSaveActivity) {
        this.activity = logoSignatureSaveActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Uri uri = (Uri) obj;
        int i = LogoSignatureSaveActivity.DEFAULT_VALUE;
        // A null Uri is ignored, so no event is reported and nothing is written.
        if (uri != null) {
            LogoSignatureSaveActivity logoSignatureSaveActivity = activity;
            ClipboardHelper clipboardHelper = logoSignatureSaveActivity.getClipboardHelper();
            EventTracker.reportEvent(EventTracker.INSTANCE, clipboardHelper, "save", "file");
            androidx.lifecycle.p_2 lifecycleScope = androidx.lifecycle.u_2.a(logoSignatureSaveActivity);
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            // The coroutine runs on the kotlinx.coroutines.Dispatchers.getIO() dispatcher in the lifecycle scope, so the work is
            // tied to this activity's lifecycle rather than running on the callback thread.
            kotlinx.coroutines.BuildersKt.launch(lifecycleScope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LogoSignatureSaveActivity.SaveSignaturePdfCoroutine(logoSignatureSaveActivity, uri, null));
        }
    }
}
