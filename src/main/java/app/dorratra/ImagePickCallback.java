/*
 * Handles a picked Uri. It resolves the Uri to a local document, keeps that absolute path in
 * pendingName, hides the report dialog, starts removeBackground and marks the signature ready.
 */
package app.dorratra;

import android.net.Uri;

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
        int defaultValue = LogoResultActivity.DEFAULT_VALUE;
        // A null result leaves the activity untouched.
        if (uri != null) {
            try {
                String absolutePath = DocumentImporter.getOrCopyDocument(logoResultActivity, uri).getAbsolutePath();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                logoResultActivity.pendingName = absolutePath;
                logoResultActivity.showReportDialog.setValue(Boolean.FALSE);
                logoResultActivity.removeBackground();
                // Reached only if the import and removeBackground both return normally. Any
                // exception is swallowed, so pendingName and the dialog flag may already be
                // changed while isSignatureReady stays as it was.
                logoResultActivity.isSignatureReady = true;
            } catch (Exception unused) {
            }
        }
    }
}
