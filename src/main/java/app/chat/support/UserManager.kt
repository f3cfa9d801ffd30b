/*
 * Registers the installation with the chat server and reports invites, signing each request with a
 * key from native code. registerUser logs the outcome as an analytics event and, on failure, calls
 * retryRegisterIfConnected, which calls registerUser again, so the shared retryCount bounds the
 * recursion. The installation id is saved to MMKV only after a 200 reply.
 */
package app.chat.support

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import app.chat.network.ChatApiProvider
import com.cipher.CipherUtils
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.network.bean.request.InviteFriendsRequest
import com.lansalix.ai.chat.network.bean.request.RegisterUserRequest
import com.tencent.mmkv.MMKV
import buildflags.BuildFlags
import retrofit2.HttpException

object UserManager {

    /**
     * Counts retries across all registration attempts; only this object changes it and nothing
     * here resets it, so after three retries later failures are reported but not retried.
     */
    @Volatile
    var retryCount = 0
        private set

    suspend fun registerUser() {
        // Held outside runCatching so onSuccess saves the same id that was sent.
        var installID = ""
        runCatching {
            installID = getInstallationId()
            val cipherKey = CipherUtils.getCipherKeyFromJNI()
            val cipherKeySignature = CipherUtils.a("$installID$cipherKey".toByteArray())
            ChatApiProvider.getChatApi().registerUser(RegisterUserRequest(installID, cipherKeySignature))
        }.onSuccess { response ->
            if (response.ret == 200) {
                // Only a ret of 200 in the body counts as success; any other ret is a failure even
                // though the HTTP call itself returned.
                MMKV.i().putString("pref_firebase_installations_id", installID)

                Bundle().apply {
                    putString("type", "success")
                    putString("error_code", "200")
                    putString("status", NetworkStatusUtils.getNetworkStatus(AiChatApplication.instance))
                    putString("address", "https://api.service.example/api/v1/RegisterUser")
                    logAnalyticsEvent(this, "ac_event_user_reg")
                }
            } else {
                reportRegistrationFailed(response.ret.toString())
                retryRegisterIfConnected()
            }
        }.onFailure { t ->
            val reason = when (t) {
                is HttpException -> "${t.code()}"
                else -> truncateTo100(t.message) ?: "unknown"
            }
            // HTTP errors report their status code; other errors report truncateTo100 of the
            // message, or "unknown" when that gives null.
            reportRegistrationFailed(reason)
            retryRegisterIfConnected()
        }
    }

    private fun reportRegistrationFailed(reason: String) {
        Bundle().apply {
            putString("type", "failed")
            putString("error_code", reason)
            putString("status", NetworkStatusUtils.getNetworkStatus(AiChatApplication.instance))
            putString("address", "https://api.service.example/api/v1/RegisterUser")
            logAnalyticsEvent(this, "ac_event_user_reg")
        }
    }

    // Retries registration at most three times, and only while an active network is available and connected.
    suspend fun retryRegisterIfConnected() {
        if (retryCount < 3 && (AiChatApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo?.let { it.isAvailable && it.isConnected } == true) {
            // Incremented before the nested call, so a failing retry sees the updated count when
            // it comes back here.
            retryCount++
            registerUser()
        }
    }

    suspend fun reportInvite(fiid: String, userId: String) {
        // Nothing is sent when either id is missing.
        if (fiid.isEmpty() || userId.isEmpty()) {
            return
        }
        runCatching {
            val signature = CipherUtils.a("$userId$fiid${CipherUtils.getCipherKeyFromJNI()}".toByteArray())
            ChatApiProvider.getChatApi().inviteUser(InviteFriendsRequest(fiid, userId, signature))
        }.onSuccess { response ->
            if (response.ret == 200) {
                // Results are only logged in dev builds; invites have no retry and no stored
                // state.
                if (BuildFlags.IS_DEV) {
                    Log.d("AIChat", "invite friends report success")
                }
            } else {
                if (BuildFlags.IS_DEV) {
                    Log.d("AIChat", "invite friends report failed, errorCode: ${response.ret}, errorMessage: ${response.msg}")
                }
            }
        }.onFailure { e ->
            if (BuildFlags.IS_DEV) {
                Log.d("AIChat", "invite friends report failed, error message: ${e.message}")
            }
        }
    }
}
