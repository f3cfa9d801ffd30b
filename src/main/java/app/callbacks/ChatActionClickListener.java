/*
 * Handles clicks with an action chosen by kind: 0 starts prompt creation from an assistant
 * fragment and logs an analytics event, 1 asks for camera permission on the plant capture screen,
 * and any other value closes the discard-image dialog through its listener.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lansalix.ai.chat.ui.activity.PromptCreateActivity;
import com.lansalix.ai.chat.ui.dialog.remind.DiscardImageDialog;
import com.lansalix.ai.chat.ui.fragment.AssistantFragment;
import com.lansalix.ai.chat.ui.plant.PlantCaptureActivity;

import app.chat.support.AnalyticsUtils;
import app.chat.support.ExtensionsKt;
import app.voice.PermissionGrantedAction;

public final class ChatActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ChatActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                AssistantFragment assistantFragment = (AssistantFragment) obj;
                // The intent goes through the fragment's resultLauncher, so any result comes back
                // to the callback registered with that launcher and not to this listener.
                assistantFragment.resultLauncher.launch(new Intent(assistantFragment.requireContext(), PromptCreateActivity.class));
                Bundle bundle = new Bundle();
                bundle.putString("category", "floating_button");
                // The category parameter records that creation was started from the floating
                // button.
                AnalyticsUtils.logEventWithCommonParams(bundle, "ac_assts_asst_create_click");
                return;
            case 1:
                PlantCaptureActivity plantCaptureActivity = (PlantCaptureActivity) obj;
                // A PermissionGrantedAction built with variant 2 is given to the permission check
                // as the follow-up; this click does nothing else.
                ExtensionsKt.checkCameraPermission(plantCaptureActivity, new PermissionGrantedAction(plantCaptureActivity, 2));
                return;
            default:
                DiscardImageHolder discardImageHolder = ((DiscardImageDialog) obj).discardListener;
                // When no discard listener is attached, the click does nothing.
                if (discardImageHolder != null) {
                    discardImageHolder.dialog.dismissNow();
                    return;
                }
                return;
        }
    }
}
