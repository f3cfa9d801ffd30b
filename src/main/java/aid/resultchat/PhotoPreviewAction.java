/*
 * Handles a request to preview photos. It first runs onDismiss, then opens PhotoPreviewDialog on
 * the activity's support fragment manager with the given paths and starting index.
 */
package aid.resultchat;

import androidx.fragment.app.FragmentManager;
import com.lansalix.ai.chat.compose.ui.PhotoPreviewDialog;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;
import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoPreviewAction implements Function2 {
    public final AidResultChatActivity activity;
    public final Function0 onDismiss;

    public PhotoPreviewAction(AidResultChatActivity activity, Function0 onDismiss) {
        this.onDismiss = onDismiss;
        this.activity = activity;
    }

    private void invoke(List paths, int index) {

        // paths must be non-null. The index is unboxed from an Integer in the public invoke, so a
        // null there throws before onDismiss runs.
        Intrinsics.checkNotNullParameter(paths, "paths");
        // onDismiss runs before the dialog is shown, so it fires even if showing the dialog then
        // fails.
        onDismiss.invoke();
        FragmentManager fm = this.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");
        PhotoPreviewDialog.PreviewLauncher.INSTANCE.showPhotos(fm, paths, index);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((List) p1, ((Integer) p2).intValue());
        return Unit.INSTANCE;
    }
}
