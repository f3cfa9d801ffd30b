/*
 * Builds a multipart create-decoration request from the form params and files, then sends it
 * through AgentServices.agentStore and returns the raw response for the caller to cast.
 */
package aid.generate

import app.network.AgentServices
import app.network.RequestBodies
import java.io.File
import java.util.ArrayList
import java.util.HashMap

class CreateImageAidCoroutine(
    private val params: HashMap<String, Any?>,
    private val imageFile: File?,
    private val maskFile: File?,
    private val objectFile: File?,
    private val referenceFiles: ArrayList<File>,
) {
    /**
     * The form the request builder (AidRequestUtil.submitDecorationTask) calls: the main file as
     * inputFile, the references as any list, and the continuation slot of the decompiled suspend
     * lambda last (a new request has none).
     */
    constructor(
        params: HashMap<String, Any?>,
        inputFile: File?,
        maskFile: File?,
        objectFile: File?,
        referenceFiles: List<File>,
        continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(params, inputFile, maskFile, objectFile, ArrayList(referenceFiles))

    suspend operator fun invoke(): Any {
        val body = RequestBodies.buildFormParts(params)
        // A null image file or a reference file that yields no part makes the !! throw, while mask
        // and object parts stay optional.
        val imagePart = RequestBodies.createFilePart(imageFile)!!
        val maskPart = maskFile?.let { RequestBodies.createFilePart(it, "mask_file") }
        val objectPart = objectFile?.let { RequestBodies.createFilePart(it, "object_file") }
        val referencePart = referenceFiles.map { RequestBodies.createFilePart(it, "reference_images[]")!! }

        return AgentServices.agentStore.createDecoration(body, imagePart, maskPart, objectPart, referencePart)
    }
}
