package app.chat.ui

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.chat.support.DialogHelper
import app.chat.support.UNIT_CALLBACK

/**
 * One click handler serving several screens. kind picks the branch, and first and second must have
 * the types that branch casts to, or the click throws ClassCastException.
 */
internal class MultiClickListener(private val kind: Int, private val first: Any, private val second: Any) : View.OnClickListener {
  override fun onClick(v: View) {
    // Types per kind: 0 is ExploreAdapter and CategoryViewHolder. 2 is Activity and AlertDialog.
    // Kind 1, another version's chat empty state, stands in MultiClickListenerOtherVersionKinds.kt.
    // The kind for BaseViewHolderAdapter and
    // BaseViewHolder ran a list library's holder click; it stands in MultiClickListenerLibraryKinds.kt.
    when(kind) {
      0 -> {
        run {
          val holder = second as ExploreAdapter.CategoryViewHolder

          val binding = holder.binding

          val listener = (first as ExploreAdapter).listener
          // The listener receives the blur panel before it is made visible. A null listener skips
          // only this callback.
          listener?.onTopBarBound(binding.blurPanel.root)
          binding.blurPanel.root.visibility = View.VISIBLE
        }
      }
      2 -> {
        run {
          val owner = first as Activity
          val state = second as AlertDialog
          UNIT_CALLBACK
          // The click is handled before the dialog is dismissed, while the activity is still
          // passed in.
          DialogHelper.handleClick(owner)
          state.dismiss()
        }
      }
    }
    return
  }
}
