/*
 * Key listener for the wrong-IP dialog that consumes every key event by returning true, so Back
 * and other keys never reach the dialog's default handling.
 */
package dialoglisteners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.lansalix.ai.chat.ui.dialog.remind.WrongIpDialog;

public final class WrongIpKeyListener implements DialogInterface.OnKeyListener {
    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        WrongIpDialog.Companion companion = WrongIpDialog.Companion;
        return true;
    }
}
