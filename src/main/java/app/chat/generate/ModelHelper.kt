/*
 * Builds the tracking parameters an AI designer request carries (the result chat's questions and
 * answers, the design brief). A personalized design runs as an image agent, every other designer
 * function as an image-to-image edit; the resource record names the function (its snake-case
 * name, category "designer") and the chosen material, when there is one.
 */
package app.chat.generate

import app.design.AidFunction
import app.design.snakeName

object ModelHelper {
    @JvmStatic
    @JvmName("createTrackParams")
    fun buildTrackParams(
        aidFunc: AidFunction,
        materialId: Int?,
        isPersonalizedDesign: Boolean,
    ): TrackParams = TrackParams(
        trackModel = if (isPersonalizedDesign) TrackModel.imageAgent else TrackModel.imageEdit,
        resourceEntityTrack = ResourceEntityTrack(aidFunc.snakeName, materialId?.toString()),
    )
}
