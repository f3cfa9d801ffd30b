/*
 * Reacts to a Boolean grant. A false result, or a missing photoFile, cancels the CameraAction.
 * Otherwise it asks the action to load the photo through an ImageSizeLoader built on that file.
 */
package app.selectphoto;

import java.io.File;

public final class PermissionCallback implements androidx.activity.result.ActivityResultCallback {
    public final CameraAction owner;

    public PermissionCallback(CameraAction owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
        if (!(Boolean)result) {
            this.owner.cancel();
        }
        else {
            final File f = this.owner.getPhotoFile();
            if (f == null) {
                this.owner.cancel();
            }
            else {
                final CameraAction owner = this.owner;
                owner.loadPhoto(new ImageSizeLoader(owner, f));
            }
        }
    }
}
