/*
 * The three steps MainIdleHandler hands to DesignStyleMatchViewModel's sample and reference
 * configs through CachedConfig.subscribe (= fetchFlow): the *SuccessBlock processes the cached
 * copy, the *FailureBlock the server's data before it is cached (both refill the view model, as
 * ReferenceSampleCollector / ReferenceCategoryCollector do), and the *FinallyBlock fetches that
 * data (as ReferenceFetchContinuation / ReferenceCategoryFetch do). Each is a suspend lambda; the
 * trailing constructor argument is its continuation slot, which the Java caller passes as null,
 * and the fetchers' first argument is the lambda index (1) it was compiled with.
 */
package aid.designer.compose

import com.lansalix.ai.chat.network.bean.ApiResponse
import com.lansalix.ai.chat.network.bean.response.AidReferenceResponseDto
import com.lansalix.ai.chat.network.bean.response.AidReferenceSampleResponseDto
import kotlin.coroutines.Continuation

class SampleSuccessBlock(
    private val vm: DesignStyleMatchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (AidReferenceSampleResponseDto) -> AidReferenceSampleResponseDto {
    override suspend fun invoke(resp: AidReferenceSampleResponseDto) = ReferenceSampleCollector(vm)(resp)
}

class SampleFailureBlock(
    private val vm: DesignStyleMatchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (AidReferenceSampleResponseDto) -> AidReferenceSampleResponseDto {
    override suspend fun invoke(resp: AidReferenceSampleResponseDto) = ReferenceSampleCollector(vm)(resp)
}

class SampleFinallyBlock(
    @Suppress("UNUSED_PARAMETER") index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> ApiResponse<AidReferenceSampleResponseDto> {
    override suspend fun invoke(): ApiResponse<AidReferenceSampleResponseDto> = ReferenceFetchContinuation()()
}

class ReferenceSuccessBlock(
    private val vm: DesignStyleMatchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (AidReferenceResponseDto) -> AidReferenceResponseDto {
    override suspend fun invoke(resp: AidReferenceResponseDto) = ReferenceCategoryCollector(vm)(resp)
}

class ReferenceFailureBlock(
    private val vm: DesignStyleMatchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (AidReferenceResponseDto) -> AidReferenceResponseDto {
    override suspend fun invoke(resp: AidReferenceResponseDto) = ReferenceCategoryCollector(vm)(resp)
}

class ReferenceFinallyBlock(
    @Suppress("UNUSED_PARAMETER") index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> ApiResponse<AidReferenceResponseDto> {
    override suspend fun invoke(): ApiResponse<AidReferenceResponseDto> = ReferenceCategoryFetch()()
}
