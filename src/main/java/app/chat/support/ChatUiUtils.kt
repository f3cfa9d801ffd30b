/*
 * Checks on the state of a result-chat answer (chat.result.GenerationStatus) as the result-chat
 * list, its action buttons and its storage code ask them, and the helper that shows the answer's
 * action popup. SUCCESS is the only state that carries a finished image and text; INTERRUPTED is
 * settled too, but without content; STREAMING is still running, and ERROR failed.
 */
package app.chat.support

import android.view.View
import android.widget.PopupWindow
import chat.result.GenerationStatus

object ChatUiUtils {

    /** A successful answer; ERROR counts as finished but not as succeeded. */
    @JvmStatic
    fun isSuccessStatus(state: GenerationStatus?): Boolean = state == GenerationStatus.SUCCESS

    /** The answer is done, so its image path can be written back. */
    @JvmStatic
    fun isDone(state: GenerationStatus?): Boolean = state == GenerationStatus.SUCCESS

    /** The answer is finished, so its image can be opened. */
    @JvmStatic
    fun isFinished(state: GenerationStatus?): Boolean = state == GenerationStatus.SUCCESS

    /** Only a successful answer holds content (text and image) to match against. */
    @JvmStatic
    fun hasContent(state: GenerationStatus?): Boolean = state == GenerationStatus.SUCCESS

    /**
     * Settled without failing: SUCCESS or INTERRUPTED. The commit path checks ERROR on its own
     * ("terminal or ERROR"), and only such a settled answer brings its own task request id.
     */
    @JvmStatic
    fun isTerminal(state: GenerationStatus?): Boolean =
        state != null && !state.isInProgress() && state != GenerationStatus.ERROR

    /** No longer streaming, whatever the outcome; the history status code then reads as done. */
    @JvmStatic
    fun isTerminalState(state: GenerationStatus?): Boolean =
        state != null && !state.isInProgress()

    /** An answer with a state already ran once, so sending it again is a real regeneration. */
    @JvmStatic
    fun isStateActive(state: GenerationStatus?): Boolean = state != null

    /**
     * Shows the popup at the offset the positioner computes from the measured popup content and
     * the anchor.
     */
    @JvmStatic
    internal fun showPopup(popup: PopupWindow, anchor: View, positioner: PopupPositioner) {
        val content = popup.contentView
        content.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val (x, y) = positioner.computeOffset(content, anchor)
        popup.showAsDropDown(anchor, x, y)
    }
}
