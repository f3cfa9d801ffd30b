package app.chat.floatwindow

import app.chat.support.ImageLayout
import content.catalog.MediaResource

// 图片预览请求描述
data class ImagePreviewRequest(
    val image: MediaResource,
    val dirName: String = "pic",
    val maxSize: ImageLayout,
    val useFixedSize: Boolean = false,
)
