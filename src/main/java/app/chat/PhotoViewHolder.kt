/*
 * Binds a user photo row: caption, copy, re-ask and long-press actions that forward the item to
 * the Logger2 actions, and a preview of a local media resource. Hidden rows and non-local images
 * reset the image view and return early. The preview is bounded by the screen width minus fixed
 * margins and by a fixed height.
 */
package app.chat

import android.app.Activity
import android.util.DisplayMetrics
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.chat.support.ImageLayout
import app.chat.support.dpToPx
import app.log.Logger2
import app.ui.binding.ItemChatPhotoBinding
import app.chat.floatwindow.ImagePreviewRequest
import kotlin.math.max

internal class PhotoViewHolder(val binding: ItemChatPhotoBinding) : RecyclerView.ViewHolder(binding.root) {

    fun <T> bind(
        item: T,
        model: PhotoItemUiModel,
        actions: Logger2
    ) {
        val image = model.image
        val content = model.text

        val imageView = binding.ivPhoto
        val textView = binding.tvContent
        val rootView = binding.root

        rootView.isVisible = model.isVisible
        if (!model.isVisible) {
            imageView.reset()
            return
        }

        textView.text = content
        // An empty caption hides the text and sets the image's top margin to 0; otherwise the
        // margin is 17dp.
        textView.isVisible = content.isNotEmpty()
        imageView.updateLayoutParams<LinearLayout.LayoutParams> {
            topMargin = if (content.isNotEmpty()) dpToPx(17) else 0
        }

        textView.setOnLongClickListener(CopyAskLongClickListener2(actions, item))
        binding.ivCopy.setOnClickListener(AskCopyClickListener(actions, item))
        binding.ivReAsk.setOnClickListener(ReaskClickListener(actions, item))

        // The cached path reported by the image view is forwarded to actions together with the
        // item.
        imageView.onLocalImageCached = { cachedPath ->
            actions.onLocalImageCached(item, cachedPath)
        }
        imageView.onExpandClick = null

        val canDisplay = image.isLocal()
        imageView.isVisible = canDisplay
        if (!canDisplay) {
            imageView.reset()
            return
        }

        val activity = rootView.context as? Activity
        val metrics = DisplayMetrics()
        // When the context is not an Activity the metrics stay 0, so the resources' display width
        // is used instead.
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        var maxWidth = metrics.widthPixels
        if (maxWidth <= 0) {
            maxWidth = binding.root.resources.displayMetrics.widthPixels
        }

        val targetHeight = max(dpToPx(185), 1)
        // Subtracts 60dp + 17dp + 17dp with a floor of 1px. For example, 1080px at density 3 gives
        // 1080 - 180 - 51 - 51 = 798px.
        val maxImageWidth = max(maxWidth - dpToPx(60) - dpToPx(17) - dpToPx(17), 1)

        imageView.loadImage(
            ImagePreviewRequest(
                image = image,
                cacheDirectory = model.cacheDirectory,
                targetSize = ImageLayout(maxImageWidth, targetHeight)
            )
        )
    }
}
