/*
 * Shows the photo-picking choices of a bottom dialog in a grid and sends each tap to the matching
 * action. Each SelectPhotoBean's type picks one of three row layouts. Gallery and Camera share one
 * layout, user photos get their own, and every other type is drawn as a demo tile. Taps on an item
 * reach onItemClick, which acts through clickState.dialog. ListAdapter diffs submitted lists with
 * DiffCallback, so rows are read through getItem rather than the local lists.
 */
package com.lansalix.ai.chat.ui.selectphoto

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.selectphoto.AddSelectionClickListener
import app.selectphoto.ItemClickListener
import app.selectphoto.ItemClickListenerWithHolder
import app.selectphoto.ItemSelectClickListener
import app.selectphoto.SelectPhotoBean

import databinding.DialogDemoListItemBinding
import databinding.DialogGalleryCameraListItemBinding
import databinding.DialogUserCustomPhotoListItemBinding

import app.chat.support.dpToPx
import app.chat.support.setThrottledClickListener

import com.bumptech.glide.Glide
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R

import kotlinx.coroutines.launch
import views.ViewLookup
import display.DisplayUtils

/**
 * isTwoColumn only changes the width of Gallery/Camera tiles. clickState supplies the dialog to
 * act on and the userPhotos map, which is keyed by file path.
 */
