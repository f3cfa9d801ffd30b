/*
 * Resumes one pending record through the coordinator. Ordinary failures are logged with the
 * session and execution ids and go no further.
 */
package aid.resultchat

import android.util.Log
import cn.thinkingdata.analytics.utils.m_2
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatTaskCoordinator
import java.util.concurrent.CancellationException

private suspend fun launchRecoveryCoroutine(
    coordinator: AidResultChatTaskCoordinator,
    record: AidResultChatPendingRecord,
) {
    try {
        m_2.f()
        coordinator.processTask(record)
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        Log.e("AidResultChatRecovery", "Unable to recover session=${record.sessionId}, execution=${record.executionId}", error)
    }
}
