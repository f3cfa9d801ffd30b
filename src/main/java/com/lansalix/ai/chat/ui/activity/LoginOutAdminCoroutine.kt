/*
 * Sends a logout request for an e-mail, signed with an MD5 of the e-mail, installation id and a
 * key from native code, and only on a 200 reply resets the stored login time and sign-in flag and
 * marks the app unsubscribed.
 */
package com.lansalix.ai.chat.ui.activity

import app.chat.network.ChatApiProvider
import app.chat.support.getInstallationId
import com.cipher.CipherUtils
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.network.bean.ApiResponse
import com.tencent.mmkv.MMKV

suspend fun loginOutAdmin(email: String) {
    val result: ApiResponse<*>? = runCatching {
        val uid = getInstallationId()
        val src = "$email${uid}${CipherUtils.getCipherKeyFromJNI()}"
        val md5 = CipherUtils.md5(src.toByteArray())
        val req = hashMapOf<String, Any>()
        req["uid"] = uid
        req["account"] = email
        req["md5"] = md5
        ChatApiProvider.getLoginApi().logout(req)
    }.getOrNull()
    // runCatching turns any thrown error into null, so a failed request leaves local state
    // unchanged, just like a reply other than 200.
    if (result == null || result.ret != 200) {
        return
    }
    val mmkv = MMKV.defaultMMKV()
    mmkv.putLong("key_last_login_time", 0L)
    mmkv.putInt("key_account_sign_in", 0)
    val app = AiChatApplication.instance
    val pomelo = app.mainViewModel
    pomelo.setSubscribed(false, true)
}
