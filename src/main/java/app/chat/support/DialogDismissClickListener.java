/*
 * Routes a click to one of three dialog actions chosen by kind. It can dismiss a b_2 dialog, open
 * a gallery-delete confirmation over MainActivity, or dismiss an IntegrityPlayWrongDialog with
 * state loss allowed. Each action casts the target to its own type, so the target passed at
 * construction must match the kind.
 */
package app.chat.support;

import android.view.View;

import com.lansalix.ai.chat.ui.activity.MainActivity;
import com.lansalix.ai.chat.ui.dialog.remind.DeleteGalleryEnsureDialog;
import com.lansalix.ai.chat.ui.dialog.remind.IntegrityPlayWrongDialog;

public final class DialogDismissClickListener implements View.OnClickListener {

    // Selects which click action runs.
    public final int kind;
    // The object the click action works on.
    public final Object target;

    public DialogDismissClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        // A target whose type does not match its kind throws ClassCastException on click. Any kind
        // other than 0 or 1 falls to the last branch.
        switch (i) {
            case 0:
                ((androidx.appcompat.app.AlertDialog) obj).dismiss();
                return;
            case 1:
                MainActivity activity = (MainActivity) obj;
                boolean keyboardAdjustEnabled = MainActivity.keyboardAdjustEnabled;

                final DeleteGalleryEnsureDialog deleteGalleryEnsureDialog = new DeleteGalleryEnsureDialog();
                // The callback is built from both the activity and the new dialog, and is attached
                // before show is called.
                deleteGalleryEnsureDialog.setGalleryListener(new MainActivity.GalleryDeleteRequest(activity, deleteGalleryEnsureDialog));
                deleteGalleryEnsureDialog.show(activity.getSupportFragmentManager(), "");
                return;
            default:
                ((IntegrityPlayWrongDialog) obj).dismissAllowingStateLoss();
                return;
        }
    }
}
