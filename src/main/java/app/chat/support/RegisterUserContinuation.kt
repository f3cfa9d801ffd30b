/*
 * Sends one registration request for the ID held in firebaseIdRef and turns the outcome into
 * analytics and retry calls. A response with ret 200 saves the ID, logs an event and starts
 * AfterRegisterUserJob. Any other ret code, or a thrown exception, reports a failure code and
 * calls retryIfOnline.
 */
package app.chat.support

import android.os.Bundle
import app.chat.tasks.AfterRegisterUserJob
import app.network.AgentServices
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.network.bean.request.RegisterUserRequest
import com.tencent.mmkv.MMKV
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RegisterUserContinuation(private val firebaseIdRef: Ref.ObjectRef<String>, private val channelName: String, private val deviceTag: String) {
    suspend fun registerUser() {
        val result = runCatching { AgentServices.getAgentStore().registerUser(RegisterUserRequest(firebaseIdRef.element, channelName, deviceTag)) }
        // Both the response path and the exception path clear registrationSent before they do
        // anything else.
        result.onSuccess { apiResponse ->
            UserRegistrationManager.registrationSent = false
            if (apiResponse.ret == 200) {
                MMKV.defaultMMKV().putString("pref_firebase_installations_id", firebaseIdRef.element)
                val bundle = Bundle()
                bundle.putString("type", "success")
                bundle.putString("error_code", "200")
                bundle.putString("status", statusLabel(AiChatApplication.getInstance()))
                bundle.putString("address", "https://service.example/api/v1/RegisterUser")
                logEvent(bundle, "ac_event_user_reg")
                // Launched in GlobalScope, so the follow-up job is not tied to this call and keeps
                // running after registerUser returns.
                GlobalScope.launch(Dispatchers.IO) { AfterRegisterUserJob(AiChatApplication.getInstance())() }
            } else {
                UserRegistrationManager.reportRegistrationFailure(apiResponse.ret.toString())
                UserRegistrationManager.retryIfOnline()
            }
        }
        // For an HttpException the failure code is its code(). For any other exception it is the
        // truncateTo100 result of the message, or "unknown" when that result is null.
        result.exceptionOrNull()?.let { th ->
            UserRegistrationManager.registrationSent = false
            UserRegistrationManager.reportRegistrationFailure(
                when (th) {
                    is retrofit2.HttpException -> th.code().toString()
                    else -> truncateTo100(th.message) ?: "unknown"
                }
            )
            UserRegistrationManager.retryIfOnline()
        }
    }
}
