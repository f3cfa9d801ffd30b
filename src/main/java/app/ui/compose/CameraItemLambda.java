/*
 * List-item content showing a camera action entry. It calls PhotoScreens.ActionItem with the given
 * padding, the camera icon, the localized camera label and GalleryState's onCameraClick callback.
 * When composer.s returns false, composer.H() skips the group instead.
 */
package app.ui.compose;

import com.lansalix.ai.chat.assistant.robot.R$drawable;
import com.lansalix.ai.chat.assistant.robot.R$string;

public final class CameraItemLambda implements tt.q_2 {
    public final float padding;
    public final GalleryState onClick;

    public CameraItemLambda(float padding, GalleryState onClick) {
        this.padding = padding;
        this.onClick = onClick;
    }

    @Override
    public final Object j(Object o, Object o1, Object o2) {
        l1.w_2 item = (l1.w_2) o;
        c2.j_2 composer = (c2.j_2) o1;
        int changed = (Integer) o2;
        ut.n_2.e(item, "$this$item");
        if (composer.s(changed & 1, (changed & 0x11) != 16)) {
            PhotoScreens.ActionItem(padding, R$drawable.ic_pop_camera, a1.c_2.d(R$string.camera, composer), onClick.onCameraClick, composer, 0);
            return et.i0_2.a;
        }

        composer.H();
        return et.i0_2.a;
    }
}
