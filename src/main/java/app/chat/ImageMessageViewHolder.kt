/*
 * Binds a chat message that carries an image path, sizes the image area, and switches the row
 * between loading, placeholder-with-regenerate and loaded states. `bind` stores an identifier in
 * `currentMsgId`, wires the click listeners and starts an `ImageLoadTask`. Later work such as
 * `bindLocalImage` and `ImageAnimatorListener` compares its own identifier with `currentMsgId`, so
 * results for a holder that has since been rebound are dropped. `cancelAnimations` clears that
 * identifier and stops the animators, and `applyImageSize` is the sizing step shared by every path
 * that shows an image.
 */
package app.chat

import android.animation.ValueAnimator
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ChatActions
import app.adapter.ValueSupplier
import app.adapter.VoiceResultHandler
import app.avg.result.MultiActionLambda
import app.chat.support.ImageLayout
import app.chat.support.ThrottledClickListener
import app.chat.support.bindSceneTip
import app.chat.support.dpToPx
import app.ui.binding.ChatOptions
import app.ui.compose.CounterIncrementer
import app.ui.listener.RegenerateClickListener
import app.util.ImageHelper
import chat.ChatItem
import com.bumptech.glide.Glide
import com.lansalix.ai.chat.ChatDefaults
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.HistoryActivity
import java.io.File
import kotlin.math.min
import kotlin.math.roundToInt

