/*
 * Click listener whose integer code picks the action. Code 0 shares an invite message from
 * InviteFriendsActivity and logs the click; any other code dismisses a ClearHistoryEnsureDialog.
 * The target must match the code or the cast throws.
 */
package app.ui.callbacks2;

import android.view.View;

import app.chat.support.AnalyticsUtils;
import app.chat.support.DeviceInfo;
import app.chat.support.ExtensionsKt;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.InviteFriendsActivity;
import com.lansalix.ai.chat.ui.dialog.remind.ClearHistoryEnsureDialog;

public final class InviteOrDismissClickListener implements View.OnClickListener {
    public final int action;

    public final Object target;

    public InviteOrDismissClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                InviteFriendsActivity inviteFriendsActivity = (InviteFriendsActivity) obj;
                // The shared text is the localized invite message followed by the store link,
                // whose referral parameters end with this device's id, so each share carries the
                // sender's id.
                ExtensionsKt.shareText(inviteFriendsActivity, inviteFriendsActivity.getString(R.string.invite_friends_share_text) + "https://play.google.com/store/apps/details?id=com.lansalix.ai.chat.assistant.robot&referrer=utm_source%3Dappcross%26utm_medium%3Drecommend%26utm_campaign%3Dinvite%26uid%3D" + DeviceInfo.getDeviceId());
                // Logged after the share call, whether or not the user completes the share.
                AnalyticsUtils.logEventWithCommonParams(null, "ac_settings_if_page_click");
                return;
            default:
                ((ClearHistoryEnsureDialog) obj).dismissAllowingStateLoss();
                return;
        }
    }
}
