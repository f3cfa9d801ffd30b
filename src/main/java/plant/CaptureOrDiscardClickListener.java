/*
 * One click listener class shared by two screens and chosen by type. Type 0 treats the target as a
 * PlantCaptureActivity and runs the camera permission check with a MixedCallback. Any other type
 * treats the target as a DiscardImageDialog, discards the chat image through the fragment's view
 * model and closes the host when it is a ChatActivity.
 */
package plant;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.chat.floatwindow.MixedCallback;
import app.chat.support.ExtensionsKt;
import app.callbacks.DiscardImageHolder;

import com.lansalix.ai.chat.ui.activity.ChatActivity;
import com.lansalix.ai.chat.ui.dialog.remind.DiscardImageDialog;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.plant.PlantCaptureActivity;

public final class CaptureOrDiscardClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * The type must match the class of obj; otherwise the cast in onClick throws
     * ClassCastException.
     */
    public CaptureOrDiscardClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Activity activity;
        switch (this.type) {
            case 0:
                PlantCaptureActivity plantCaptureActivity = (PlantCaptureActivity) this.target;
                ExtensionsKt.checkCameraPermission(plantCaptureActivity, new MixedCallback(plantCaptureActivity, 1));
                return;
            default:
                DiscardImageHolder discardImageHolder = ((DiscardImageDialog) this.target).discardListener;
                // With no discard listener set, the click does nothing.
                if (discardImageHolder != null) {
                    ChatFragment chatFragment = discardImageHolder.fragment;
                    chatFragment.getChatViewModel().cancelImageTask(null);
                    FragmentActivity activity2 = chatFragment.getActivity();
                    // Other host activities stay open; only a ChatActivity host is finished after
                    // the discard.
                    if (activity2 instanceof ChatActivity) {
                        activity = (ChatActivity) activity2;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        activity.finish();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
