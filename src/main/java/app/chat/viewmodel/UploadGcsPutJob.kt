/*
 * Reads the file into memory, sends it with patchPayload to the given URL and reports the outcome
 * as a Result, so any throwable ends up in the returned value and is never thrown.
 */
package app.chat.viewmodel

import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import app.network.AgentServices

/**
 * Uploads the bytes of [file] to [uploadUrl] via the agent store's patchPayload call.
 *
 * The file is read fully into a byte array and sent as "application/octet-stream".
 */
internal suspend fun uploadGcsPutJob(
    file: File,
    uploadUrl: String
): Result<Response<*>> {
    return try {
        val bytes = file.readBytes()
        val body = bytes.toRequestBody("application/octet-stream".toMediaType(), 0, bytes.size)
        val response = AgentServices.getAgentStore().patchPayload(uploadUrl, body)
        // An HTTP error status still counts as success here, so callers must check the wrapped
        // Response themselves.
        Result.success(response)
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
