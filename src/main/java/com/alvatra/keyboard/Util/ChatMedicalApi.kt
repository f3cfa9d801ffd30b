/*
 * Declares one suspending POST that sends a key-value body and returns the classification wrapped
 * in ApiResponse.
 */
package com.alvatra.keyboard.Util

import com.lansalix.ai.chat.network.bean.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

import java.util.HashMap

/**
 * Retrofit interface for the ChatMedical API used by the keyboard feature.
 */
interface ChatMedicalApi {
    @POST("api/v1/ChatMedicalClassify")
    suspend fun classifyChatMedical(
        @Body params: @JvmSuppressWildcards HashMap<String, Any?>
    ): ApiResponse<CheckChatMedicalResponse>
}
