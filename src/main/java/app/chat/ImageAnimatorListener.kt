/*
 * Listens to the animator that finishes a loading progress drawable. On end, and only if the
 * holder is still bound to `imageId`, it sizes the views, shows the bitmap and description, hides
 * the loading, placeholder and regenerate views, and enables saving. On cancel it fills the
 * placeholder drawable instead.
 */
package app.chat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import app.chat.support.ImageLayout
import chat.ChatItem
import com.lansalix.ai.chat.assistant.robot.R

class ImageAnimatorListener(
    private val holder: ImageMessageViewHolder,
    private val imageId: String,
    private val size: ImageLayout,
    private val bitmap: Bitmap,
    private val message: ChatItem,
    private val placeholder: Drawable?
) : AnimatorListenerAdapter() {

    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        // A holder rebound to another message keeps its own drawable level.
        if (holder.currentMsgId == imageId) {
            placeholder?.level = 10_000
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        val binding = holder.binding
        if (holder.currentMsgId != imageId) {
            return
        }

        // Sizing happens before the bitmap is set, so the image appears at its final dimensions.
        holder.applyImageSize(size)
        binding.imageView.setImageBitmap(bitmap)
        holder.showPicDesc(message)
        binding.loadingView.visibility = View.GONE
        runCatching { holder.loadingAnimation?.stop() }
        binding.placeholderView.visibility = View.INVISIBLE
        binding.regenerateButton.visibility = View.GONE
        holder.showActions(message)
        binding.saveButton.visibility = View.VISIBLE
        binding.saveButton.isClickable = true
        binding.saveIcon.setImageResource(R.drawable.ic_aag_save)
    }
}
