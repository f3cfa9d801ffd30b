/*
 * Handles the allow button of the push permission dialog. It logs ac_auth_push_not_sel with type
 * allow, calls PushPermissionHelper.enablePush on the activity, and then dismisses the dialog.
 */
package app.chat.support;

import android.os.Bundle;
import android.view.View;

import com.lansalix.ai.chat.ui.activity.MainActivity;

public final class AllowPushClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final androidx.appcompat.app.AlertDialog dialog;

    public AllowPushClickListener(MainActivity mainActivity, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "allow");
        EventLogger.logEventWithCommonParams(bundle, "ac_auth_push_not_sel");
        PushPermissionHelper.enablePush(activity);
        // Dismissed last, so the dialog stays open if logging or enablePush throws.
        dialog.dismiss();
    }
}
