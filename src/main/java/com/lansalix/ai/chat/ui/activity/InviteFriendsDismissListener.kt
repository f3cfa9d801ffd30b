/*
 * Closes InviteFriendsActivity once the success dialog reports its dismissal.
 */
package com.lansalix.ai.chat.ui.activity

import app.chat.support.SuccessDialog

class InviteFriendsDismissListener(private val activity: InviteFriendsActivity) : SuccessDialog.DismissCallback {
    override fun onDismiss() {
        activity.finish()
    }
}
