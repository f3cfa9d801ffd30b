/*
 * Shared click handler whose action is chosen by kind. With kind 0, target is cast to a
 * BillingAlignAid2Activity and the user agreement page is opened. Any other kind casts target to a
 * SelectPhotoBottomDialog and runs the camera permission check with an ImagePickCallback. The
 * target type must match kind, or the cast throws ClassCastException.
 */
package app.billing.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import picker.ImagePickCallback;

import app.chat.support.ExtensionsKt;

import com.lansalix.ai.chat.ui.billing.aid.BillingAlignAid2Activity;
import com.lansalix.ai.chat.ui.dialog.bottom.SelectPhotoBottomDialog;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SwitchClickListener(final Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final BillingAlignAid2Activity activity = (BillingAlignAid2Activity)this.target;
                final int DEFAULT_INDEX = BillingAlignAid2Activity.DEFAULT_INDEX;
                ExtensionsKt.openUrl(activity, "https://legal.example/useragreement.html");
                return;
            }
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
