package com.lansalix.ai.chat.ui.activity

import com.tencent.mmkv.MMKV
import kotlinx.coroutines.delay

suspend fun AccountActivity.loginSuccess(email: String) {
    delay(1000L)
    setLoginLoading(false)
    val mmkv = MMKV.defaultMMKV()
    // Stores epoch milliseconds; sign-out writes 0 to this same key.
    mmkv.putLong("key_last_login_time", System.currentTimeMillis())
    mmkv.putString("key_account_email", email)
    initAccountView()
}

/**
 * The coroutine body AccountLoadTask launches once a login is accepted: runs loginSuccess with
 * the e-mail. The completion argument of the compiled form is not used.
 */
class LoginSuccessCoroutine(
    val activity: AccountActivity,
    val email: String,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.loginSuccess(email)
}
