/*
 * Passes the current epoch milliseconds and the key notification_permission_dialog_dismiss_time to
 * m on MMKV.j() at every dismissal, so only the latest time is kept.
 */
package app.chat.support;

import android.content.DialogInterface;

import com.tencent.mmkv.MMKV;

public final class PermissionDialogDismissListener implements DialogInterface.OnDismissListener {

    // Remembers when the notification permission dialog was last dismissed.
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        MMKV.j().m(System.currentTimeMillis(), "notification_permission_dialog_dismiss_time");
    }
}
