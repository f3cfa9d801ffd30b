/*
 * A grid item that draws the camera tile: PhotoScreens.ActionButton with the camera icon, the
 * localized camera label and the model's onCameraClick handler.
 */
package app.ui.compose;

import com.lansalix.ai.chat.assistant.robot.R;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CameraItemContent implements Function3 {

    public final GalleryPickerClick model;

    public CameraItemContent(GalleryPickerClick model) {
        this.model = model;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        androidx.compose.foundation.lazy.grid.LazyGridItemScope lazyItemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) p0;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int intValue = (Integer) p2;
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // The body runs only when composer.shouldExecute allows it, with the second argument false only when
        // the bits under mask 17 equal 16. Otherwise composer.skipToGroupEnd() is called.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            PhotoScreens.ActionButton(0, R.drawable.ic_pop_camera, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.camera, composer, 0), this.model.getOnCameraClick(), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
