/*
 * Receives a crop result path and, when it is non-empty, launches SaveCropCoroutine with the path,
 * appIcon and activity in the activity's lifecycle scope on kotlinx.coroutines.Dispatchers.getIO(). A null or empty path returns
 * Unit and starts no work.
 */
package cropper;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwnerKt;

import com.lansalix.ai.chat.ui.ape.crop.OnlyPhotoCropActivity;

import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CropResultCallback implements Function1 {
    public final OnlyPhotoCropActivity activity;
    /**
     * Passed through unchanged to SaveCropCoroutine, together with the path.
     */
    public final Bitmap appIcon;

    public CropResultCallback(OnlyPhotoCropActivity activity, Bitmap appIcon) {
        this.activity = activity;
        this.appIcon = appIcon;
    }

    @Override
    public final Object invoke(Object obj) {
        String path = (String) obj;
        int defaultValue = OnlyPhotoCropActivity.DEFAULT_VALUE;
        // Both null and "" skip saving, so the coroutine always gets a path with at least one
        // character.
        if (path != null && path.length() != 0) {
            OnlyPhotoCropActivity activity = this.activity;
            androidx.lifecycle.LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new OnlyPhotoCropActivity.SaveCropCoroutine(path, this.appIcon, activity, null));
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
