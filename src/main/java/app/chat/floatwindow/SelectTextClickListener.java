/*
 * Click listener bound to one fixed string that passes it to the AttachmentPreviewController's
 * onPathsChanged callback. The callback is read at click time and skipped when it is null.
 */
package app.chat.floatwindow;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class SelectTextClickListener implements View.OnClickListener {
    public final AttachmentPreviewController view;
    public final String text;

    public SelectTextClickListener(AttachmentPreviewController attachmentPreviewController, String str) {
        this.view = attachmentPreviewController;
        this.text = str;
    }

    @Override
    public final void onClick(View view) {
        Function1 function1 = this.view.getOnPathsChanged();
        if (function1 != null) {
            function1.invoke(this.text);
        }
    }
}
