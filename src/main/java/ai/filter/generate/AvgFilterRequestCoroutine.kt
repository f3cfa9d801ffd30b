/*
 * Builds the parameter map for an avg_aifilter request, counting faces in the source image and any
 * reference picture, then hands the map and image files to the task's startGeneration.
 */
package ai.filter.generate

import app.chat.support.DeviceInfo
import imageutil.ImageUtils
import java.io.File

internal suspend fun avgFilterRequest(
    styleId: Int,
    resourceTempId: Int,
    refPicPath: String?,
    imagePath: String,
    task: AiFilterGenerateTask,
    avatarGroupId: Long?,
    serviceType: String?,
    serviceParam: String?
) {
    val params: MutableMap<String, Any?> = HashMap()
    params["uid"] = DeviceInfo.getDeviceId()
    params["sex"] = 0
    params["func"] = "avg_aifilter"
    params["style_id"] = styleId
    params["resource_temp_id"] = resourceTempId
    // face_nums keeps the source count first, then the reference count, e.g. [2, 1].
    if (refPicPath.isNullOrEmpty()) {
        params["face_nums"] = listOf(ImageUtils.faceDetect(imagePath).size)
    } else {
        params["face_nums"] = listOf(
            ImageUtils.faceDetect(imagePath).size,
            ImageUtils.faceDetect(refPicPath).size
        )
    }
    task.startGeneration(
        params, File(imagePath), refPicPath?.let { File(it) },
        avatarGroupId, "type_image", serviceType, serviceParam
    )
}
