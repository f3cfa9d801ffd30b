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
    AccountActivity.setDeleteLoading(selfActivity, false)
    ToastUtils.showToastResource(selfActivity.selfActivity, R.string.account_delete_success_toast, 1)
    selfActivity.initAccountView()
}

/**
 * The coroutine body launched after the account is deleted: runs deleteAccount on the activity.
 * The completion argument of the compiled form is not used.
 */
class DeleteAccountTask(
    val activity: AccountActivity,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = deleteAccount(activity)
}
