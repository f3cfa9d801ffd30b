/*
 * AidResultChatManager names the result-chat values by other names than the rest of the result chat
 * does; these are the same classes and function types (what ResultChatFactory hands the manager
 * and what the view model reads back):
 * the phase is ExecutionContext, the session state AidResultChatTaskState, the stored pending task
 * AidResultChatPendingRecord (PendingRecordStore keeps them), the prepared retry request the task
 * intent, the generation request AidResultChatTaskRequest, the committing result the commit
 * snapshot, the generation task TaskExecution with its regenerate command as retry staging, and the
 * job registry SessionJobManager. The preparer, the remote client and the session repository are
 * AidResultChatRequestImagePreparer.prepare, AidResultChatTaskRunner.run and ChatRepository.
 */
package aid.resultchat

import chat.result.ChatSnapshot
import chat.result.MessageRole
import com.lansalix.ai.chat.local.entity.GenerateResultChatMessageEntity
import com.lansalix.ai.chat.ui.image.resultchat.ChatImageResult
import com.lansalix.ai.chat.ui.image.resultchat.ResultChatOutcome
import com.lansalix.ai.chat.ui.image.resultchat.ResultChatState2

typealias ResultChatPhase = ExecutionContext

typealias ResultChatSessionState = AidResultChatTaskState

typealias PendingResultTask = AidResultChatPendingRecord

typealias PreparedRetryRequest = AidResultChatTaskIntent

typealias GenerationRequest = AidResultChatTaskRequest

typealias CommittingResult = AidResultChatCommitSnapshot

typealias GenerationTask = TaskExecution

typealias RetryStaging = AidResultChatRegenerateCommand

typealias AidResultChatPendingStore = PendingRecordStore

typealias SessionJobRegistry = SessionJobManager

typealias ResultChatRepository = ChatRepository

typealias RecoveryFailureReason = aid.ChatFailureKind

/** AidResultChatRequestImagePreparer.prepare as a function value: entity, input image, question. */
typealias ResultChatRequestPreparer =
    suspend (GenerateResultChatMessageEntity, ChatInputImage?, ChatSnapshot?) -> ChatImageResult

/** AidResultChatTaskRunner.run as a function value: session id, task, progress callback. */
typealias ResultChatRemoteClient =
    suspend (String, TaskExecution, suspend (ResultChatState2) -> Unit) -> ResultChatOutcome?

/** Status code of an answer refused for lack of a subscription (HTTP Forbidden). */
fun isForbiddenCode(code: Int?): Boolean = code == 403

/** A forbidden answer is the one that may be asked again once subscribed. */
fun isNetworkErrorCode(code: Int?): Boolean = isForbiddenCode(code)

fun isRetryableCode(code: Int?): Boolean = isForbiddenCode(code)

/** An answer that was refused for lack of a subscription (its requiresSubscription flag is set). */
fun isRetryableMessage(message: ChatSnapshot): Boolean =
    message.role == MessageRole.ANSWER && message.requiresSubscription == true

/** Preparing through downloading: the phases while an execution runs. */
fun isActivePhase(phase: ExecutionContext): Boolean = TerminalStateUtils.isTerminal(phase)

/** SUCCESS or FAILED: the phases an execution settles in. */
fun isTerminalPhase(phase: ExecutionContext): Boolean = TerminalStateUtils.isFinished(phase)

/** The answer text split as AnswerContentParser does; text is its stable part. */
fun parseAnswerContent(content: String): ParsedAnswerContent =
    ParsedAnswerContent(AnswerContentParser.parseAnswer(content).stableContent)

data class ParsedAnswerContent(val text: String)

/**
 * Drops the answers refused for lack of a subscription from a session's messages, the transform
 * the manager hands ChatRepository.transactResultChat when a session is loaded.
 */
class ClearRetryableErrors : (List<ChatSnapshot>) -> List<ChatSnapshot> {
    override fun invoke(messages: List<ChatSnapshot>): List<ChatSnapshot> =
        messages.filterNot { isRetryableMessage(it) }
}

/**
 * A task intent for a question the user sends (ResultChatViewModel.sendMessage): the answer gets
 * answerId, the request refers to contextRequestId, the conversation goes on under bestAnswerText
 * (the chat's conversation id), and useModelId marks a personalized design.
 */
fun AidResultChatTaskIntent(
    questionMessage: chat.result.ChatSnapshot,
    requestId: String,
    prompt: String,
    targetImage: ChatInputImage?,
    aidFunc: app.design.AidFunction,
    contextRequestId: String,
    bestAnswerText: String?,
    trackParams: app.chat.generate.TrackParams,
    useModelId: Boolean,
): AidResultChatTaskIntent = AidResultChatTaskIntent(
    question = questionMessage,
    answerId = requestId,
    prompt = prompt,
    inputImage = targetImage,
    aidFunc = aidFunc,
    requestId = contextRequestId,
    conversationId = bestAnswerText,
    trackParams = trackParams,
    isPersonalizedDesign = useModelId,
)
