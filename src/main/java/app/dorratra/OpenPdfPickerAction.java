/*
 * Opens the activity's galleryLauncher to pick a PDF, and shows the short toast "No PDF app found"
 * when no app on the device can handle the request.
 */
package app.dorratra;

import android.content.ActivityNotFoundException;

import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

import app.chat.support.ToastUtils;

public final class OpenPdfPickerAction implements kotlin.jvm.functions.Function0 {
    public final LogoResultActivity activity;

    public OpenPdfPickerAction(LogoResultActivity logoResultActivity) {
        this.activity = logoResultActivity;
    }

    @Override
    public final Object invoke() {
        LogoResultActivity logoResultActivity = this.activity;
        try {
            // The launcher takes an array of MIME types, and here it contains only
            // "application/pdf".
            logoResultActivity.galleryLauncher.launch(new String[]{"application/pdf"});
        } catch (ActivityNotFoundException unused) {
            // A missing handler app is caught here, so the tap still returns normally.
            ToastUtils.showToastInternal(logoResultActivity, 0, "No PDF app found");
        }
        return kotlin.Unit.INSTANCE;
    }
}
