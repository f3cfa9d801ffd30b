/*
 * Handles a Uri result for CropImageActivity. A null result cancels the crop (setResultCancel);
 * otherwise the Uri is stored in a and, if view c exists, loaded into it asynchronously.
 */
package app.cropper;

import android.net.Uri;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;

import androidx.activity.result.ActivityResultCallback;

public final class UriResultCallback implements ActivityResultCallback {
    public final CropImageActivity activity;

    @Override
    public final void onActivityResult(Object obj) {
        Uri uri = (Uri) obj;
        // A null Uri means the source returned nothing to crop.
        if (uri == null) {
            activity.setResultCancel();
            return;
        }
        activity.a = uri;
        CropImageActivity cropImageActivity = activity;
        CropImageView cropImageView = cropImageActivity.c;
        // c may not exist yet; the Uri is still kept in a either way.
        if (cropImageView != null) {
            cropImageView.setImageUriAsync(uri);
        }
    }

    public UriResultCallback(CropImageActivity cropImageActivity) {
        this.activity = cropImageActivity;
    }
}
