/*
 * When the dialog is dismissed, passes the current time in milliseconds and the key
 * notification_permission_dialog_dismiss_time to MMKV.i().l.
 */
package app.chat.support;

import android.content.DialogInterface;

import com.tencent.mmkv.MMKV;

public final class NotificationDialogDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        MMKV.i().l(System.currentTimeMillis(), "notification_permission_dialog_dismiss_time");
    }
}
