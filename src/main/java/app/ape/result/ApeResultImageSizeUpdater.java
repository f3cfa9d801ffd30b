/*
 * A Runnable, so it can be posted and run later, and each run reads the operation view's current
 * image width and then its height into the activity's maxWidth and maxHeight. The activity must
 * have assigned operationView before the run, because the run has no fallback and throws when the
 * view is missing.
 */
package app.ape.result;

import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;
import com.lansalix.ai.chat.ui.image.ImageOperationView;

import kotlin.jvm.internal.Intrinsics;

/* Copies the image size shown by the operation view into the activity. */
public final class ApeResultImageSizeUpdater implements Runnable {
    public final ApeFunctionResultActivity activity;

    public ApeResultImageSizeUpdater(ApeFunctionResultActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ApeFunctionResultActivity apeFunctionResultActivity = this.activity;
        ImageOperationView imageOperationView = apeFunctionResultActivity.operationView;
        // An unassigned view throws the uninitialized-property exception before maxWidth is
        // written, so neither field changes.
        if (imageOperationView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("operationView");
            throw null;
        }
        apeFunctionResultActivity.maxWidth = imageOperationView.getImageWidth();
        ApeFunctionResultActivity apeFunctionResultActivity2 = this.activity;
        // The view is read from the activity a second time, so the height comes from whatever view
        // the activity holds at this point.
        ImageOperationView imageOperationView2 = apeFunctionResultActivity2.operationView;
        if (imageOperationView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("operationView");
            throw null;
        }
        apeFunctionResultActivity2.maxHeight = imageOperationView2.getImageHeight();
    }
}
