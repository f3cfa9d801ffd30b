/*
 * After a fixed one-second wait, ends the account screen's delete loading, shows a success toast
 * and rebuilds the account view.
 */
package com.lansalix.ai.chat.ui.activity

import com.lansalix.ai.chat.assistant.robot.R
import kotlinx.coroutines.delay
import app.chat.support.ToastUtils

suspend fun deleteAccount(selfActivity: AccountActivity){
    delay(1000)
    selfActivity.isDeleteLoading(false)
    ToastUtils.showToastResource(selfActivity.selfActivity, R.string.account_delete_success_toast, 1)
    selfActivity.initAccountView()
}
