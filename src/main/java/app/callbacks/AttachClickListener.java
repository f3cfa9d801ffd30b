/*
 * Click listener that, by kind, does one of three things. Kind 0 launches a document request from
 * ChatFragment with a fixed list of MIME types. Kind 1 forwards a left-side click in
 * ChatLinkInputLayout. Any other kind calls get() on a captured ValueSupplier. The view argument
 * is ignored in every branch.
 */
package app.callbacks;

import android.view.View;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.view.ChatLinkInputLayout;
import app.chat.floatwindow.ValueSupplier;
import app.chat.support.ExtensionsKt;
import app.chat.support.AnalyticsUtils;
import app.chat.support.NoopFactory;

public final class AttachClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public AttachClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object captured = this.target;
        switch (this.kind) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) captured;
                AnalyticsUtils.logSingleParamEvent("ac_chatai_add_options", "title", "file");
                androidx.activity.result.ActivityResultLauncher launcher = chatFragment.multiPermissionLauncher;
                NoopFactory defaultInstance = ExtensionsKt.defaultInstance;
                // The nine MIME types cover Word, Excel, PowerPoint, PDF, plain text and CSV; the
                // whole array goes to multiPermissionLauncher.a.
                String[] mimeTypes = new String[]{
                    "application/vnd.openxmlformats-officedocument.presentationml.presentation", 
                    "application/vnd.ms-excel", 
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", 
                    "text/plain", 
                    "text/comma-separated-values", 
                    "text/csv", 
                    "application/pdf", 
                    "application/msword", 
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                };
                launcher.launch(mimeTypes);
                break;
            case 1:
                ChatLinkInputLayout linkLayout = (ChatLinkInputLayout) captured;
                // The listener is skipped while rightState is 2 or when none is set; any other
                // state calls it.
                if (linkLayout.getRightState() != 2) {
                    kotlin.jvm.functions.Function0<kotlin.Unit> listener = linkLayout.onLeftClickedListener;
                    if (listener != null) {
                        listener.invoke();
                    }
                }
                break;
            default:
                ValueSupplier provider = (ValueSupplier) captured;
                // The returned value is discarded; only the call is needed.
                provider.get();
                break;
        }
    }
}
