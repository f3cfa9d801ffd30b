/*
 * One object implements two unrelated callbacks over an untyped owner. a() shows a
 * downloading-update toast on a MainActivity owner when the result's a field is -1. get() passes
 * CameraCharacteristics.FLASH_INFO_AVAILABLE to the owner's a() and returns what that gives.
 */
package app.ui.callbacks2;

import android.hardware.camera2.CameraCharacteristics;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.MainActivity;

import app.chat.support.ToastUtils;
import androidx.core.util.Supplier;
import kotlin.Lazy;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import android.app.Activity;

public final class UpdateFlashListener implements ActivityResultCallback, Supplier {
    /**
     * Must be a MainActivity when a() is used and a CameraCharacteristicsCompat when get() is used; the wrong type fails
     * at the cast.
     */
    public final Object owner;

    public UpdateFlashListener(Object obj) {
        this.owner = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        Intrinsics.checkNotNullParameter((ActivityResult) obj, "it");
        if (((ActivityResult) obj).getResultCode() == Activity.RESULT_OK) {
            ToastUtils.show((MainActivity) this.owner, R.string.msg_downloading_update, 1);
        }
    }

    @Override // androidx.core.util.Supplier
    public Object get() {
        CameraCharacteristics.Key key = CameraCharacteristics.FLASH_INFO_AVAILABLE;
        return ((CameraCharacteristicsCompat) this.owner).get(key);
    }
}
