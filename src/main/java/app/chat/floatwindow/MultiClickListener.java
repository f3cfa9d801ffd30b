/*
 * Handles clicks for three screens, picked by the selector given at construction. Selector 0 runs
 * a ChatSceneInputLayout's action callback, 1 opens the user agreement page from
 * BillingAlignDorraTra2Activity, and any other value opens the invite-friends screen from
 * SettingsActivity. The target is held as a KeyEvent.Callback, which views and activities both
 * implement, and is cast back on click.
 */
package app.chat.floatwindow;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.lansalix.ai.chat.ui.activity.InviteFriendsActivity;
import com.lansalix.ai.chat.ui.activity.SettingsActivity;
import com.lansalix.ai.chat.ui.billing.dorratra.BillingAlignDorraTra2Activity;
import com.lansalix.ai.chat.ui.view.ChatSceneInputLayout;
import com.safedk.android.utils.Logger;
import com.tencent.mmkv.MMKV;

import app.chat.support.AnalyticsUtils;
import app.chat.support.ExtensionsKt;
import app.ui.binding.ActivitySettingsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiClickListener
implements View.OnClickListener {
    public final int type;
    public final KeyEvent.Callback target;

    public MultiClickListener(KeyEvent.Callback callback, int n) {
        this.type = n;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                MultiClickListener.handleSceneAction((ChatSceneInputLayout)this.target, view);
                return;
            }
            case 1: {
                MultiClickListener.openUserAgreement((BillingAlignDorraTra2Activity)this.target, view);
                return;
            }
            default: {
                MultiClickListener.openInviteFriends((SettingsActivity)this.target, view);
                return;
            }
        }
    }

    /**
     * The callback runs only when neither the text input view nor the file input view reports
     * right state 2 and a callback is set. If either reports 2, the click is ignored.
     */
    private static void handleSceneAction(ChatSceneInputLayout chatSceneInputLayout, View view) {
        Function0<Unit> function0;
        if (chatSceneInputLayout.getBinding().linkChatInput.getRightState() != 2 && chatSceneInputLayout.getBinding().fileChatInput.getRightState() != 2 && (function0 = chatSceneInputLayout.getCloseSceneListener()) != null) {
            function0.invoke();
        }
    }

    private static void openUserAgreement(BillingAlignDorraTra2Activity billingAlignDorraTra2Activity, View view) {
        ExtensionsKt.openUrl(billingAlignDorraTra2Activity, "https://legal.example/useragreement.html");
    }

    /**
     * Logs the analytics event, then launches InviteFriendsActivity. After that, if the badge is
     * visible, it is hidden and a clicked flag is saved in
     * the default MMKV store. The flag is therefore written only on clicks made while the badge
     * was showing.
     */
    private static void openInviteFriends(SettingsActivity settingsActivity, View view) {
        AnalyticsUtils.logEventWithCommonParams(null, "ac_settings_if_click");
        startActivityWithLog(settingsActivity, new Intent(settingsActivity, InviteFriendsActivity.class));
        if (settingsActivity.getBinding().inviteFriendsLayout.badge.getVisibility() == View.VISIBLE) {
            settingsActivity.getBinding().inviteFriendsLayout.badge.setVisibility(View.GONE);
            MMKV.defaultMMKV().putBoolean("key_is_invite_friends_clicked", true);
        }
    }

    /**
     * Logs a fixed debug line, then starts the intent from the given Context; a null intent starts
     * nothing.
     */
    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
