package app.ui.compose

import app.selectphoto.UserCustomPhoto
import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoItem

// 数据源描述：用于统一展示样例媒体与用户自定义媒体
data class GalleryMediaDataSource(
    val demoItems: List<SelectPhotoItem>,
    val customPhotos: List<UserCustomPhoto>,
)
