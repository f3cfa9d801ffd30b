/*
 * Sends an image-editing job to the API, choosing the endpoint and request parts from the task's
 * tracking session id. Remove-object sends the image plus a mask, and enhance first flags whether
 * a face was found. Enhance and every other function pass the input file through resizeAndCompress
 * before it is attached.
 */
package app.ape

import app.chat.support.ImageFileUtils
import app.network.RequestBodies
import com.lansalix.ai.chat.network.bean.ApiResponse
import imageutil.ImageUtils
import java.io.File

suspend fun createImageApeCoroutine(
    generateTask: ApeGenerateTask,
    requestParams: HashMap<String, Any>,
    inputFile: File,
    maskFile: File?,
): ApiResponse<*> {
    val trackReporter = generateTask.trackReporter
    val api = generateTask.api
    return when (trackReporter.funcKey) {
        "func_ape_remove_object" -> {
            val body = RequestBodies.buildFormParts(requestParams)
            val imagePart = ApeGenerateTask.buildImagePart(inputFile, "files")
            // The mask is needed only for remove-object, and a null mask throws here before any
            // request is made.
            val mask = maskFile ?: throw IllegalArgumentException("Required value was null.")
            val maskPart = ApeGenerateTask.buildImagePart(mask, "mask")
            api.createApeJobByAiMavlWithTwoImages(body, imagePart, maskPart)
        }
        "func_image_enhance" -> {
            val hasFace = ImageUtils.faceDetect(inputFile.absolutePath)
            // This writes into the caller's map, so the flag travels with the same params. An
            // empty detection result becomes "0", and any detected face becomes "1".
            requestParams["hasHumanFace"] = if (hasFace.isEmpty()) "0" else "1"
            ImageFileUtils.resizeAndCompress(inputFile)
            val body = RequestBodies.buildFormParts(requestParams)
            val imagePart = RequestBodies.createFilePart(inputFile)!!
            api.enhancePhoto(body, imagePart)
        }
        else -> {
            ImageFileUtils.resizeAndCompress(inputFile)
            val body = RequestBodies.buildFormParts(requestParams)
            val imagePart = RequestBodies.createFilePart(inputFile)
            api.createApeJobByAiMavl(body, imagePart!!)
        }
    }
}
