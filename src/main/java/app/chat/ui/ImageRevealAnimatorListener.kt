/*
 * Finishes revealing a generated image in an answer row. When the animator ends, the row shows the
 * bitmap, hides its progress, loading and failure views, calls stop() on the adapter's
 * isLastMathScanPending, and shows the content view and function bar. On cancel, the placeholder
 * drawable is first set to the maximum level 10000. Android's Animator still calls onAnimationEnd
 * after a cancel, so the bitmap appears either way.
 */
package app.chat.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.lansalix.ai.chat.ui.activity.HistoryActivity

class ImageRevealAnimatorListener(
    val holder: ChatAdapter2.ImageAnswerViewHolder,
    val bitmap: Bitmap,
    val message: ChatItem,
    val adapter: ChatAdapter2,
    val placeholder: Drawable?
) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        placeholder?.setLevel(10000)
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        val binding = holder.binding
        binding.answerImage.setImageBitmap(bitmap)
        binding.ivProgress.visibility = View.GONE
        // runCatching discards any exception thrown by stop().
        runCatching {
            adapter.isLastMathScanPending?.stop()
        }
        binding.ivLoad.visibility = View.GONE
        binding.ivFail.visibility = View.GONE
        // In HistoryActivity, or for answers that are not new, the regenerate, good, bad and
        // report buttons are hidden; otherwise their visibility is left as it was.
        if (binding.rootLayout.context is HistoryActivity || !message.isNewAnswer) {
            binding.llFunction.visibility = View.VISIBLE
            binding.ivRegenerate.visibility = View.GONE
            binding.ivGood.visibility = View.GONE
            binding.ivBad.visibility = View.GONE
            binding.ivReport.visibility = View.GONE
        } else {
            binding.llFunction.visibility = View.VISIBLE
        }
        binding.contentView.visibility = View.VISIBLE
        binding.contentView.setClickable(true)
        binding.expandIcon.setImageResource(2131231276)
    }
}
