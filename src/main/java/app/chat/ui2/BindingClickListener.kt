/*
 * Click handler whose action depends on mode: mode 0 empties the input field; any other mode hides
 * the viewModel view and the empty-state root.
 */
package app.chat.ui2

import android.view.View
import app.binding.ChatScreenBinding

class BindingClickListener(
    private val binding: ChatScreenBinding,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                binding.inputField.setText("")
            }

            else -> {
                binding.viewModel.visibility = View.GONE
                binding.emptyState.root.visibility = View.GONE

            }
        }

    }
}
