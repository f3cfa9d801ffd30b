/*
 * Consumes every key event by returning true, so keys such as Back never trigger the dialog's
 * default handling.
 */
package dialoglisteners;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class ConsumeKeyListener implements DialogInterface.OnKeyListener {
    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        return true;
    }
}
