/*
 * Passes on only the single taps that land inside the photo's displayed rectangle.
 */
package app.image

import android.view.GestureDetector
import android.view.MotionEvent
import com.lansalix.ai.chat.ui.image.ImageOperationView

/**
 * Detects single taps inside the displayed image area of [photoView] and
 * forwards them to [onTap].
 */
class PhotoTapListener(
    private val photoView: ImageOperationView,
    private val onTap: () -> Unit
) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
        // A null display rectangle, or a tap outside it, returns false, so the tap is not
        // consumed.
        val rect = photoView.binding.ivPhoto.displayRect ?: return false
        if (rect.contains(event.x, event.y)) {
            onTap()
            return true
        }
        return false
    }
}
