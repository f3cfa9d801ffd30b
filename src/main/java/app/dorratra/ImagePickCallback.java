/*
 * Handles a picked Uri. It resolves the Uri to a local document, keeps that absolute path in
 * pendingName, hides the report dialog, starts removeBackground and marks the signature ready.
 */
package app.dorratra;

import android.net.Uri;
import android.util.Log;

import app.chat.support.ToastUtils;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

import documents.DocumentImporter;

public final class ImagePickCallback implements androidx.activity.result.ActivityResultCallback {
    public final LogoResultActivity activity;

    public ImagePickCallback(LogoResultActivity logoResultActivity) {
        this.activity = logoResultActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        LogoResultActivity logoResultActivity = this.activity;
        Uri uri = (Uri) obj;
        // A null result leaves the activity untouched.
        if (uri != null) {
            try {
                String absolutePath = DocumentImporter.getOrCopyDocument(logoResultActivity, uri).getAbsolutePath();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                logoResultActivity.pendingName = absolutePath;
                logoResultActivity.showReportDialog.setValue(Boolean.FALSE);
                logoResultActivity.removeBackground();
                // Reached only if the import and removeBackground both return normally. Any
                // exception is logged and reported to the user; pendingName and the dialog flag
                // may already be changed while isSignatureReady stays as it was.
                logoResultActivity.isSignatureReady = true;
            } catch (Exception e) {
                Log.e("ImagePickCallback", "Failed to process picked image", e);
                ToastUtils.showToastResource(logoResultActivity, R.string.cant_open_the_image, 0);
            }
        }
    }
}
