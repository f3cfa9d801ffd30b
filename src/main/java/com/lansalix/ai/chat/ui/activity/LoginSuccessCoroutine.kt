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
    showSignedInView()
}
