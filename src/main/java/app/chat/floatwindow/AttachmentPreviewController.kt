/*
 * Builds the row of attached image thumbnails above the input from a list of paths. setPaths shows
 * the root only when the controller is visible and paths exist. When the list differs from the
 * stored one, it cancels the old Glide loads, inflates one item per path with a remove button that
 * reports that path, and adds an add tile while fewer than four images are shown. The controller
 * never edits the list itself. Callers react to onPathsChanged or onAttachClick and call setPaths
 * again. setVisible and dismissPopup change only visibility and the popup, not the items.
 */
package app.chat.floatwindow

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.view.isVisible
import app.ui.binding.ImageFilterBinding2
import app.ui.binding.PhotosScrollBinding
import com.bumptech.glide.Glide
import com.lansalix.ai.chat.assistant.robot.R

// 负责绘制输入框上方的图片附件区域
class AttachmentPreviewController(
    private val binding: PhotosScrollBinding,
) {
    /**
     * Stores a copy of the last applied list, so changes the caller later makes to its own list
     * cannot affect the equality check.
     */
    private var paths: List<String> = emptyList()
    private var visible = true
    private var popupWindow: PopupWindow? = null
    private val bindings = mutableListOf<ImageFilterBinding2>()

    var onPathsChanged: ((String) -> Unit)? = null
    @JvmField
    var onAttachClick: (() -> Unit)? = null
    var onClearClick: (() -> Unit)? = null
    /**
     * The camera choice of the strip (it gets the tapped view). The add tile here opens the gallery
     * through onAttachClick and shows no chooser, so only hosts that offer the camera call it.
     */
    var onCameraClick: ((android.view.View) -> Unit)? = null
    /** The paths shown now, as the add tile's listener counts them (AddItemClickListener). */
    val attachments: List<String>
        get() = paths
    /** The chooser popup the add tile opens (AddItemClickListener); dismissPopup closes it. */
    var popup: PopupWindow?
        get() = popupWindow
        set(value) {
            popupWindow = value
        }

    fun setPaths(paths: List<String>) {
        val root = binding.root
        // Visibility is updated before the equality check, so it is corrected even when the list
        // is unchanged.
        root.isVisible = visible && paths.isNotEmpty()
        // Content equality: an equal list with the same paths in the same order skips the whole
        // rebuild.
        if (this.paths == paths) return
        this.paths = paths.toList()
        dismissPopup()
        // 释放旧的图片请求
        bindings.forEach { v ->
            Glide.with(v.imageView).clear(v.imageView)
        }
        bindings.clear()
        val container = binding.photosLayout
        container.removeAllViews()
        val previewPaths = paths
        val inflater = LayoutInflater.from(root.context)
        previewPaths.forEach { path ->
            val itemView = inflater.inflate(R.layout.item_chat_photo_attachment, container, false)
            // missingId names whichever view lookup came back null, so the exception below reports
            // the right resource.
            var missingId = R.id.ivPhoto
            val ivPhoto = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(itemView, missingId) as ImageFilterView?
            if (ivPhoto != null) {
                missingId = R.id.ivRemove
                val ivRemove = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(itemView, missingId) as ImageView?
                if (ivRemove != null) {
                    val itemRoot = itemView as FrameLayout
                    bindings.add(
                        ImageFilterBinding2(
                            itemRoot,
                            ivPhoto,
                            ivRemove,
                        )
                    )
                    container.addView(itemRoot)
                    Glide.with(ivPhoto).load(path).centerCrop().into(ivPhoto)
                    // Captures this item's path; the row stays as it is until the owner calls
                    // setPaths with the new list.
                    ivRemove.setOnClickListener {
                        onPathsChanged?.invoke(path)
                    }
                    // Moves on to the next path; the throw below is reached only when a required
                    // child view is missing.
                    return@forEach
                }
            }
            // 布局缺少必需的子视图
            throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
            )
        }
        // The add tile appears only for 1 to 3 images, e.g. 4 paths show no tile; with 0 paths the
        // root is already hidden.
        if (previewPaths.isNotEmpty() && previewPaths.size < 4) {
            val addView = inflater.inflate(R.layout.item_chat_photo_add, container, false)
            container.addView(addView)
            addView.setOnClickListener {
                dismissPopup()
                onAttachClick?.invoke()
            }
        }
    }

    /**
     * Does nothing when no popup is held, and clearing the field makes repeated calls harmless.
     */
    fun dismissPopup() {
        popupWindow?.dismiss()
        popupWindow = null
    }

    fun setVisible(visible: Boolean) {
        this.visible = visible
        // Uses the stored paths without rebuilding the item views.
        binding.root.isVisible = visible && paths.isNotEmpty()
        if (!visible) {
            dismissPopup()
        }
    }
}
