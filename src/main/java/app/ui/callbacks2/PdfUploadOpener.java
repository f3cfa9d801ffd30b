/*
 * When c() is called, shows a new PDFUploadBottomDialog on the ChatPopularAllActivity's support
 * fragment manager with no tag, then returns kotlin.Unit.INSTANCE.
 */
package app.ui.callbacks2;

import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;
import com.lansalix.ai.chat.ui.dialog.bottom.PDFUploadBottomDialog;

public final class PdfUploadOpener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final ChatPopularAllActivity activity;

    public PdfUploadOpener(ChatPopularAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public kotlin.Unit invoke() {
        PDFUploadBottomDialog dialog = new PDFUploadBottomDialog();
        dialog.show(activity.getSupportFragmentManager(), null);
        return kotlin.Unit.INSTANCE;
    }
}
