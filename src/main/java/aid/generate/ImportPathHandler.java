/*
 * Takes an image path from an import step. A null path shows an "import failed" toast. A valid
 * path either replaces the current image or is added as a new reference, depending on the mode
 * fixed at construction.
 */
package aid.generate;

import app.tellavia.TellaViaViewModel;
import app.chat.support.ToastUtils;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.image.designer.aid.StyleTransferActivity;

import content.catalog.MediaResource;

import kotlin.Unit;
import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

public final class ImportPathHandler implements Function1 {
    public final StyleTransferActivity activity;
    public final boolean replaceMode;

    public ImportPathHandler(StyleTransferActivity activity, boolean replaceMode) {
        this.activity = activity;
        this.replaceMode = replaceMode;
    }

    @Override
    public final Object invoke(Object obj) {
        String imagePath = (String) obj;
        StyleTransferActivity activity = this.activity;
        // A null path is the only failure signal, and the view model is not touched on that path.
        if (imagePath == null) {
            Lazy handler = ToastUtils.mainHandler;
            ToastUtils.showToastResource(activity.selfActivity, R.string.style_fusion_import_failed, 0);
            return Unit.INSTANCE;
        }
        TellaViaViewModel viewModel = activity.getViewModel();
        // When replaceMode is true, the single image path is replaced. Otherwise the path is
        // wrapped as a MediaResource with a null second argument and added as a one-element
        // collection, so earlier images are kept.
        if (this.replaceMode) {
            viewModel.setImagePath(imagePath);
        } else {
            viewModel.addImages(CollectionsKt.listOf(MediaResource.ResourceFactory.create(imagePath, null)));
        }
        return Unit.INSTANCE;
    }
}
