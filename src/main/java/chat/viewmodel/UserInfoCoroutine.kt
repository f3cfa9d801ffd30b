/*
 * Fetches account info using the installation id and an MD5 of that id plus the native cipher key.
 * The result is published to userInfoLiveData, and its freeDays value is stored in MMKV. When a
 * parseable expiry is present, it also updates premium state and logs a review account out once
 * that account has expired. Code 10201 triggers user registration, and other errors are only
 * logged in dev builds.
 */
package chat.viewmodel

import android.util.Log
import app.chat.network.ChatApiProvider
import app.chat.support.UserManager
import app.chat.support.getInstallationId
import com.cipher.CipherUtils
import com.lansalix.ai.chat.ui.activity.AccountActivity
import com.lansalix.ai.chat.ui.activity.LoginOutAdminCoroutine
import com.tencent.mmkv.MMKV
import buildflags.BuildFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal suspend fun AppViewModel.UserInfoCoroutine() {
    runCatching {
        val uid = getInstallationId()
        val cipherKey = CipherUtils.getCipherKeyFromJNI()
        val md5Text = uid + cipherKey
        val md5 = CipherUtils.md5(md5Text.toByteArray())
        ChatApiProvider.chatApi.getUserInfo(
            hashMapOf<String, Any>(
                "uid" to uid,
                "md5" to md5
            )
        )
    }.onSuccess { response ->
        with(response) {
            if (ret == 200) {
                data?.let {
                    // Without a parseable expiry, the premium update and the review-account check
                    // are skipped, but the info is still posted and saved.
                    val premiumTimeout = it.dateExpired?.toLongOrNull()
                    if (premiumTimeout != null) {
                        val timeout = premiumTimeout.toLong()
                        val mmkv = MMKV.defaultInstance()
                        val email = mmkv.getString("key_account_email", "")
                            ?: ""

                        // Log the review account out once its premium period has expired
                        if (AccountActivity.isReviewAccount(email)) {
                            val current = System.currentTimeMillis()
                            // dateExpired is read as seconds and scaled to milliseconds before the
                            // comparison, so 100 becomes 100000.
                            if (current > (timeout * 1000)) {
                                // The logout runs in GlobalScope, so it outlives the caller's
                                // scope and is not awaited.
                                GlobalScope.launch(Dispatchers.IO) {
                                    LoginOutAdminCoroutine(email)
                                }
                            }
                        }
                        updatePremiumState(it.isPremium, false)
                    }
                    userInfoLiveData.postValue(it)
                    MMKV.defaultInstance().putInt("key_free_day", it.freeDays) // 保存到本地
                }
            } else {
                if (ret == 10201) {
                    // Code 10201 triggers registration instead of posting any data.
                    UserManager.registerUser()
                }
                if (BuildFlags.IS_DEV) {
                    Log.d("AIChat", "getUserInfo error code: $ret, error message: $msg")
                }
            }
        }
    }.onFailure {
        if (BuildFlags.IS_DEV) {
            Log.d("AIChat", "getUserInfo error: ${it.message}")
        }
    }
}
