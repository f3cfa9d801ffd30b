/*
 * Shows a success dialog once for each new invite-based premium transaction, remembering the last
 * shown transaction id in MMKV so repeated updates don't show it again.
 */
package com.lansalix.ai.chat.ui.activity

import com.lansalix.ai.chat.network.bean.response.GetUserInfoResponse
import com.tencent.mmkv.MMKV
import app.chat.support.SuccessDialog

class UserInfoHandler(
    private val activity: MainActivity
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The cast throws if the value is null or another type.
        val userInfo = value as GetUserInfoResponse
        if (userInfo.isPremiumByInvite()) {
            val lastOne = MMKV.i().getString("key_invite_transaction_id", "")
            if (userInfo.transactionId != lastOne) {
                MMKV.i().putString("key_invite_transaction_id", userInfo.transactionId)
                SuccessDialog.show(activity, null)
            }
        }
    }
}
