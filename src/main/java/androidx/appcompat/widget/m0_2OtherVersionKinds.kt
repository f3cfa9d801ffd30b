/*
 * The kind of the merged Runnable m0_2 (25) that another app version's text input dialog posted
 * 100 ms after its view was made. Kept here as it stood, out of the build with that dialog (see
 * README): app/chat/ui2/TextInputDialog is the other copy of PromptCreateEnsureAddDialog (the same
 * six views in the same order), this version's PromptCreateActivity opens PromptCreateEnsureAddDialog,
 * and only ViewClickDispatcher's kind 6, which nothing creates (now in
 * app/ads/ViewClickDispatcherOtherVersionKinds.kt), opened TextInputDialog.
 */
package androidx.appcompat.widget

import app.chat.support.KeyboardHelper
import app.chat.ui2.TextInputDialog

internal fun runOtherVersionKind(target: Any?, kind: Int) {
        when (kind) {
            25 -> {
                val dialog = target as TextInputDialog
                val editText = dialog.binding.editText
                editText.requestFocus()
                KeyboardHelper(dialog.requireContext()).showKeyboard(editText)
            }
        }
}
