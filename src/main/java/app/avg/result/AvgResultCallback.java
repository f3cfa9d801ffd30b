/*
 * Dispatches a one-argument callback by labelGroup. Group 0 sets a video result activity's filter
 * readiness from a status object, and any other group starts a link upload for a PDF upload
 * dialog. target must be the type its group expects, or the cast throws.
 */
package app.avg.result;

import com.lansalix.ai.chat.ui.dialog.bottom.PDFUploadBottomDialog;
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import chat.ModelType;

import app.chat.viewmodel.UploadViewModel;

public final class AvgResultCallback implements Function1 {
    public final int labelGroup;
    public final Object target;

    public AvgResultCallback(Object target, int labelGroup) {
        this.labelGroup = labelGroup;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int labelGroup = this.labelGroup;
        Object target = this.target;
        switch (labelGroup) {
            case 0:
                {
                    AvgVideoResultActivity activity = (AvgVideoResultActivity) target;
                    coil.compose.AsyncImagePainter.State it = (coil.compose.AsyncImagePainter.State) value;
                    AvgVideoResultActivity.Launcher launcher = AvgVideoResultActivity.Launcher;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // isFilterReady becomes true only for an coil.compose.AsyncImagePainter.State.Success status; every other
                    // status sets it to false.
                    boolean loaded = it instanceof coil.compose.AsyncImagePainter.State.Success;
                    activity.isFilterReady().setValue(loaded);
                    return Unit.INSTANCE;
                }

            default:
                {
                    PDFUploadBottomDialog dialog = (PDFUploadBottomDialog) target;
                    String it = (String) value;
                    UploadViewModel model = dialog.getViewModel();
                    // A null string throws here, before any upload is started.
                    Intrinsics.checkNotNull(it);
                    ModelType.ChatModelTypeCompanion companion = ModelType.ChatModelTypeCompanion;
                    File file = dialog.selectedFile;
                    // With no selected file, the name passed to uploadLink is null; the other
                    // numeric arguments are passed as they stand.
                    model.uploadLink(it, 1, null, file != null ? file.getName() : null);
                    return Unit.INSTANCE;
                }
        }
    }
}
