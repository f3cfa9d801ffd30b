/*
 * Opens the photo selection bottom sheet, with a listener that sends the chosen image to
 * ImagePickedHandler for the activity. The sheet is shown at most once at a time, and never after
 * the fragment manager has saved its state.
 */
package app.logo.ui;

import androidx.fragment.app.FragmentManager;

import com.lansalix.ai.chat.ui.dialog.bottom.PhotoSelectCallback;
import com.lansalix.ai.chat.ui.dialog.bottom.SelectPhotoBottomDialog;
import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity;

import kotlin.Unit;

public final class OpenPhotoPickerAction implements kotlin.jvm.functions.Function0 {
    public final DorraTraMultiTabActivity $galleryActivityLauncher;

    public OpenPhotoPickerAction(DorraTraMultiTabActivity galleryactivitylauncher) {
        this.$galleryActivityLauncher = galleryactivitylauncher;
    }

    @Override
    public final Object invoke() {
        DorraTraMultiTabActivity tabActivity = this.$galleryActivityLauncher;
        FragmentManager supportFragmentManager = tabActivity.getSupportFragmentManager();
        ImagePickedHandler imagePickedHandler = new ImagePickedHandler(tabActivity);
        // Skips showing when state is saved, since a fragment transaction then fails, and when a
        // sheet with this tag is already present, which prevents stacking duplicates.
        if (!supportFragmentManager.isStateSaved() && supportFragmentManager.findFragmentByTag("SelectPhotoBottomDialog") == null) {
            SelectPhotoBottomDialog selectPhotoBottomDialog = new SelectPhotoBottomDialog();
            // The callback holds both the sheet and the handler; the handler is built on every
            // call, even when the sheet is not shown.
            selectPhotoBottomDialog.setListener(new PhotoSelectCallback(selectPhotoBottomDialog, imagePickedHandler));
            selectPhotoBottomDialog.show(supportFragmentManager, "SelectPhotoBottomDialog");
        }
        return Unit.INSTANCE;
    }
}
