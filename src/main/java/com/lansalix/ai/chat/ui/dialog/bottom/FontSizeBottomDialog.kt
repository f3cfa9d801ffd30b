/*
 * Builds a bottom sheet that holds a font-size control. It checks that the layout's expected
 * children exist and binds the root together with the size view. Once the base class has stored
 * the binding, it registers a value-change listener on that view. fontSizeController is left for
 * the caller to set and is not read here.
 */
package com.lansalix.ai.chat.ui.dialog.bottom

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.callbacks2.FloorSwapAction
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseBottomDialog
import com.lansalix.ai.chat.ui.view.ChatFontSizeView
import app.ui.binding.ChatFontSizeBinding
import app.callbacks.FontSizeRefreshSupplier
import views.ViewLookup
class FontSizeBottomDialog:BaseBottomDialog<ChatFontSizeBinding>() {

    /**
     * Nullable and never assigned in this class.
     */
    @JvmField
    var fontSizeController: FontSizeRefreshSupplier? = null

    override fun inflate2(inflater: LayoutInflater): ChatFontSizeBinding {
        val view = inflater.inflate(R.layout.dialog_bottom_font_size, null, false)
        // Every required child must be present; the first missing one is reported.
        var id = R.id.font_view
        // Only font_view is kept; the line image and the two text views are checked for presence
        // and then dropped.
        run {
            val fontView = ViewLookup.findChildViewById<ChatFontSizeView>(id, view) ?: return@run
            id = R.id.iv_line
            if (ViewLookup.findChildViewById<ImageView>(id, view) == null) return@run
            id = R.id.tv_big
            if (ViewLookup.findChildViewById<TextView>(id, view) == null) return@run
            id = R.id.tv_title
            if (ViewLookup.findChildViewById<TextView>(id, view) == null) return@run
            // The cast assumes the layout root is a ConstraintLayout.
            return ChatFontSizeBinding(view as ConstraintLayout, fontView)
        }
        // For example, a missing tv_big leaves id at R.id.tv_big, and its resource name is put in
        // the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The value-change listener is handed this fragment and the value 1.
     */
    override fun release() {
        (binding as ChatFontSizeBinding).fontSizeView.onValueChanged = FloorSwapAction(this, 1)
    }
}
