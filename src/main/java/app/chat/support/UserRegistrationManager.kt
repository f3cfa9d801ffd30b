/*
 * Drives a device integrity token request and reports registration failures and invites.
 * requestVerdict needs the application's integrityConfig; when it is missing, the call only starts
 * initialization and returns, so it must be called again. The sent flag is set before the request
 * and cleared here only when the request fails. retryIfOnline adds up to three further requestVerdict calls while
 * online.
 */
package app.chat.support

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.ChatDefaults
import com.lansalix.ai.chat.network.bean.request.InviteFriendsRequest
import com.tencent.mmkv.MMKV
import app.network.AgentServices
import app.network.NetworkUtils
import kotlin.jvm.internal.Ref

object UserRegistrationManager {
        @Volatile
        private var hasSentFirebaseBridge = false
        @Volatile
        private var retryCount = 0

        /**
         * The sent flag, which RegisterUserContinuation clears once the registration request has
         * an outcome.
         */
        internal var registrationSent: Boolean
                get() = hasSentFirebaseBridge
                set(value) {
                        hasSentFirebaseBridge = value
                }

        internal fun reportRegistrationFailure(errCode: String?) = logFailure(errCode)

        /**
         * True once any string, even an empty one, is stored under the key in the default MMKV
         * instance.
         */
        fun isRegistered(): Boolean = MMKV.defaultMMKV().decodeString(
                "pref_firebase_installations_id"
        ) != null

        suspend fun requestVerdict() {
                // The token lives in an ObjectRef, so the success handler built below shares the
                // holder that receives the device id.
                val token = Ref.ObjectRef<String>()
                token.element = ""
                if (AiChatApplication.getInstance().integrityConfig == null) {
                        AiChatApplication.getInstance().initIntegrityProvider()
                        return
                }
                if (hasSentFirebaseBridge) {
                        return
                }
                // The flag is set before requesting, so a call made while a request is in flight
                // also returns early.
                hasSentFirebaseBridge = true
                token.element = DeviceInfo.getDeviceId()
                val tokenProvider = AiChatApplication.getInstance().integrityConfig!!
                // The device id is the request hash. Success goes to ChatResultListener, and
                // failures are logged and clear the sent flag.
                val request = StandardIntegrityManager.StandardIntegrityTokenRequest.builder()
                        .setRequestHash(token.element)
                        .build()
                tokenProvider.request(request)
                        .addOnSuccessListener(ChatResultListener(token)::invoke)
                        .addOnFailureListener { e ->
                                hasSentFirebaseBridge = false
                                logFailure(e.message)
                        }
        }

        /**
         * Logs a failed registration with its error code, the describeNetwork status and the
         * registration endpoint.
         */
        internal fun logFailure(errCode: String?) {
                val bundle = Bundle().apply {
                        putString("type", "failed")
                        putString("error_code", errCode)
                        putString("status", describeNetwork(AiChatApplication.getInstance()))
                        putString(
                                "address",
                                "https://service.example/api/v1/RegisterUser"
                        )
                }
                AnalyticsUtils.logEventWithCommonParams(bundle, "ac_event_user_reg")
        }

        internal suspend fun retryIfOnline() {
                // retryCount grows only when a call goes through, so offline checks do not use up
                // the three attempts.
                if (retryCount >= 3) {
                        return
                }
                val app = AiChatApplication.getInstance()
                val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                val activeInfo = cm?.activeNetworkInfo
                if (activeInfo == null || !activeInfo.isAvailable || !activeInfo.isConnected) {
                        return
                }
                ++retryCount
                requestVerdict()
        }

        suspend fun reportInvite(participant: String, requestId: String) {
                // Nothing is sent when either id is empty.
                if (requestId.isEmpty() || participant.isEmpty()) {
                        return
                }
                try {
                        // The signature covers requestId then participant and travels with both in
                        // the request.
                        val value = NetworkUtils.signValues(requestId, participant)
                        val response = AgentServices.getAgentStore().inviteUser(
                                InviteFriendsRequest(
                                        participant,
                                        requestId,
                                        value
                                )
                        )

                        if (response.ret == 200) {
                            ChatDefaults.DEFAULT_VALUE
                        } else {
                            ChatDefaults.DEFAULT_VALUE
                                response.ret
                                response.msg
                        }
                } catch (t: Throwable) {
                        ChatDefaults.DEFAULT_VALUE
                        t.message
                }
        }
}
