/*
 * Shows a bottom sheet grid of style items passed in through the arguments bundle and reports the
 * one the user taps. inflate2 builds the binding after checking that each required child view
 * exists. release wires the close button, a three-column grid and the adapter callback, and
 * onStart stretches the sheet to the screen height minus the status bar. A tap calls
 * onStyleSelected before dismissing, so the caller must set that callback before showing the
 * dialog.
 */
package com.lansalix.ai.chat.ui.dialog.bottom

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.StyleItem
import app.adapter.StylePhotoAdapter
import app.callbacks.StylePhotoListener
import app.ui.binding.DialogBottomSelectStyleBinding
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseBottomDialog
import display.DisplayUtils
import views.ViewLookup
class SelectStyleBottomDialog : BaseBottomDialog<DialogBottomSelectStyleBinding>() {

    /**
     * When this is left null, a tap only closes the dialog.
     */
    var onStyleSelected: ((StyleItem) -> Unit)? = null
    private lateinit var adapter: StylePhotoAdapter

    override fun inflate2(inflater: LayoutInflater): DialogBottomSelectStyleBinding {
        val view = inflater.inflate(R.layout.dialog_bottom_select_style, null, false)
        // id always holds the view being checked, so a failed lookup names that view in the
        // exception; for example, a missing iv_quit leaves id at R.id.iv_quit.
        var id = R.id.iv_line
        if (ViewLookup.findChildViewById<ImageView>(id, view) != null) {
            id = R.id.iv_quit
            val ivQuit = ViewLookup.findChildViewById<ImageView>(id, view)
            if (ivQuit != null) {
                id = R.id.rv_style
                val rvStyle = ViewLookup.findChildViewById<RecyclerView>(id, view)
                if (rvStyle != null) {
                    id = R.id.tv_title
                    if (ViewLookup.findChildViewById<TextView>(id, view) != null) {
                        // iv_line and tv_title must exist but are not kept in the binding.
                        return DialogBottomSelectStyleBinding(ivQuit, view as ConstraintLayout, rvStyle)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun release() {
        binding.ivQuit.setOnClickListener {
            dismiss()
        }
        // The field is assigned here, so it must not be read before release has run.
        adapter = StylePhotoAdapter().apply {
            listener = StylePhotoListener { position, _ ->
                // The adapter reports the bound position; the callback gets that row's item.
                val item = currentList[position]
                onStyleSelected?.invoke(item)
                dismiss()
            }
        }
        binding.rvStyle.apply {
            adapter = this@SelectStyleBottomDialog.adapter
            layoutManager = GridLayoutManager(context, 3)
        }
        // A missing bundle or key gives null, which is passed to submitList as it is.
        val styleList = arguments?.getParcelableArrayList<StyleItem>("key_style_list")
        adapter.submitList(styleList) {
        }
    }

    override fun onStart() {
        super.onStart()
        // 设置弹窗高度为屏幕高度减去状态栏高度
        view?.layoutParams?.let { layoutParams ->
            val screenHeight = DisplayUtils.getScreenHeight(requireContext())
            // Status bar height is read from the hidden framework dimension resource
            val statusBarHeight = try {
                // Reads the status bar dimension id by reflection on the framework's internal
                // R.dimen class; any exception falls back to a public resource lookup, or 0.
                val dimenClass = Class.forName("com.android.internal.R\$dimen")
                val dimen = dimenClass.newInstance()
                val resId = Integer.parseInt(dimenClass.getField("status_bar_height").get(dimen).toString())
                context!!.resources.getDimensionPixelSize(resId)
            } catch (e: Exception) {
                e.printStackTrace()
                DisplayUtils.getStatusBarHeight(requireContext())
            }
            // Example: a 2400 px screen with an 80 px status bar gives a sheet height of 2320 px.
            layoutParams.height = screenHeight - statusBarHeight
        }
    }


}
