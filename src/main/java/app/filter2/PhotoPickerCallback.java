/*
 * One owner object serves two callback interfaces. As ActivityResultCallback, it takes a photo-picker result for a
 * Filter2ImageActivity. As a datatransport CriticalSection, it returns ((d_2) owner).A(). Each method casts owner, so
 * its type must suit whichever interface is used. A result with code -1 and a non-empty "key_data"
 * path is reported through NewSelectPhotoBottomDialog. The path is then stored as an UploadFile in
 * either the target or the source slot of the activity's image state.
 */
package app.filter2;

import android.content.Intent;

import app.chat.generate.UploadFile;
import app.ui.binding.LanguageSelectionState;

import com.lansalix.ai.chat.ui.avg.filter.Filter2ImageActivity;
import com.lansalix.ai.chat.ui.selectphoto.NewSelectPhotoBottomDialog;

import ug.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoPickerCallback implements androidx.activity.result.ActivityResultCallback, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection {
    public final Object owner;

    public PhotoPickerCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityResult(Object resultArg) {
        Filter2ImageActivity activity = (Filter2ImageActivity) this.owner;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) resultArg;
        Filter2ImageActivity.Companion companion = Filter2ImageActivity.companion;
        Intrinsics.checkNotNullParameter(result, "result");
        Intent data = result.getData();
        // -1 is Activity.RESULT_OK; any other result code leaves the image state untouched.
        if (result.getResultCode() == -1) {
            String path;
            if (data != null) {
                // A null Intent leaves path null, which ends the method below with no change.
                path = data.getStringExtra("key_data");
            } else {
                path = null;
            }

            // Null and empty paths both skip the report and the state update.
            if (path != null && path.length() != 0) {
                NewSelectPhotoBottomDialog.Companion dialogCompanion = NewSelectPhotoBottomDialog.companion;
                // The Intent is reported before either image slot is updated, so the report runs
                // even when selectedIndex picks the source slot.
                NewSelectPhotoBottomDialog.Companion.reportFromIntent(data);
                LanguageSelectionState imageState = activity.imageLoader;
                // Slot 1 receives the target image, any other slot the source image.
                if (activity.selectedIndex == 1) {
                    imageState.setTargetState(new UploadFile(path, null));
                    // The early return keeps the source state unchanged once the target has been
                    // set.
                    return;
                }
                imageState.setSourceState(new UploadFile(path, null));
            }
        }
    }

    @Override
    public Object execute() {
        // Throws ClassCastException if owner is not a d_2, for example when this instance was
        // built around a Filter2ImageActivity.
        return ((d_2) this.owner).A();
    }
}
