/*
 * Logs an account out on the server, and only when the reply's ret is 200 clears the stored login
 * time and sign-in flag and marks the billing view model as logged out.
 */
package com.lansalix.ai.chat.ui.activity

import app.network.AgentServices
import com.lansalix.ai.chat.AiChatApplication
import com.tencent.mmkv.MMKV
import app.chat.support.DeviceInfo

/**
 * 账号退出登录
 */
suspend fun logoutAdmin(account: String){
    // Exceptions from the request are caught here, so any failure gives a null result and an early
    // return.
    val loginResponseResult = runCatching {
        val params = hashMapOf<String, Any>()
        params["uid"] = DeviceInfo.getDeviceId()
        params["account"] = account
        AgentServices.getAgentStore()
            .logout(params)
    }
    val loginResponse = loginResponseResult.getOrNull()
    val success = loginResponse != null && loginResponse.ret == 200
    if (!success){
        return
    }
    val mmkv = MMKV.defaultMMKV()
    mmkv.putLong("key_last_login_time",0)
    mmkv.putInt("key_account_sign_in",0)//退出登录时取消账号登录状态
    AiChatApplication.instance.getBillingViewModel().updateLoginState(false,true)
}
