/*
 * Handles a gallery pick for GalleryAction. Loading starts, through an ImageLoadTask of kind 0,
 * only when a is -1 and the Intent carries a data Uri. Every other outcome sets the owner's state
 * back to Idle.
 */
package app.selectphoto;

import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

public final class ActivityResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final GalleryAction owner;

    public ActivityResultCallback(GalleryAction owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
        final androidx.activity.result.ActivityResult it = (androidx.activity.result.ActivityResult)result;
        Intrinsics.checkNotNullParameter(it, "result");
        if (it.getResultCode() != Activity.RESULT_OK) {
            this.owner.setState(ResSection.Idle);
        }
        else {
            final Intent b = it.getData();
            if (b != null) {
                final Uri data = b.getData();
                if (data != null) {
                    final GalleryAction owner = this.owner;
                    owner.loadPhoto(new ImageLoadTask(0, data, owner));
                    // Return here so the Idle assignment below does not follow loadPhoto.
                    return;
                }
            }
            this.owner.setState(ResSection.Idle);
        }
    }
}
