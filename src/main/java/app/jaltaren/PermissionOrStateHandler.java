/*
 * A single Function1 that serves two roles, chosen by kind. With kind 0, target is a
 * MutableIntState and value is LayoutCoordinates, and the layout height is stored. With any other
 * kind, target is a PlantCaptureActivity and value is a Boolean permission result.
 */
package app.jaltaren;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.lansalix.ai.chat.ui.plant.PlantCaptureActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind=0：将布局高度写入 MutableIntState；
 * 其他：处理相机权限结果，已授权则启动相机，否则再次请求权限。
 */
public final class PermissionOrStateHandler implements Function1 {
    public final int kind;
    public final Object target;

    public PermissionOrStateHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                MutableIntState state = (MutableIntState) target;
                LayoutCoordinates coordinates = (LayoutCoordinates) value;
                Intrinsics.checkNotNullParameter(coordinates, "it");
                // The low 32 bits of the packed size are the height, and they are written into the
                // state.
                state.setIntValue((int) (app.ui.compose.JvmCompose.size(coordinates) & 0xffffffffL));
                return Unit.INSTANCE;
            }
            default: {
                PlantCaptureActivity activity = (PlantCaptureActivity) target;
                // A null Boolean would throw on unboxing. True opens the camera; false launches
                // pickImageLauncher with the camera permission string to ask again.
                if ((Boolean) value) {
                    activity.startCamera(false);
                } else {
                    activity.pickImageLauncher.launch("android.permission.CAMERA");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
