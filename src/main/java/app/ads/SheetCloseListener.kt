/*
 * The click on a sheet's or dialog's close control (close button, close text, second button): it
 * dismisses the dialog. kind names the caller's control and does not change what the click does.
 */
package app.ads

import android.view.View
import androidx.fragment.app.DialogFragment

class SheetCloseListener @JvmOverloads constructor(
    private val dialog: DialogFragment,
    private val kind: Int = 0,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
