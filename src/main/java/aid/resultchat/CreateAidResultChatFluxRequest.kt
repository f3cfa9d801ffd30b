/*
 * Turns an AidResultChatTaskRequest into an OkHttp Request for one of two streaming endpoints. It
 * fills a field map with the device id, flags sent as 1 or 0, and the answer id. A personalized
 * design sends a msg text to streamAssistant; any other request sends type, prompts and design ids
 * to streamCreateFlux along with image, origin and refer parts. In both cases attachments become
 * "files[]" parts. The call built by the api is never executed here: only its request() is taken.
 */
package aid.resultchat

import app.chat.support.DeviceInfo
import app.design.code
import app.network.AgentServices
import app.network.RequestBodies.createFilePart
import app.network.withCommonParts
import okhttp3.Request
import java.io.File

/** Builds the request that starts a result-chat generation task. */
internal object CreateAidResultChatFluxRequest : (AidResultChatTaskRequest) -> Request {
    override fun invoke(request: AidResultChatTaskRequest): Request {
        val api = AgentServices.agentApi

        val params = mutableMapOf<String, Any>(
            "uid" to DeviceInfo.getDeviceId(),
            "reference" to if (request.isReference) 1 else 0,
            "new_request" to request.answerId,
            "regenerate" to if (request.regenerate) 1 else 0,
        )

        if (request.isPersonalizedDesign) {
            val textPrompt = when {
                // When a material is chosen, the text prompt is sent empty, so the material id
                // alone carries the request.
                request.materialId != null -> ""
                else -> request.prompt
            }
            params["msg"] = textPrompt
            // An empty msg is still put in the map, but it is also named in ignore_params.
            if (textPrompt.isEmpty()) {
                params["ignore_params"] = "msg"
            }
        } else {
            params["type"] = request.aidFunc.code
            params["prompts"] = request.prompt
            request.designParams?.let { design ->
                design.styleId?.let { params["styleId"] = it.toInt() }
                design.roomId?.let { params["roomId"] = it.toInt() }
                design.hueId?.let { params["hueId"] = it.toInt() }
                // mode is sent only when its toInt value is 1 or 2, so a null mode or a value of 3
                // leaves the field out.
                design.mode?.toInt()?.takeIf { it in 1..2 }?.let { params["mode"] = it }
            }
        }

        // A blank request id is dropped. The conversation id is dropped only when it is empty, so
        // an id made of spaces is still sent.
        request.requestId.takeIf(String::isNotBlank)?.let { params["request_id"] = it }
        request.materialId?.let { params["materialId"] = it }
        request.conversationId?.takeIf(String::isNotEmpty)?.let { params["conversation_id"] = it }

        val fileParts = buildList {
            // The question's request image (its local copy) becomes a file only for personalized reference
            // requests.
            if (request.isPersonalizedDesign && request.isReference) {
                request.question.requestImageReference?.let { add(it) }
            }
            addAll(request.question.attachments.orEmpty().filterNotNull())
        }
        // distinctBy keeps the first resource for each localPath. Every kept resource needs a
        // non-null localFile, or requireNotNull throws, and a null part throws at !!.
        val uniqueFiles = fileParts.distinctBy { it.localPath }.map { resource ->
            createFilePart(
                requireNotNull(resource.localFile),
                "files[]",
            )!!
        }

        // This branch returns before image, origin and refer are built, so those paths are not
        // read for personalized requests.
        if (request.isPersonalizedDesign) {
            return api.streamAssistant(
                fields = params.withCommonParts(),
                files = uniqueFiles,
            )!!.request()
        }

        return api.streamCreateFlux(
            fields = params.withCommonParts(),
            image = createFilePart(
                File(request.imagePath),
                "image",
            ),
            origin = createFilePart(
                File(request.originPath),
                "origin",
            ),
            refer = createFilePart(request.referImagePath?.let { File(it) }, "refer"),
            files = uniqueFiles,
        )!!.request()
    }
}
