/*
 * Turns a chooser-dialog click into a CropImageActivity.a_2 source and passes it to owner.b.
 */
package app.cropper;

import android.content.DialogInterface;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageActivity$b;

public final class CropDialogClickListener implements DialogInterface.OnClickListener {
    public final CropImageActivity$b owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CropImageActivity.a_2 source;
        // Only index 0 selects CAMERA; any other index, for example 1, selects GALLERY.
        if (i == 0) {
            source = CropImageActivity.a_2.CAMERA;
        } else {
            source = CropImageActivity.a_2.GALLERY;
        }

        CropImageActivity$b chooser = owner;
        chooser.b(source);
    }

    public CropDialogClickListener(CropImageActivity$b chooser) {
        this.owner = chooser;
    }
}
