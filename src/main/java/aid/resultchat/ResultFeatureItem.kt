package aid.resultchat

import app.design.AidFunction

/** 单个 AID 功能入口：功能类型及其图标、标题、提示词资源。 */
data class ResultFeatureItem(
    val aidFunc: AidFunction,
    val iconResId: Int,
    val titleResId: Int,
    val promptResId: Int,
)
