/*
 * Fetches the decoration config and stores the outcome, success or failure, in shared Ref holders
 * for later calls. The mutex serializes callers, so one arriving mid-fetch waits, then reads the
 * stored response or rethrows the stored error.
 */
package app.jaltaren

import app.network.AgentServices
import com.lansalix.ai.chat.network.bean.ApiResponse
import com.lansalix.ai.chat.network.bean.response.AidSettingResponseDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex

class ServerConfigCallbackCoroutine(
    private val mutex: Mutex,
    private val onError: Ref.ObjectRef<Throwable?>,
    private val onResult: Ref.ObjectRef<ApiResponse<AidSettingResponseDto>?>,
    private val viewModel: JaltaRenViewModel,
) {
    suspend fun invoke(): ApiResponse<AidSettingResponseDto>? {
        // The lock is held across both the check and the fetch, so two callers cannot both send
        // the request.
        mutex.lock(null)
        return try {
            // A failure or response from an earlier call is reused instead of fetching again
            val error = onError.element
            if (error != null) {
                throw error
            }
            val result = onResult.element
            if (result != null) {
                return result
            }
            try {
                val settings = AgentServices.getAgentStore().getDecorationConfigs(HashMap<String, Any>().apply {
                    put("type", 0)
                })
                val data = settings.data
                // This throw lands in the catch below, so an incomplete config is stored as an
                // error and later calls rethrow it.
                if (data == null || data.rooms.isNullOrEmpty() || data.styles.isEmpty() || data.hues.isEmpty()) {
                    throw IllegalArgumentException("Server config is empty")
                }
                onResult.element = settings
                settings
            } catch (th: Throwable) {
                onError.element = th
                throw th
            }
        } finally {
            // This runs on both return and throw, so waiting callers are always released.
            mutex.unlock(null)
        }
    }
}