class SelectPhotoAdapter(
    val isTwoColumn: Boolean,
    @JvmField
    val clickState: DialogMapHolder,
) : ListAdapter<SelectPhotoBean, RecyclerView.ViewHolder>(SelectPhotoAdapter.DiffCallback()) {

    @JvmField
    val maxPhotoCount = 10
    @JvmField
    val photoList: ArrayList<SelectPhotoBean> = arrayListOf()
    @JvmField
    val selectedList: ArrayList<SelectPhotoBean> = arrayListOf()

    // view types
    val typeGalleryCamera = 1
    val typeDemo = 2
    val typeUserCustom = 3

    /**
     * Gallery and Camera store analyticsParams on the dialog before launching, so the params are
     * set even when dispatcherFragment is null and nothing launches.
     */
    fun onItemClick(item: SelectPhotoBean) {
        when (item.type) {
            SelectPhotoItem.Gallery -> {
                val dialog = clickState.dialog
                dialog.analyticsParams = NewSelectPhotoBottomDialog.createAnalyticsParams(dialog, "image_gallery")
                dialog.dispatcherFragment?.launchGallery()
            }

            SelectPhotoItem.Camera -> {
                val dialog = clickState.dialog
                dialog.analyticsParams = NewSelectPhotoBottomDialog.createAnalyticsParams(dialog, "image_camera")
                dialog.dispatcherFragment?.let { SelectPhotoDispatcherFragment.launchCamera(it) }
            }

            // The analytics params stay local here and are passed straight to
            // onUserCustomPhotoSelected instead of being stored on the dialog.
            SelectPhotoItem.UserCustomPhoto -> {
                val dialog = clickState.dialog
                val analyticsParams =
                    NewSelectPhotoBottomDialog.createAnalyticsParams(dialog, "image_recents")
                // A null filePath, or a path with no entry in userPhotos, makes the tap do
                // nothing.
                val userCustomPhoto = item.filePath?.let { clickState.seen[it] }
                if (userCustomPhoto != null) {
                    // Run in the dialog's lifecycleScope so the suspend call is cancelled along
                    // with the dialog's lifecycle.
                    dialog.lifecycleScope.launch {
                        dialog.userCustomPhotoClick(userCustomPhoto, userCustomPhoto, analyticsParams)
                    }
                }
            }

            else -> {
                val dialog = clickState.dialog
                val analyticsParams = NewSelectPhotoBottomDialog.createAnalyticsParams(dialog, "image_demo")
                dialog.listener?.onOptionSelected(item)//通知使用demo
                NewSelectPhotoBottomDialog.reportSuccess(analyticsParams)
                // dismissAllowingStateLoss lets the dialog close even after its state has been
                // saved, where a plain dismiss would throw.
                dialog.dismissAllowingStateLoss()
                return
            }
        }
    }

    /**
     * Registers its click listener once, in init, with the adapter and the holder rather than a
     * bound item.
     */
    inner class DemoViewHolder(val binding: DialogDemoListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setThrottledClickListener(ItemClickListener(this@SelectPhotoAdapter, this))
        }
    }

    inner class CameraGalleryViewHolder(val binding: DialogGalleryCameraListItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setThrottledClickListener(
                    ItemClickListenerWithHolder(
                            this@SelectPhotoAdapter,
                            this
                    )
            )
        }
    }

    /**
     * Has no init listener; its listeners are set in onBindViewHolder for the item being bound.
     */
    inner class UserCustomViewHolder(val binding: DialogUserCustomPhotoListItemBinding) :
            RecyclerView.ViewHolder(binding.root)


    /**
     * Camera and Gallery map to the same view type, so one ViewHolder class serves both and the
     * item's resId/textId set them apart.
     */
    override fun getItemViewType(position: Int): Int {
        val type = getItem(position).type
        return if (type == SelectPhotoItem.Gallery || type == SelectPhotoItem.Camera) {
            typeGalleryCamera
        } else if (type == SelectPhotoItem.UserCustomPhoto) {
            typeUserCustom
        } else {
            typeDemo
        }
    }

    /**
     * Tile sizes are worked out from the screen width. At 1080px and a density of 3, dpToPx(48) is
     * 144, so each tile is (1080-144)/3 = 312px square.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is CameraGalleryViewHolder) {
            val binding = holder.binding
            val width = (DisplayUtils.getScreenWidth(AiChatApplication.instance) - dpToPx(48)) / 3
            // In two-column mode the width becomes (1080-96)/2 = 492px, but the height keeps the
            // three-column value of 312.
            if (isTwoColumn) {
                holder.binding.root.layoutParams.width = (DisplayUtils.getScreenWidth(AiChatApplication.instance) - dpToPx(32)) / 2
            } else {
                holder.binding.root.layoutParams.width = width
            }
            holder.binding.root.layoutParams.height = width
            item.resId?.let { binding.cameraGalleryIcon.setImageResource(it) }
            item.textId?.let { binding.des.setText(it) }
        } else if (holder is UserCustomViewHolder) {
            val width = (DisplayUtils.getScreenWidth(AiChatApplication.instance) - dpToPx(48)) / 3
            holder.binding.root.layoutParams.width = width
            holder.binding.root.layoutParams.height = width
            Glide.with(holder.binding.root.context).load(item.filePath)
                .centerCrop().into(holder.binding.photoImg)
            // Both listeners are replaced on every bind, so a recycled holder always acts on its
            // current item.
            holder.itemView.setThrottledClickListener(ItemSelectClickListener(this, item))
            holder.binding.deleteIv.setThrottledClickListener(AddSelectionClickListener(this, item))
        } else if (holder is DemoViewHolder) {
            val width = (DisplayUtils.getScreenWidth(AiChatApplication.instance) - dpToPx(48)) / 3
            holder.binding.root.layoutParams.width = width
            holder.binding.root.layoutParams.height = width
            item.resId?.let { holder.binding.demoImg.setImageResource(it) }
            item.textId?.let { holder.binding.demoText.setText(it) }

        }
    }

    /**
     * Each branch inflates a layout, then looks up its required children one after another.
     * missingId holds the id of the last lookup, so the exception names the first child that is
     * absent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == typeGalleryCamera) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.dialog_gallery_camera_list_item, parent, false)
            // id of the child looked up last, reported when it is missing
            var missingId = R.id.camera_gallery_icon
            val cameraGalleryIcon = ViewLookup.findChildViewById<ImageView>(missingId, view)
            if (cameraGalleryIcon != null) {
                missingId = R.id.des
                val des = ViewLookup.findChildViewById<TextView>(missingId, view)
                if (des != null) {
                    // The cast throws ClassCastException if the layout's root is not a
                    // ConstraintLayout.
                    val inflate = DialogGalleryCameraListItemBinding(view as ConstraintLayout, cameraGalleryIcon, des)
                    return CameraGalleryViewHolder(inflate)
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        } else if (viewType == typeUserCustom) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.dialog_user_custom_photo_list_item, parent, false)
            var missingId = R.id.deleteIv
            val deleteIv = ViewLookup.findChildViewById<ImageView>(missingId, view)
            if (deleteIv != null) {
                missingId = R.id.photo_img
                val photoImg = ViewLookup.findChildViewById<ImageFilterView>(missingId, view)
                if (photoImg != null) {
                    val inflate = DialogUserCustomPhotoListItemBinding(view as ConstraintLayout, deleteIv, photoImg)
                    return UserCustomViewHolder(inflate)
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.dialog_demo_list_item, parent, false)
            var missingId = R.id.demo_img
            val demoImg = ViewLookup.findChildViewById<ImageFilterView>(missingId, view)
            if (demoImg != null) {
                missingId = R.id.demo_text
                val demoText = ViewLookup.findChildViewById<TextView>(missingId, view)
                if (demoText != null) {
                    val inflate = DialogDemoListItemBinding(view as ConstraintLayout, demoImg, demoText)
                    return DemoViewHolder(inflate)
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    /**
     * Items are treated as the same row when sort, filePath and type all match. For example, two
     * demo beans with null filePath, the same type and the same sort are the same item, and only
     * equals decides whether that row is rebound.
     */
    class DiffCallback : DiffUtil.ItemCallback<SelectPhotoBean>() {
        override fun areItemsTheSame(
                oldItem: SelectPhotoBean,
                newItem: SelectPhotoBean
        ): Boolean {
            return oldItem.sort == newItem.sort && oldItem.filePath == newItem.filePath &&
                    oldItem.type == newItem.type
        }

        override fun areContentsTheSame(
                oldItem: SelectPhotoBean,
                newItem: SelectPhotoBean
        ): Boolean {
            // Uses SelectPhotoBean's equals; if it is not overridden, this compares identity, so
            // every new instance counts as changed.
            return oldItem == newItem
        }

    }

    companion object {
        /** onItemClick in the static form the item click listeners of app.selectphoto call. */
        @JvmStatic
        fun onItemClick(adapter: SelectPhotoAdapter, item: SelectPhotoBean) = adapter.onItemClick(item)
    }
}
