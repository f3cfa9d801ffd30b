/*
 * When a result arrives, calls the owning CameraAction's checkPermission function again. It then
 * either opens the camera or cancels and runs resetAction. The result itself is only checked for
 * null and is never read.
 */
package app.selectphoto;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceCallback implements androidx.activity.result.ActivityResultCallback {
    public final CameraAction owner;

    public ChoiceCallback(CameraAction owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
        final androidx.activity.result.ActivityResult it = (androidx.activity.result.ActivityResult)result;
        Intrinsics.checkNotNullParameter(it, "it");
        if ((Boolean)this.owner.checkPermission.invoke()) {
            this.owner.openCamera();
        }
        else {
            this.owner.cancel();
            final kotlin.jvm.functions.Function0 invoke = this.owner.resetAction;
            invoke.invoke();
        }
    }
}
