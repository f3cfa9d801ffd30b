/*
 * Opens the result screen for a tapped gallery history entry. It parses the entity's stored
 * message content into chat items and picks the item whose image path matches the other entity's
 * first image, or else the first routable item. It maps that item's type to a function key. Logo
 * maker, APE remove-object and avg-filter keys launch their own activities. Every other key goes
 * to ImageFunctionResultActivity with a chosen image and an ID. route is suspending, so it must be
 * called from a coroutine.
 */
package app.history.dispatch

import android.content.Intent
import app.chat.feature.ChatStateFactory
import app.chat.support.GsonUtils
import chat.MessageType
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity
import com.lansalix.ai.chat.ui.history.type.HistoryTypeGalleryFragment
import com.lansalix.ai.chat.ui.image.ImageFunctionResultActivity
import com.lansalix.ai.chat.ui.image.designer.aid.RestoreState
import com.lansalix.ai.chat.ui.image.designer.aid.parseHistoryEntry
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity

/**
 * entity supplies the message content, model type, row ID and sync time; otherEntity supplies the
 * target image path and the first candidate input image.
 */
internal class GalleryMessageRouter(
    private val fragment: HistoryTypeGalleryFragment,
    private val entity: ChatMessageEntity,
    private val otherEntity: ChatMessageEntity
) {

    suspend fun route() {
        // Returns without launching anything when the fragment is not attached to an activity.
        val activity = fragment.activity ?: return
        val items = GsonUtils.mergeChatItemList(entity.messageContent)
        // Null when otherEntity has no image list or an empty one, and then matching skips
        // straight to the first routable item.
        val targetUrl = otherEntity.imagePathList?.firstOrNull()

        // Match the last result item by image path; otherwise take the first routable item.
        val matched = targetUrl?.let { url ->
            items.lastOrNull { item ->
                item.type != MessageType.TYPE_QUESTION &&
                    item.type != MessageType.TYPE_PHOTO &&
                    item.content?.imagePath == url
            }
        } ?: items.firstOrNull { MessageType.isRoutable(it.type) }

        // Null when nothing matched, in which case the else branch below asks
        // ChatStateFactory.resolveFunctionKey to decide with a null item.
        val featureType = matched?.type
        val functionKey = when (featureType) {
            MessageType.TYPE_FLOOR_SWAP -> "func_floor_swap"
            MessageType.TYPE_WALL_SWAP -> "func_wall_swap"
            MessageType.TYPE_FURNITURE_REPLACE -> "func_furniture_replace"
            MessageType.TYPE_FURNITURE_ERASE -> "func_furniture_erase"
            // The answer is only used when parseHistoryEntry yields a RestoredConfig whose config
            // carries a function; any other outcome falls back to the style-match key.
            MessageType.TYPE_STYLE_MATCH -> {
                // Function restored from the saved answer; defaults to style match.
                val spec = (parseHistoryEntry(matched?.content?.answer, "") as? RestoreState.RestoredConfig)
                    ?.config?.aidFunction
                spec?.key ?: "func_style_match"
            }
            MessageType.TYPE_ROOM_DECLUTTER -> "func_room_declutter"
            MessageType.TYPE_FURNISH_EMPTY_ROOM -> "func_furnish_empty_room"
            MessageType.TYPE_ROOM_RESTYLE -> "func_room_restyle"
            MessageType.TYPE_SPACE_DESIGNER -> "func_space_designer"
            MessageType.TYPE_IMAGE_ENHANCE -> "func_image_enhance"
            MessageType.TYPE_APE_FIX_OLD_PHOTO -> "func_ape_fix_old_photo"
            MessageType.TYPE_APE_REMOVE_OBJECT -> "func_ape_remove_object"
            MessageType.TYPE_APE_HAIR_STYLE -> "func_ape_hair_style"
            MessageType.TYPE_APE_FILTER -> "func_ape_filter"
            MessageType.TYPE_LOGO_MAKER -> "func_logo_maker"
            MessageType.TYPE_OUTDOOR_DESIGNER -> "func_outdoor_designer"
            MessageType.TYPE_GARDEN_DESIGNER -> "func_garden_designer"
            MessageType.TYPE_POOL_DESIGNER -> "func_pool_designer"
            MessageType.TYPE_FURNITURE_LAYOUT -> "func_furniture_layout"
            MessageType.TYPE_FLOOR_PLAN -> "func_floor_plan"
            MessageType.TYPE_CHRISTMAS_DECOR -> "func_christmas_decor"
            MessageType.TYPE_BIRTHDAY_DECOR -> "func_birthday_decor"
            MessageType.TYPE_ROMANTIC_DECOR -> "func_romantic_decor"
            MessageType.TYPE_KIDS_ROOM_DECOR -> "func_kids_room_decor"
            MessageType.TYPE_HALLOWEEN_DECOR -> "func_halloween_decor"
            MessageType.TYPE_AI_FILTER -> "func_ai_filter"
            MessageType.TYPE_AVG_FILTER -> "func_avg_filter"
            // TYPE_PHOTO gets the same model-type-based resolution as any unlisted type.
            MessageType.TYPE_PHOTO -> ChatStateFactory.resolveFunctionKey(
                entity.modelType, items, matched
            )
            else -> ChatStateFactory.resolveFunctionKey(entity.modelType, items, matched)
        }

        // These functions open their own result screens.
        when (functionKey) {
            "func_logo_maker" -> {
                // A row ID of 0 is sent as -1, so rowId 0 gives key_msg_id -1 while rowId 42 stays
                // 42.
                fragment.startActivity(
                    Intent(activity, LogoResultActivity::class.java)
                        .putExtra("data", matched)
                        .putExtra(
                            "key_msg_id",
                            entity.rowId.let { if (it == 0L) -1L else it }
                        )
                )
                return
            }
            "func_ape_remove_object" -> {
                // The original image is the matched item's local image, and an empty item list is
                // passed rather than the parsed items.
                ApeFunctionResultActivity.Launcher.startWithHistory(
                    activity = activity,
                    originalImagePath = matched?.content?.localImage,
                    resultItem = matched,
                    items = ArrayList(),
                    apeFunctionKey = functionKey,
                    dbId = entity.rowId
                )
                return
            }
            "func_avg_filter" -> {
                // Passes an empty string when the matched item has no image path.
                AvgVideoResultActivity.Launcher.start(activity, matched?.content?.imagePath.orEmpty(), entity.rowId)
                return
            }
        }

        // First image of either entity; otherwise the first answer item that has an image.
        val inputImage = otherEntity.imagePathList?.takeIf { it.isNotEmpty() }?.get(0)
            ?: entity.imagePathList?.takeIf { it.isNotEmpty() }?.get(0)
            ?: items.firstOrNull {
                (it.type == MessageType.TYPE_AAG || it.type == MessageType.TYPE_ANSWER || MessageType.isRoutable(it.type)) &&
                    !it.content?.imagePath.isNullOrEmpty()
            }?.content?.imagePath

        // The displayed image prefers the matched item's path, then inputImage, then an empty
        // string. The last argument is lastSyncTime unless it is 0, in which case rowId is used,
        // so lastSyncTime 0 with rowId 7 gives 7.
        ImageFunctionResultActivity.ImageResultLauncher.start(
            activity,
            matched?.content?.imagePath ?: (inputImage ?: ""),
            functionKey,
            entity.lastSyncTime.let { if (it == 0L) entity.rowId else it }
        )
    }
}
