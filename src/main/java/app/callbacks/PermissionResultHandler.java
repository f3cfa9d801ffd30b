/*
 * Two Function1 callbacks picked by kind. Kind 0 opens the camera on a ChatFragment when given
 * true, and otherwise launches the camera permission request. Any other kind ignores its argument
 * and stops a ValueAnimator.
 */
package app.callbacks;

import android.animation.ValueAnimator;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionResultHandler implements Function1 {
    public final Object target;
    public final int kind;

    public PermissionResultHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0: {
                ChatFragment fragment = (ChatFragment) this.target;
                // Unboxing a null argument throws NullPointerException.
                if ((Boolean) p) {
                    fragment.openCamera();
                } else {
                    fragment.cameraPermissionLauncher.launch("android.permission.CAMERA");
                }
                return Unit.INSTANCE;
            }
            default: {
                ValueAnimator animator = (ValueAnimator) this.target;
                // cancel runs first and the update listeners are removed after it, so no later
                // frames reach them.
                animator.cancel();
                animator.removeAllUpdateListeners();
                return Unit.INSTANCE;
            }
        }
    }
}
