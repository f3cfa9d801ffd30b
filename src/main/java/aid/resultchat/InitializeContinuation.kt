/*
 * Runs resolver.initialize with null and returns whatever it yields.
 */
package aid.resultchat

private class InitializeContinuation(
    private val resolver: AidResultChatInitializer,
) {

    suspend operator fun invoke(): Any? {
        return resolver.initialize(null)
    }
}
