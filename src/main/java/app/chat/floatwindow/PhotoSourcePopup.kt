/*
 * Shows a small focusable popup above an anchor view offering camera or photo-library choices. It
 * returns the popup so the caller can dismiss it. Each choice's listener receives the popup
 * together with its callback.
 */
package app.chat.floatwindow

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.lansalix.ai.chat.assistant.robot.R
import app.chat.support.dpToPx
import kotlin.math.min

    fun showPhotoSourcePopup(
        anchor: View,
        onCamera: () -> Unit,
        onPhotos: () -> Unit,
    ): PopupWindow {
        val margin = 8

        val context = anchor.context
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.layout_chat_photo_source_popup, null, false)

        val llCamera = contentView.findViewById<LinearLayout>(R.id.llCamera)
            ?: throw NullPointerException(
                "Missing required view with ID: " + contentView.resources.getResourceName(R.id.llCamera)
            )
        val llPhotos = contentView.findViewById<LinearLayout>(R.id.llPhotos)
            ?: throw NullPointerException(
                "Missing required view with ID: " + contentView.resources.getResourceName(R.id.llPhotos)
            )

        val popupWidth = dpToPx(224)
        val popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT

        // Width is 224 dp, capped at screen width minus 32 dp: on a 360 dp screen it stays 224 dp,
        // and on a 240 dp screen it shrinks to 208 dp. The last argument makes the popup
        // focusable, and outside touches dismiss it.
        val popupWindow = PopupWindow(
            contentView,
            min(popupWidth, context.resources.displayMetrics.widthPixels - dpToPx(32)),
            popupHeight,
            true
        ).apply {
            setBackgroundDrawable(contentView.background)
            isOutsideTouchable = true
            elevation = dpToPx(margin).toFloat()
            inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
        }

        llCamera.setOnClickListener(PopupDismissClickListener(popupWindow, onCamera))
        llPhotos.setOnClickListener(PopupOrReaskClickListener(0, popupWindow, onPhotos))
        // The height is WRAP_CONTENT, so the content is first measured at the final width to learn
        // its height before placement.
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(popupWindow.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val xOff = 0                    // 贴右
        // showAsDropDown places the popup below the anchor. Moving up by the anchor's height, the
        // content height and the margin puts the popup's bottom one margin above the anchor's top:
        // an anchor of 48 px, content of 200 px and a margin of 24 px give yOff -272.
        val yOff = -anchor.height - contentView.measuredHeight - dpToPx(margin)  // 贴 icon 上方 margin 处
        popupWindow.showAsDropDown(anchor, xOff, yOff, Gravity.END)
        return popupWindow
    }