class ImageMessageViewHolder(
    @JvmField
    val binding: ChatOptions,
    private val recyclerView: RecyclerView?,
    private val adapterListener: ValueSupplier,
    @JvmField val itemCallbacks: VoiceResultHandler,
    private val imageLoader: CounterIncrementer,
    private val messageLogger: MultiActionLambda,
    createImageLoggedList: ArrayList<String>
) : RecyclerView.ViewHolder(binding.root) {
    var isLoaded = false
    var progressAnimator: ValueAnimator? = null
    var levelAnimator: ValueAnimator? = null
    var loadingAnimation: AnimationDrawable? = null
    /**
     * Identifier of the message currently bound. `bind` sets it and `cancelAnimations` sets it to
     * null, and asynchronous callbacks ignore their result unless their identifier still equals
     * it.
     */
    var currentMsgId: String? = null
    /**
     * Fallback width used by `getAvailableWidth`, minus 32dp, when neither measured view has a
     * positive width yet.
     */
    @JvmField
    var containerWidth: Int? = null
    val loggedImages: MutableList<String> = createImageLoggedList
    /**
     * Lower bound for the content container width computed in `applyImageSize`.
     */
    private val minImageWidth = dpToPx(250)

    /**
     * Sets the content container width from the image width plus the text container's horizontal
     * margins. That sum is raised to at least `minImageWidth` and capped at the parent width minus
     * the container's own margins. The image and placeholder views get exactly the layout's size.
     * For example, a 200px image with 32px of margins gives 232; with `minImageWidth` at 700 this
     * becomes 700; with a 1000px parent and 40px of margins the cap is 960, so the result stays
     * 700.
     */
    fun applyImageSize(layout: ImageLayout) {
        ChatDefaults.DEFAULT_VALUE

        layout.toString()
        val oldWidth = layout.width
        val oldHeight = layout.height

        val params = binding.contentContainer.layoutParams as ViewGroup.MarginLayoutParams

        // A width of -1 equals `MATCH_PARENT` and is passed through unchanged.
        val targetWidth = if (oldWidth != -1) {
            val textContainerParams = binding.textContainer.layoutParams as? ViewGroup.MarginLayoutParams
            val textContainerHorizontalMargin = textContainerParams?.let { it.marginEnd + it.marginStart } ?: 0
            val desiredImageWidth = oldWidth + textContainerHorizontalMargin
            val widthWithMin = if (desiredImageWidth < minImageWidth) minImageWidth else desiredImageWidth

            val containerWithMargins = binding.contentContainer
            // When the parent is unmeasured or the result would not be positive, `Int.MAX_VALUE`
            // is used, so no cap applies.
            val availableWidth = run {
                val parent = containerWithMargins.parent as? View
                val parentWidth = parent?.width
                if (parentWidth != null) {
                    val marginParams = containerWithMargins.layoutParams as? ViewGroup.MarginLayoutParams
                    val marginSum = marginParams?.let { it.marginEnd + it.marginStart } ?: 0
                    val computed = parentWidth - marginSum
                    if (computed > 0) computed else Int.MAX_VALUE
                } else Int.MAX_VALUE
            }

            val maxAllowed = if (widthWithMin > availableWidth) availableWidth else widthWithMin
            maxAllowed.coerceAtLeast(1)
        } else {
            -1
        }

        params.width = targetWidth
        binding.contentContainer.layoutParams = params

        val imageParams = binding.imageView.layoutParams
        // Layout params are reassigned only when the size changes, because assigning them requests
        // a new layout pass.
        if (imageParams.width != oldWidth || imageParams.height != oldHeight) {
            imageParams.width = oldWidth
            imageParams.height = oldHeight
            binding.imageView.layoutParams = imageParams
        }

        val placeholderParams = binding.placeholderView.layoutParams
        if (placeholderParams.width != oldWidth || placeholderParams.height != oldHeight) {
            placeholderParams.width = oldWidth
            placeholderParams.height = oldHeight
            binding.placeholderView.layoutParams = placeholderParams
        }
    }

    /**
     * Finds the item in the adapter's list by equality, re-reads it through `getItem` and binds
     * its `picDesc`. Without a `ChatActions` adapter the tip is bound with null.
     */
    fun showPicDesc(item: ChatItem) {
        val picDesc = run {
            val adapter = recyclerView?.adapter as? ChatActions
            adapter?.let { chatActions ->
                val actualIndex = chatActions.items.indexOf(item)
                val mostRecent = chatActions.getItem(actualIndex)
                mostRecent?.getContent()?.picDesc
            }
        }
        binding.sceneTipView.bindSceneTip(picDesc)
    }

    /**
     * Returns early if the holder has been rebound to another message or the item's path has
     * changed since the load began. A missing file switches the row to the placeholder state
     * instead of showing an image.
     */
    fun bindLocalImage(item: ChatItem, agentId: String, path: String) {
        val msgId = currentMsgId
        if (msgId != agentId) return
        val currentPath = item.getContent()?.imagePath
        if (currentPath != path) return
        val imageFile = File(path)
        if (!imageFile.exists()) {
            showPlaceholder(item)
            return
        }
        binding.loadingView.visibility = View.GONE
        runCatching { loadingAnimation?.stop() }
        binding.placeholderView.visibility = View.INVISIBLE
        binding.regenerateButton.visibility = View.GONE
        showActions(item)
        binding.saveButton.visibility = View.VISIBLE
        binding.saveButton.isClickable = true
        binding.saveIcon.setImageResource(R.drawable.ic_aag_save)
        try {
            // Reads only the image dimensions, without allocating pixel memory, so the layout can
            // be sized before the full decode.
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(imageFile.absolutePath, options)
            val width = options.outWidth
            val height = options.outHeight
            val measuredLayout = if (width > 0 && height > 0) ImageLayout(width, height) else null

            val availableWidth = getAvailableWidth().coerceAtLeast(1)
            val finalLayout = when {
                measuredLayout != null && measuredLayout.width > 0 && measuredLayout.height > 0 -> {
                    // Fits the image inside a square of side `availableWidth` and can scale it up
                    // as well as down. For example, 1024x768 with 600 available gives scale
                    // min(0.586, 0.781) = 0.586, which yields 600x450.
                    val scale = min(availableWidth.toDouble() / width, availableWidth.toDouble() / height)
                    val targetWidth = (width * scale).roundToInt().coerceAtLeast(1)
                    val targetHeight = (height * scale).roundToInt().coerceAtLeast(1)
                    ImageLayout(targetWidth, targetHeight)
                }
                else -> ImageLayout(availableWidth, availableWidth)
            }

            applyImageSize(finalLayout)
            // A decode failure is swallowed, leaving the new size applied but the previous
            // drawable shown.
            val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
            binding.imageView.setImageBitmap(bitmap)
        } catch (e: Exception) {
            // Ignore decode errors
        }
    }

    /**
     * Returns the first positive width among the text container and the placeholder. Otherwise it
     * returns `containerWidth` minus 32dp, and otherwise 1. For example, with both views at 0 and
     * `containerWidth` 1080, the result is 1080 minus `dpToPx(32)`.
     */
    fun getAvailableWidth(): Int {
        return binding.textContainer.let { textContainer ->
            val widthCandidates = listOf(textContainer.width, binding.placeholderView.width)
            widthCandidates.firstOrNull { it > 0 }
                ?: containerWidth?.minus(dpToPx(32))
                ?: 1
        }
    }

    fun getImageCallback(): ChatActions.ChatItemCallback? {
        return adapterListener.owner.itemCallback
    }

    /**
     * Leaves the views untouched when the item has no content or an empty path. The identifier
     * prefers `msgId`, then `resultImage`, then the path itself.
     */
    fun bind(item: ChatItem) {
        val imageItem = item.getContent()
        val path = imageItem?.imagePath?.takeIf { it.isNotEmpty() }
        if (imageItem == null || path == null) return

        val imageIdentifier = imageItem.msgId ?: imageItem.resultImage ?: path
        currentMsgId = imageIdentifier

        // Remote images get a square slot and lose the recycled holder's old bitmap while loading.
        // Local paths keep their current size until the task measures them.
        if (path.startsWith("http")) {
            val width = getAvailableWidth()
            applyImageSize(ImageLayout(width, width))
            binding.imageView.setImageDrawable(null)
        }

        // All listeners are attached before `start`, and the regenerate button is built around
        // this same task.
        val loadTask = ImageLoadTask(path, this, item, imageIdentifier, imageIdentifier)
        binding.imageView.setOnClickListener(OnChatItemLoadedListener(item, this))
        binding.saveButton.setOnClickListener((ItemActionClickListener(item, this)))
        binding.regenerateButton.setOnClickListener(RegenerateClickListener(loadTask, 2))
        binding.actionButton.setOnClickListener(ImageActionClickListener(item, this))

        loadTask.start()
    }

    /**
     * Listeners are removed before `cancel`, so no end or cancel callback from these animators
     * runs for this holder afterwards.
     */
    fun cancelAnimations() {
        currentMsgId = null
        progressAnimator?.apply {
            removeAllUpdateListeners()
            removeAllListeners()
            cancel()
        }

        levelAnimator?.apply {
            removeAllUpdateListeners()
            removeAllListeners()
            cancel()
        }

        runCatching { loadingAnimation?.stop() }
    }

    /**
     * Called for the on-screen image holders when the chat screen is destroyed: stops what the
     * holder started (its animators and the loading animation) and drops the references to them.
     */
    fun release() {
        cancelAnimations()
        progressAnimator = null
        levelAnimator = null
        loadingAnimation = null
    }

    fun showActions(item: ChatItem) {
        val context = binding.root.context
        val statusView = binding.statusView

        // The history screen and answers that are not new get the full row of views, with the
        // action button shown only if `messageLogger` accepts the item. Otherwise only the status
        // view is shown.
        if (context is HistoryActivity || !item.isNewAnswer) {
            val shouldShowActionButton = messageLogger.checkMessage(item)
            statusView.visibility = View.VISIBLE
            binding.actionButton.visibility = if (shouldShowActionButton) View.VISIBLE else View.GONE
            binding.errorView.visibility = View.VISIBLE
            binding.captionView.visibility = View.VISIBLE
            binding.footerView.visibility = View.VISIBLE
        } else {
            statusView.visibility = View.VISIBLE
        }
    }

    /**
     * Failure state. A running level animator is cancelled, and its listener fills the drawable if
     * the holder is still bound. Otherwise the loading drawable's level is set straight to full
     * (10,000). Save stays visible but is not clickable, and the item callback is notified.
     */
    fun showPlaceholder(item: ChatItem) {
        val animator = levelAnimator
        if (animator != null && animator.isRunning) {
            animator.cancel()
        } else {
            binding.loadingView.drawable?.level = 10_000
        }

        binding.loadingView.visibility = View.GONE
        runCatching { loadingAnimation?.stop() }

        binding.placeholderView.visibility = View.VISIBLE
        binding.regenerateButton.visibility = View.VISIBLE
        binding.statusView.visibility = View.VISIBLE
        binding.saveButton.visibility = View.VISIBLE
        binding.saveButton.isClickable = false
        getImageCallback()?.onItemUpdated(item)
    }

    companion object {
        /**
         * Downloads `imageUrl` through Glide and copies it into a millisecond-named `.png` in an
         * app-name folder under the external Pictures directory, or under internal files if that
         * is unavailable. `futureTarget.get()` blocks until the download finishes, so this must
         * run off the main thread.
         */
        fun downloadImageToGallery(holder: ImageMessageViewHolder, imageUrl: String): File {
            val context = holder.binding.root.context
            val path = (context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                ?: context.filesDir).absolutePath + File.separator + context.getString(R.string.app_name)
            val imgFile = File(path)
            if (!imgFile.exists()) {
                imgFile.mkdirs()
            }
            val fileName = System.currentTimeMillis().toString() + ".png"
            val file = File(imgFile, fileName)
            file.createNewFile()

            val futureTarget = Glide.with(context)
                .downloadOnly()
                .load(imageUrl)
                .submit()
            try {
                val file1 = futureTarget.get()
                file1.copyTo(file, overwrite = true)
            } finally {
                Glide.with(context).clear(futureTarget)
            }
            return file
        }
    }

    /**
     * Opens the image action through the adapter's item callback, ignoring clicks within 1000 ms
     * of the previous one and doing nothing when no callback is set.
     */
    class ImageActionClickListener(
        private val item: ChatItem,
        private val holder: ImageMessageViewHolder
    ) : ThrottledClickListener(1000L) {

        override fun onThrottledClick(view: View) {
            val callback = holder.getImageCallback()
            if (callback != null) {
                ImageHelper.setViewWithDefaults(callback, view, item, null, 28)
            }
        }
    }
}
