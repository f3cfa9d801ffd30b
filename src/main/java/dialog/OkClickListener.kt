/*
 * The OK button of an information dialog (the About screen's remote-config dump): it closes the
 * dialog and does nothing else.
 */
package dialog

import android.content.DialogInterface

class OkClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
