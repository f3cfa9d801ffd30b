/*
 * Gallery form of the history adapter: each data row is classified from its entity as loading,
 * retry, failed or finished, and each class gets its own layout, holder and binding logic.
 * createItemViewHolder inflates the layout and checks for every required child before it builds
 * the binding. bindData forwards the entry to the matching holder. The holders share
 * applyAspectRatio and bindSelectionState, which read the adapter's useTallRatio and
 * showCheckboxes. Finished rows also use formatter to turn stored style and room ids into
 * localized text.
 */
package aid.resources

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import content.catalog.isFeatureEnabled
import com.airbnb.lottie.LottieAnimationView
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.history.type.BillingLambda
import com.lansalix.ai.chat.ui.history.type.EntityActionFunction
import com.lansalix.ai.chat.ui.history.type.RefreshLambda
import common.ItemGalleryHistoryFailedBinding
import app.design.titleRes
import app.design.toAidFunction
import layouts.ItemGalleryHistoryBinding
import layouts.ItemGalleryHistoryLoadingBinding
import layouts.ItemGalleryHistoryRetryBinding
import chat.ModelType
import app.chat.feature.TimelineItem
import app.chat.support.LanguageUtils
import app.chat.support.setThrottledClickListener

class GalleryHistoryAdapter : BaseHistoryAdapter() {

    /**
     * Host callbacks, null until they are assigned; none of the binding code shown here calls them
     * directly.
     */
    @JvmField var clickListener: EntityActionFunction? = null
    @JvmField
    var checkListener: BillingLambda? = null
    @JvmField
    var retryListener: RefreshLambda? = null

    /** Setters for the three host callbacks, as the Java wiring (app/history/dispatch/GalleryCallback) assigns them. */
    fun setClickListener(listener: EntityActionFunction?) { clickListener = listener }
    fun setCheckListener(listener: BillingLambda?) { checkListener = listener }
    fun setRetryListener(listener: RefreshLambda?) { retryListener = listener }
    /**
     * Switches every row's card between the 164:224 and 1:1 shapes. For finished rows it must be
     * true before any title or description can appear.
     */
    var useTallRatio: Boolean = false
    /**
     * Source of the style and room lookups in DataViewHolder; the EMPTY default keeps the field
     * non-null before the host sets real data.
     */
    var formatter: AidHistoryConfig = AidHistoryConfig.EMPTY
    
    // View types: 1 = loading, 2 = retry, 3 = failed, 0 = finished item
    override fun resolveViewType(item: TimelineItem.Data): Int {
        val data = item.data
        // The mapping goes by enum position, so reordering the resolver's enum changes which
        // layout a row gets; for example ordinal 4 yields 2 (retry) and ordinal 7 falls through to
        // 0 (finished).
        return when (data.entity.generationStatus().ordinal) {
            2 -> 1
            3, 4, 6 -> 2
            5 -> 3
            else -> 0
        }
    }

