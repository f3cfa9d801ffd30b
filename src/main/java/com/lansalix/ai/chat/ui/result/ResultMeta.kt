/*
 * Describes a finished result as an original image path plus a result path, with a video variant
 * that also carries a cover path.
 */
package com.lansalix.ai.chat.ui.result

/**
 * Result meta model
 */
abstract class ResultMeta(open val originalImage: String, open val resultPath: String) {

    data class ImageMeta(
        override val originalImage: String,
        override val resultPath: String,
    ) : ResultMeta(originalImage, resultPath)

    data class VideoMeta(
        override val originalImage: String,
        override val resultPath: String,
        val resultCover: String,
    ) : ResultMeta(originalImage, resultPath)
}
