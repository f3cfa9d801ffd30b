/*
 * Regenerates an answer. Given an answer snapshot, it finds the question that produced it,
 * rebuilds that question's text or material and image input, logs an event, and submits an
 * AidResultChatRegenerateCommand through viewModel.runTask. If any prerequisite is missing (no
 * taskParams, no entity, not ready to send, no matching question, nothing to send), it returns
 * without starting a task.
 */
package aid.resultchat

import app.callbacks.ChatInputDefaultsLambda
import app.chat.support.ChatTurnHelper
import app.chat.support.ChatUiUtils
import app.chat.support.EventTracker
import app.chat.support.PipelineFactory
import app.chat.generate.ModelHelper
import chat.result.ChatSnapshot
import chat.result.MessageRole
import com.lansalix.ai.chat.ui.image.resultchat.ResultChatViewModel
import java.util.UUID

class SendAnswerAction(
    private val viewModel: ResultChatViewModel
) : (ChatSnapshot) -> Unit {
    override fun invoke(item: ChatSnapshot) {
        val params = viewModel.taskParams ?: return
        val aidFunc = params.aidFunc
        val uiState = viewModel.uiState.value
        val entity = uiState.entity ?: return

        if (!viewModel.uiState.value.isReadyToSend()) return

        // The question is the QUESTION entry whose snapshotId equals the answer's questionId.
        val question = uiState.messages.find {
            it.role == MessageRole.QUESTION &&
                    it.snapshotId == item.questionId
        }
        if (question == null) return

        //重新生成
        val inputText = if (question.materialId == null) {
            question.content.trim()
        } else {
            ""
        }
        val senderInputText = inputText
        if (senderInputText.isEmpty() && question.materialId == null) return

        val materialId = question.materialId
        // The question's image is reused only for a text question whose image reference has a
        // source.
        val baseImage = question.imageReference.takeIf {
            materialId == null && it.hasSource()
        }
        val refer = baseImage?.let {
            ChatInputImage(
                image = it,
                requestId = question.taskRequestId,
                pickerImage = question.referImage
            )
        }
        val source = "result_answer:${item.snapshotId}"
        val eventName =
            EventTracker.decodeEvent(ChatTurnHelper.getOutputAlias(source))
        if (eventName != null) {
            EventTracker.submitEvent(eventName)
        }
        // Every call makes a fresh random id for the new answer.
        val answerId = UUID.randomUUID().toString()
        // The request id comes from the answer's own taskRequestId, falling back to the entity's
        // last request id and then to its source request id.
        val requestId = item.taskRequestId
            ?: entity.lastTaskRequestId
            ?: entity.sourceRequestId
        val conversationId = entity.answerText

        val trackParams = ModelHelper.buildTrackParams(
            aidFunc = aidFunc,
            materialId = materialId,
            isPersonalizedDesign = params.isPersonalizedDesign
        )


        val regeneratedTask =
            AidResultChatRegeneratedTask(
                question = question,
                assistantId = answerId,
                inputText = senderInputText,
                inputImage = refer,
                aidFunc = aidFunc,
                requestId = requestId,
                conversationId = conversationId,
                materialId = materialId,
                trackParams = trackParams,
                regeneratedFromQuestion = ChatUiUtils.isStateActive(item.state), // 如果有状态，说明是真正的重新生成
                sourceSnapshotId = item.snapshotId
            )
        val regenerateTaskCommand = AidResultChatRegenerateCommand(regeneratedTask)
        val sessionId = entity.sessionId
        viewModel.runTask(
            op = SubmitRegenerateCommandContinuation(
                viewModel,
                sessionId,
                regenerateTaskCommand
            ),
            pipelineFactory = PipelineFactory(1),
            inputDefaultsPreset = ChatInputDefaultsLambda(1),
        )
    }

}
