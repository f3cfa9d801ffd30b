/*
 * List-item content showing a camera action entry. It calls PhotoScreens.ActionItem with the given
 * padding, the camera icon, the localized camera label and GalleryState's onCameraClick callback.
 * When composer.s returns false, composer.H() skips the group instead.
 */
package app.ui.compose;

import com.lansalix.ai.chat.assistant.robot.R;

public final class CameraItemLambda implements kotlin.jvm.functions.Function3 {
    public final float padding;
    public final GalleryState onClick;

    public CameraItemLambda(float padding, GalleryState onClick) {
        this.padding = padding;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        androidx.compose.foundation.lazy.grid.LazyGridItemScope item = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) o;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int changed = (Integer) o2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            PhotoScreens.ActionItem(padding, R.drawable.ic_pop_camera, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.camera, composer, 0), onClick.onCameraClick, composer, 0);
            return kotlin.Unit.INSTANCE;
        }

        composer.skipToGroupEnd();
        return kotlin.Unit.INSTANCE;
    }
}
