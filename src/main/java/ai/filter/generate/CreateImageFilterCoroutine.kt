/*
 * Builds and sends the multipart create request for a filter job, branching on mediaType.
 * Local-only keys are removed from a copy of the params, and the image branch attaches img and
 * imgt file parts.
 */
package ai.filter.generate

import app.chat.support.ImageFileUtils
import app.network.AgentServices
import app.network.RequestBodies
import chat.ModelType
import com.lansalix.ai.chat.network.bean.ApiResponse
import com.lansalix.ai.chat.network.bean.response.ImageEnhanceResponse
import java.io.File
import java.util.HashMap

public suspend fun AiFilterGenerateTask.createImageFilter(
    newParams: HashMap<String, Any>,
    sourceFile: File,
    resultFile: File,
): ApiResponse<ImageEnhanceResponse> {
    val imageSpec = imageSpec
    if (("type_image" == mediaType)) {
        // —— 图片 ——
        val params = newParams.toMutableMap()
        params.remove("second_local_path")
        params.remove("resource_temp_id")

        // The source image is resized and compressed before it is attached as the required img
        // part.
        ImageFileUtils.resizeAndCompress(sourceFile)

        // Only for this model type is track_title written, and it goes into the caller's
        // newParams.
        if ((imageSpec.modelType == ModelType.TYPE_AVG_FILTER)) {
            newParams.put("track_title", "img2video")
        }

        return AgentServices.getAgentStore().createFilterJob(
            RequestBodies.buildFormParts(params),
            RequestBodies.createFilePart(sourceFile, "img")!!,
            RequestBodies.createFilePart(resultFile, "imgt")!!,
        )
    } else {
        // —— 视频 ——
        val params = newParams.toMutableMap()
        params.remove("style_id")
        params.remove("resource_temp_id")
        params.remove("second_local_path")

        if ((imageSpec.modelType == ModelType.TYPE_AVG_ANIMATE_PHOTO)) {
            newParams.put("track_title", "img2video")
        }

        return AgentServices.getAgentStore().createAnimateJob(
            RequestBodies.buildFormParts(params),
            RequestBodies.createFilePart(sourceFile, "files")!!,
        )
    }
}
