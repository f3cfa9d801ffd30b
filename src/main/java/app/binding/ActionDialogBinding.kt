/*
 * Views of fragment_ensure_clear_history, the two-button confirmation that ActionDialog shows: the
 * positive (action) and negative (close) texts. ActionDialog finds the views and passes them in;
 * the RelativeLayout root is the root.
 */
package app.binding

import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

class ActionDialogBinding(
    private val root: RelativeLayout,
    @JvmField val positiveButton: TextView,
    @JvmField val negativeButton: TextView,
) : ViewBinding {
    override fun getRoot(): RelativeLayout = root
}
