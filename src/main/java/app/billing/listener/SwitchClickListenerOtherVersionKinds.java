/*
 * The non-zero kinds of SwitchClickListener, kept here as they stood, out of the build (see
 * README): they cast the target to a SelectPhotoBottomDialog and run the camera permission check
 * with a picker.ImagePickCallback, which no file holds. This version's SelectPhotoBottomDialog
 * asks for the camera through its own pickImageLauncher, and no file builds the listener with a
 * kind other than 0.
 */
package app.billing.listener;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import picker.ImagePickCallback;

import app.chat.support.ExtensionsKt;

import com.lansalix.ai.chat.ui.dialog.bottom.SelectPhotoBottomDialog;

import kotlin.jvm.internal.Intrinsics;

final class SwitchClickListenerOtherVersionKinds {
    final int kind;
    final Object target;

    SwitchClickListenerOtherVersionKinds(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    void onClick() {
        switch (this.kind) {
            default: {
                // Every non-zero kind lands here, e.g. 1 or 7, so a BillingAlignAid2Activity
                // passed with kind 1 fails this cast.
                final Fragment dialog = (SelectPhotoBottomDialog)this.target;
                final FragmentActivity requireActivity = dialog.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                ExtensionsKt.checkCameraPermission(requireActivity, new ImagePickCallback(dialog, 1));
                return;
            }
        }
    }
}