    override fun isSelectable(item: TimelineItem.Data): Boolean {
        // Rows that are still loading cannot be selected; retry, failed and finished rows can.
        val type = resolveViewType(item)
        return type != 1
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each branch inflates without attaching, because RecyclerView attaches the row itself. It
        // then requests every required child in turn and keeps the last requested id in id, so the
        // thrown exception names the first child that came back null.
        when (viewType) {
            1 -> {
                val view = inflater.inflate(R.layout.item_gallery_history_loading, parent, false)
                var id = R.id.cardView
                val cardView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as CardView?
                if (cardView != null) {
                    id = R.id.progressbar
                    if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as LottieAnimationView?) != null) {
                        id = R.id.tvFasterMode
                        val tvFasterMode = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
                        if (tvFasterMode != null) {
                            // The root is cast to ConstraintLayout, so the layout's top-level
                            // element must be one. The progressbar is only checked for presence
                            // and is not passed to the binding.
                            val binding = ItemGalleryHistoryLoadingBinding(view as ConstraintLayout, cardView, tvFasterMode)
                            return LoadingViewHolder(binding)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }

            3 -> {
                val view = inflater.inflate(R.layout.item_gallery_history_failed, parent, false)
                var id = R.id.cardView
                val cardView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as CardView?
                if (cardView != null) {
                    id = R.id.checkbox
                    val checkbox = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as CheckBox?
                    if (checkbox != null) {
                        id = R.id.ivDelteCover
                        val ivDelteCover = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id)
                        if (ivDelteCover != null) {
                            id = R.id.tvRemain
                            // tvRemain is checked for presence but not stored; its absence still
                            // throws.
                            if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?) != null) {
                                val binding = ItemGalleryHistoryFailedBinding(view as ConstraintLayout, cardView, checkbox, ivDelteCover)
                                return FailedViewHolder(binding)
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }

            2 -> {
                val view = inflater.inflate(R.layout.item_gallery_history_retry, parent, false)
                var id = R.id.cardView
                val cardView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as CardView?
                if (cardView != null) {
                    id = R.id.checkbox
                    val checkbox = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as CheckBox?
                    if (checkbox != null) {
                        id = R.id.ivDelteCover
                        val ivDelteCover = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id)
                        if (ivDelteCover != null) {
                            val binding = ItemGalleryHistoryRetryBinding(view as ConstraintLayout, cardView, checkbox, ivDelteCover)
                            return RetryViewHolder(binding)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }

            else -> {
                val view = inflater.inflate(R.layout.item_gallery_history, parent, false)
                var id = R.id.cardView
                val cardView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as CardView?
                if (cardView != null) {
                    id = R.id.checkbox
                    val checkbox = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as CheckBox?
                    if (checkbox != null) {
                        id = R.id.ivDelteCover
                        val ivDelteCover = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id)
                        if (ivDelteCover != null) {
                            id = R.id.ivImage
                            val ivImage = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView?
                            if (ivImage != null) {
                                id = R.id.llRetry
                                val llRetry = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as LinearLayout?
                                if (llRetry != null) {
                                    id = R.id.progressbar
                                    val progressbar = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as LottieAnimationView?
                                    if (progressbar != null) {
                                        id = R.id.redDot
                                        val redDot = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id)
                                        if (redDot != null) {
                                            id = R.id.titleGradient
                                            val titleGradient = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id)
                                            if (titleGradient != null) {
                                                id = R.id.tvDesc
                                                val tvDesc = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
                                                if (tvDesc != null) {
                                                    id = R.id.tvTitle
                                                    val tvTitle = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
                                                    if (tvTitle != null) {
                                                        // All ten children must exist, so reaching this
                                                        // point means none of the lookups above returned
                                                        // null.
                                                        val binding = ItemGalleryHistoryBinding(
                                                            view as ConstraintLayout, cardView, checkbox, ivDelteCover, ivImage,
                                                            llRetry, progressbar, redDot, titleGradient, tvDesc, tvTitle
                                                        )
                                                        return DataViewHolder(binding)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
        }
    }

    /**
     * Dispatch goes by holder class, and the loading holder does not use the entry.
     */
    override fun bindData(holder: RecyclerView.ViewHolder, item: TimelineItem.Data) {
        val data = item.data
        if (holder is DataViewHolder) {
            holder.bind(data)
        } else if (holder is LoadingViewHolder) {
            holder.bind()
        } else if (holder is RetryViewHolder) {
            holder.bind(data)
        } else if (holder is FailedViewHolder) {
            holder.bind(data)
        }
    }

    /**
     * The cast requires the card's parent to be a ConstraintLayout; assigning the params back
     * makes the new ratio take effect on the next layout pass.
     */
    private fun applyAspectRatio(view: View) {
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = if (useTallRatio) "164:224" else "1:1"
        view.layoutParams = params
    }

    /**
     * The old listener is removed before isChecked is set, because a recycled view still carries
     * the listener of its previous entry and would otherwise report a change for the wrong data.
     * The cover follows the checked state, and then a fresh listener tied to this entry is
     * attached.
     */
    private fun bindSelectionState(binding: CompoundButton, cover: View, data: ChatHistoryAdapter.ChatHistoryData) {
        binding.visibility = if (showCheckboxes) View.VISIBLE else View.GONE
        binding.setOnCheckedChangeListener(null)
        binding.isChecked = data.isSelected
        cover.visibility = if (binding.isChecked) View.VISIBLE else View.GONE
        binding.setOnCheckedChangeListener(GalleryCheckedChangeListener(data, cover, this@GalleryHistoryAdapter))
    }

    inner class DataViewHolder(val binding: ItemGalleryHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ChatHistoryAdapter.ChatHistoryData) {
            val entity = data.entity
            val cardView = binding.cardView
            val root = binding.root
            val tvDesc = binding.tvDesc
            val tvTitle = binding.tvTitle

            applyAspectRatio(cardView)

            val modelType = entity.modelType
            // Titles appear only in the tall layout: with useTallRatio false both flags are false,
            // both texts stay empty and both views end up hidden.
            val isPersonalized = modelType == ModelType.TYPE_PERSONALIZED_DESIGN && useTallRatio
            val isDesignTypeForDesc = useTallRatio && ModelType.isDesignType(modelType)
            val shouldShowTitle = isDesignTypeForDesc || isPersonalized

            tvTitle.visibility = if (shouldShowTitle) View.VISIBLE else View.GONE
            tvDesc.visibility = if (isDesignTypeForDesc) View.VISIBLE else View.GONE
            binding.titleGradient.visibility = if (shouldShowTitle) View.VISIBLE else View.GONE


            // The texts are cleared first so a recycled row never keeps the previous entry's title
            // or description.
            tvTitle.text = ""
            tvDesc.text = ""

            // The personalized case is checked first, so that model type always shows the fixed
            // string even if isDesignType also accepts it.
            if (isPersonalized) {
                tvTitle.setText(R.string.personalized_design)
            } else {
                if (isDesignTypeForDesc) {
                    // The elvis covers both a null modelType and one that toAidFunction maps to
                    // null, falling back to TYPE_SPACE_DESIGNER; a null title resource ends up as
                    // an empty string.
                    val featureTitle = (modelType?.toAidFunction()
                        ?: ModelType.TYPE_SPACE_DESIGNER.toAidFunction())
                        ?.titleRes
                    
                    val title = featureTitle?.let { root.context.getString(it) } ?: ""

                    val aid = entity.aidMetadata
                    // Any missing piece (no metadata, no group for the model type, an unknown id
                    // or a null lookup) leaves that field empty instead of failing.
                    val localized = if (aid != null) {
                        val langCode = LanguageUtils.getLanguageCode()
                        val groupData = formatter.groupFor(modelType)

                        if (groupData != null) {
                            val style = aid.styleId?.let { groupData.styles[it.toString()] }?.let { formatter.lookup(it, langCode) } ?: ""
                            val room = aid.roomId?.let { groupData.rooms[it.toString()] }?.let { formatter.lookup(it, langCode) } ?: ""
                            LocalizedAidHistoryMetadata(style, room)
                        } else {
                            LocalizedAidHistoryMetadata("", "")
                        }
                    } else {
                        LocalizedAidHistoryMetadata("", "")
                    }
                    
                    // Example: a stored style id found in the group shows its localized name as
                    // the title, with the room below it; with no style the feature title is used,
                    // and the description stays empty unless a room resolves.
                    tvTitle.text = if (localized.style.isNotEmpty()) localized.style else title
                    tvDesc.text = localized.room
                }
            }

            // Final visibility depends only on whether text was set, and it overrides the
            // flag-based visibility applied above.
            tvTitle.visibility = if (tvTitle.text.isEmpty()) View.GONE else View.VISIBLE
            tvDesc.visibility = if (tvDesc.text.isEmpty()) View.GONE else View.VISIBLE

            // Only the first stored image is shown; a null or empty list gives an empty path.
            val imagePath =
                entity.imagePathList?.getOrNull(0) ?: ""

            val listener = ChatImageBinder(binding, entity, imagePath)
            listener.invoke()

            // The retry row's click listener wraps the same ChatImageBinder that loaded the image.
            val retryClick = BillingSwitchClickListener(listener, 0)
            binding.llRetry.setOnClickListener(retryClick)

            // A click on the whole row goes to GalleryChatMessageClickListener, which receives
            // this adapter, the binding and the entity.
            root.setThrottledClickListener(GalleryChatMessageClickListener(this@GalleryHistoryAdapter, binding, entity))

            bindSelectionState(binding.checkbox, binding.ivDelteCover, data)
        }
    }

    inner class LoadingViewHolder(val binding: ItemGalleryHistoryLoadingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            applyAspectRatio(binding.cardView)

            val application = AiChatApplication.instance
            val isPremium = isFeatureEnabled()

            // The faster-mode prompt appears only when isFeatureEnabled returns false.
            binding.tvFasterMode.visibility = if (!isPremium) View.VISIBLE else View.GONE
            binding.tvFasterMode.setOnClickListener(ActivityNavigationClickListener(this@GalleryHistoryAdapter, 0))
        }
    }

    inner class RetryViewHolder(val binding: ItemGalleryHistoryRetryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ChatHistoryAdapter.ChatHistoryData) {
            applyAspectRatio(binding.cardView)
            // Retry rows share the shape rule and the selection handling of finished rows but have
            // no image or text to bind.
            binding.root.setThrottledClickListener(GalleryItemClickListener(this@GalleryHistoryAdapter, binding, data))
            bindSelectionState(binding.checkbox, binding.ivDelteCover, data)
        }
    }

    inner class FailedViewHolder(val binding: ItemGalleryHistoryFailedBinding) : RecyclerView.ViewHolder(binding.root as ConstraintLayout) {
        fun bind(data: ChatHistoryAdapter.ChatHistoryData) {
            // The failed binding exposes its views under general types, so each one is cast back
            // to the concrete class the helpers expect.
            applyAspectRatio(binding.cardView as CardView)
            (binding.root as ConstraintLayout).setThrottledClickListener(GalleryCheckBoxClickListener(this@GalleryHistoryAdapter, binding, data))
            bindSelectionState(binding.checkbox as CheckBox, binding.ivDelteCover as View, data)
        }
    }
}
