/*
 * Dismisses a settings dialog on a throttled click, notifying its optional listener first.
 */
package app.chat.ui2

import app.chat.support.ThrottledClickListener

class AutoDismissTimer(private val dialog: SettingsDialogConfig) : ThrottledClickListener(1000L) {

    override fun onThrottledClick() {
        dialog.listener?.onDismiss()
        dialog.dismissAllowingStateLoss()
    }
}
