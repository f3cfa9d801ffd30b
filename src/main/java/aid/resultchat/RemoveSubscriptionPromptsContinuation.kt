/*
 * Holds the suspended state of removeSubscriptionPrompts on AidResultChatTaskCoordinator: its
 * resume label and the request and promptId kept between suspension points.
 */
package aid.resultchat

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatTaskCoordinator
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    c = "com.lansalix.ai.chat.ui.image.resultchat.AidResultChatTaskCoordinator",
    f = "AidResultChatTaskCoordinator.kt",
    l = [216, 218],
    m = "removeSubscriptionPrompts"
)
internal final class RemoveSubscriptionPromptsContinuation(
    private val coordinator: AidResultChatTaskCoordinator,
    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var request: Any? = null

    var label: Int = 0

    var promptId: String? = null

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.request = `$result`
        // The sign bit on label marks a resumption, so removeSubscriptionPrompts carries on from
        // its saved step rather than starting again.
        this.label = this.label or Int.MIN_VALUE
        return coordinator.removeSubscriptionPrompts(null, this)
    }

}
