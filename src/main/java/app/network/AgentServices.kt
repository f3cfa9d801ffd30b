/*
 * Exposes the shared AgentApi and ApiService instances, taken from holders that
 * lazy creates with their providers.
 */
package app.network


object AgentServices {

    /**
     * Each access reads the holder's value and casts it, so a holder that yields another type
     * throws ClassCastException.
     */
    @JvmStatic
    val agentApi: AgentApi
        get() = agentApiLazy.value as AgentApi
    @JvmStatic
    @get:JvmName("agentStoreValue")
    val agentStore: ApiService
        get() = storeLazy.value as ApiService

    /** The same service as [agentStore]; most callers fetch it through this call. */
    @JvmStatic
    fun getAgentStore(): ApiService = agentStore

    @JvmField
    val baseUrlLazy = lazy<Any?> { BaseUrlSetup().invoke() }
    private val agentApiLazy = lazy<Any?> { ChatServiceProvider().invoke() }
    private val storeLazy = lazy<Any?> { ImageServiceProvider().invoke() }
}
