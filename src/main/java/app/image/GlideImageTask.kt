/*
 * Shows the activity's result image, first turning a remote path into a local file. loadImage
 * reads the container size, then resolves an http path to a local file on the IO dispatcher: the
 * stored result for a personalized design, a download for anything else. It writes that local path
 * back into the activity's imagePath and into the current chat item before building the Glide
 * request, so Glide always reads the updated path. Being a suspend function, it must run inside a
 * coroutine. If no local file is obtained, the failure view is shown and Glide is never started.
 */
package app.image

import android.view.View
import app.theme.isPersonalizedDesignResult
import com.bumptech.glide.Glide
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.ui.image.ImageFunctionResultActivity
import com.lansalix.ai.chat.ui.image.resultchat.AidResultLocalImageStore
import com.lansalix.ai.chat.ui.image.resultchat.ImageResult
import content.catalog.MediaResource
import imageutil.ImageUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads [ImageFunctionResultActivity.imagePath] into the activity's result image.
 */
class GlideImageTask(private val activity: ImageFunctionResultActivity) : suspend (CoroutineScope) -> Unit {

    /** The form the result screen's posted runnable (ActivityRunnable) launches it in. */
    constructor(activity: ImageFunctionResultActivity, continuation: Continuation<*>?) : this(activity)

    /** Launched as a coroutine body, it loads the image. */
    override suspend fun invoke(scope: CoroutineScope) = loadImage()

    /**
     * Loads [ImageFunctionResultActivity.imagePath] with Glide. A remote (http)
     * path is first replaced by a local file: for a personalized design the
     * stored result image is prepared, otherwise the image is downloaded into
     * the history folder. If no local file is obtained the failure view is shown.
     */
    suspend fun loadImage() {
        // Int.MIN_VALUE, the same value as Glide's SIZE_ORIGINAL, stays in place for any dimension
        // the container has not laid out yet. Each dimension is replaced on its own: a width of
        // 1080 and a height of 0 give (1080, Int.MIN_VALUE).
        var width = Int.MIN_VALUE
        var height = Int.MIN_VALUE
        if (activity.binding.imageContainer.width != 0) {
            width = activity.binding.imageContainer.width
        }
        if (activity.binding.imageContainer.height != 0) {
            height = activity.binding.imageContainer.height
        }

        activity.imagePath?.let { path ->
            if (path.startsWith("http")) {
                // Special handling: 个性化空间设计功能点击进来时判断数据库是否存在该任务，存在则切换到本地图片展示
                // 不展示网络原图，也不展示本地裁切图
                val displayPath = withContext(Dispatchers.IO) {
                    // A personalized design shows only its stored result. If no row exists for
                    // dbMessageId under "func_space_designer", or the row fails
                    // isPersonalizedDesignResult, the result is null and the network URL is not
                    // used as a fallback.
                    if (activity.isPersonalizedDesign()) {
                        val database = ChatDatabase.getInstance(activity.selfActivity)
                        val dao = database.generateResultDao
                        database.messageDao
                        val res = dao.getByMessageId(activity.dbMessageId, "func_space_designer")
                        if (res == null || !isPersonalizedDesignResult(res)) {
                            return@withContext null
                        }
                        val ref = MediaResource.create(null, activity.imagePath)

                        // Only a ReadyResult yields a file; any other ImageResult maps to null,
                        // the same as a missing row.
                        when (val r = AidResultLocalImageStore.Factory.create(activity.selfActivity).prepare(res.sessionId, ref)) {
                            is ImageResult.Ready -> {
                                // 下载成功：使用本地原始文件展示
                                r.localFile
                            }

                            else -> null
                        }
                    } else {
                        // Any other remote image is downloaded into the "history" folder.
                        ImageUtils.downloadFile(activity.selfActivity, "history", activity.imagePath!!)
                    }
                }

                // Returning here skips the Glide request, so this branch has to stop the loading
                // animation itself instead of leaving it to GlideImageTarget.
                if (displayPath == null) {
                    // 下载失败时：不降级，显示失败视图
                    activity.binding.lavLoading.visibility = View.GONE
                    activity.binding.lavLoading.cancelAnimation()
                    activity.binding.ivGlideFailure.visibility = View.VISIBLE
                    return
                }
                // 切换展示为本地文件路径
                activity.imagePath = displayPath.absolutePath
                // The local path also replaces the URL in the current chat item's response, and
                // the list is passed to updateChatItem, so later uses of this item see the file
                // rather than the link.
                activity.curChatItem.response?.imagePath = displayPath.absolutePath
                activity.updateChatItem(activity.chatItemList)
            }
        }

        val request = Glide.with(activity)
            .load(activity.imagePath)
            .override(width, height)
            .fitCenter()
        request.into(GlideImageTarget(activity))
    }
}
