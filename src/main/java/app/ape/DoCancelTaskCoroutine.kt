/*
 * Cancels a generation task. It signs taskId, uid and the native key together, deletes any pending
 * chat message for that task from the database and the in-memory store, then asks the server to
 * cancel. runCatching swallows every failure, including a null signature.
 */
package app.ape

import com.cipher.CipherUtils
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.network.bean.request.CancelImageTaskRequest
import app.chat.support.DeviceInfo as UserUtils

suspend fun doCancelTaskCoroutine(generateTask: ApeGenerateTask, taskId: String?) {
    runCatching {
        // Returns from the whole function, so no server cancel is sent.
        if (taskId == null) return

        val uid = UserUtils.getUid()
        val ts = taskId + uid + CipherUtils.getCipherKeyFromJNI()
        val signature = CipherUtils.sign(ts.toByteArray(Charsets.UTF_8))!!
        val request = CancelImageTaskRequest(uid, taskId, signature)

        val pending = ApeTaskStore.pendingMap
        pending[taskId]?.let { message ->
            ChatDatabase.getInstance(AiChatApplication.getInstance()).getChatMessageDao().deleteById(message)
            pending.remove(taskId)
            // The removed id and message are kept so other code can tell this task was cancelled.
            ApeTaskStore.removedKeys.add(taskId)
            ApeTaskStore.removedValues.add(message)
        }

        generateTask.api.cancelJob(request)
    }
}
