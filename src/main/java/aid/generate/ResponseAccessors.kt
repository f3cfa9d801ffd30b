/*
 * The getter forms CreateAndResultCoroutine reads the create response by (ret and data of the
 * ApiResponse, request id and server time of its ImageEnhanceResponse).
 */
package aid.generate

import com.lansalix.ai.chat.network.bean.ApiResponse
import com.lansalix.ai.chat.network.bean.response.ImageEnhanceResponse

fun ApiResponse<*>.getRet(): Int = ret

fun <T> ApiResponse<T>.getData(): T? = data

fun ImageEnhanceResponse.getRequestId(): String = requestId

fun ImageEnhanceResponse.getTime(): Int = time
