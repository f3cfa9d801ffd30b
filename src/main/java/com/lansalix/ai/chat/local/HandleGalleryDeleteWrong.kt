/*
 * Once per install, passes stored deleted photo ids and the photo messages from the chat database
 * to PhotoIdUtils, then saves the merged result as JSON under key_delete_photo_id before setting
 * the done flag.
 */
package com.lansalix.ai.chat.local

import com.google.gson.Gson
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.tencent.mmkv.MMKV
import dao.PhotoIdUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * 收集已删除的图片id并存到mmkv，只处理一次。
 */
suspend fun doLogicHandleGalleryDeleteWrong() {
    try {
        // A missing version value falls back to -9527, which is below 233, so those installs are
        // still processed.
        if (MMKV.j().getInt("first_install_version_code", -9527) >= 233) {
            // 新安装不处理
            return
        }

        if (MMKV.j().c("key_has_handle_gallery_delete_wrong", false)) {
            return
        }

        val delPhotoIds = ChatMessageEntity.loadDeletedPhotoIds()

        // 去数据库里查询的信息
        val demands = ChatDatabase.getDatabase(AiChatApplication.getInstance()).chatMessageDao().queryPhotoMessages()

        val deletedPhotoIds = PhotoIdUtils.collectDeletedPhotoIds(
            delPhotoIds,
            demands
        )

        MMKV.j().o("key_delete_photo_id", Gson().toJson(deletedPhotoIds))


        // 存进 mmkv 里
        MMKV.j().n("key_has_handle_gallery_delete_wrong", true)
    } catch (e: Throwable) {
        // The nested catch stops a failure inside FirebaseCrashlytics from escaping, so this function never
        // throws.
        try {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Throwable) {
        }
    }
}
