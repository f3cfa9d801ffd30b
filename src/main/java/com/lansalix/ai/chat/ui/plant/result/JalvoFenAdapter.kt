/*
 * Shows a plant identification result as a scrolling list of four row kinds: a summary card with
 * images and names, category headings, text sections with an optional local photo, and sections of
 * name/value rows. Rows come in order from the public items list. getItemViewType maps each
 * entry's class to a number from 0 to 3, and onCreateViewHolder inflates the matching layout and
 * builds its binding by hand. onBindViewHolder then casts both the holder and the entry back to
 * that same kind, so the numbering must agree in both methods or the casts fail. Summary holders
 * also pass through the recycled view pool of the RecyclerView given to the constructor.
 */
package com.lansalix.ai.chat.ui.plant.result

import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.chat.support.dpToPx
import app.chat.support.setRoundedCorners
import app.plant.banner.PlantBannerAdapter
import databinding.ItemPlantResultCategoryBinding
import databinding.ItemPlantResultContentBinding
import databinding.ItemPlantResultContentMultiBinding
import databinding.ItemPlantResultSummaryBinding



import com.bumptech.glide.Glide
import com.lansalix.ai.chat.assistant.robot.R

import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView
import com.zhpan.indicator.enums.IndicatorStyle

import java.io.File

/**
 * recyclerView is used only in onCreateViewHolder, where its recycled view pool is read for
 * view type 0.
 */
class JalvoFenAdapter(
    val recyclerView: RecyclerView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * ResultItem has no members and is only a common type for the list; getItemViewType throws
     * IllegalArgumentException for any subclass other than the four declared here.
     */
    open class ResultItem
    /**
     * imageUrls is non-null and decides between the banner and the single local image; a null text
     * field hides its own line in the card.
     */
    data class ResultSummary(
        val name: String?, val subTitle: String?, val akaName: String?,
        val botanicalName: String?, val imagePath: String?, val images: List<Pair<String, String>>
    ) : ResultItem() {
        val title get() = name
        val genus get() = subTitle
        val asKnownAs get() = akaName
        val localImage get() = imagePath
        val imageUrls get() = images
        // imageUrls leads in the hash and in the string form
        override fun hashCode(): Int {
            // Each field is folded in with a multiplier of 31, and a null contributes 0. equals is
            // still generated from the same six fields, so equal summaries keep equal hashes. For
            // example, an empty list hashes to 1, and with every other field null the result is 1
            // * 31^5 = 28629151.
            var result = imageUrls.hashCode()
            result = result * 31 + (title?.hashCode() ?: 0)
            result = result * 31 + (genus?.hashCode() ?: 0)
            result = result * 31 + (asKnownAs?.hashCode() ?: 0)
            result = result * 31 + (botanicalName?.hashCode() ?: 0)
            result = result * 31 + (localImage?.hashCode() ?: 0)
            return result
        }

        /**
         * The fields are listed in the same order as the hash, not in constructor order.
         */
        override fun toString(): String =
            "ResultSummary(imageUrls=$imageUrls, title=$title, genus=$genus, asKnownAs=$asKnownAs, " +
                "botanicalName=$botanicalName, localImage=$localImage)"
    }
    data class ResultCategory(val category: String) : ResultItem()
    /**
     * icon is a drawable resource id passed to setImageResource; image is a file path, and an
     * empty string means the row shows no picture.
     */
    data class ResultContent(val itemIcon: Int, val itemTitle: String?, val itemContent: String, val imagePath: String) : ResultItem() {
        val icon get() = itemIcon
        val title get() = itemTitle
        val content get() = itemContent
        val image get() = imagePath
    }
    /**
     * Each pair becomes one sub-row, with the first value as the name and the second as the value,
     * shown in list order.
     */
    data class ResultContentMulti(val itemIcon: Int, val itemTitle: String?, val multiContent: List<Pair<String, String>>) : ResultItem() {
        val icon get() = itemIcon
        val title get() = itemTitle
        val content get() = multiContent
    }

    /**
     * The index in this list is the adapter position used by every override below.
     */
    val items = ArrayList<ResultItem>()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // These numbers are the viewType values that onCreateViewHolder switches on.
        return when (val item = items[position]) {
            is ResultSummary -> 0
            is ResultCategory -> 1
            is ResultContent -> 2
            is ResultContentMulti -> 3
            else -> throw IllegalArgumentException("Invalid view type from plant result")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ResultSummaryVH -> {
                val binding = holder.binding
                val item = items[position] as ResultSummary
                // Destructuring follows constructor order; genus is skipped here and read later
                // from item directly.
                val (title, _, asKnownAs, botanicalName, localImage, imageUrls) = item
                val tvBotanical = binding.tvBotanical
                val tvAka = binding.tvAka
                val tvTitle = binding.tvTitle
                val ivPlant = binding.ivPlant
                val indicator = binding.indicator
                val plantBanner = binding.plantBanner
                val context = binding.root.context
                // The image choice goes in this order: any URL shows the banner, otherwise a local
                // path shows ivPlant, otherwise both stay hidden. For example, an empty list with
                // localImage "/x.jpg" hides the banner and indicator and loads the file.
                if (imageUrls.isNotEmpty()) {
                    // Everything in this block, including handing over imageUrls, happens only
                    // while the banner has no adapter. Later binds of the same holder therefore
                    // skip it and only update visibility.
                    if (plantBanner.adapter == null) {
                        // Banner paging and indicator setup
                        plantBanner.setAutoPlay(false)
                        plantBanner.setCanLoop(false)
                        plantBanner.setInterval(5000)
                        plantBanner.setIndicatorStyle(IndicatorStyle.ROUND_RECT)
                        // Sizes are given in dp and converted to pixels so they scale with screen
                        // density.
                        val itemWidth = dpToPx(5)
                        val itemHeight = dpToPx(12)
                        plantBanner.setIndicatorSliderWidth(itemWidth, itemHeight)
                        val radius = dpToPx(5)
                        plantBanner.setIndicatorHeight(radius)
                        // parseColor reads an ARGB hex string, and any failure falls back to a
                        // transparent color instead of crashing the bind.
                        val normalColor = try { Color.parseColor("#80FFFFFF") } catch (_: Throwable) { Color.TRANSPARENT }
                        plantBanner.setIndicatorSliderColor(normalColor, Color.WHITE)
                        val slideScale = dpToPx(5)
                        plantBanner.setIndicatorSliderGap(slideScale)
                        // The indicator view comes from this same row's binding, and the adapter
                        // is built with the row's context; both are set before the list is passed
                        // on.
                        plantBanner.setIndicatorView(indicator)
                        plantBanner.setAdapter(PlantBannerAdapter(context))
                        plantBanner.setCurrentItem(0)
                        plantBanner.setOffScreenPageLimit(1)
                        plantBanner.create(imageUrls)
                    }
                    // In each branch at most one of the banner and ivPlant is visible, and the
                    // indicator always follows the banner.
                    plantBanner.visibility = View.VISIBLE
                    indicator.visibility = View.VISIBLE
                    ivPlant.visibility = View.GONE
                } else if (localImage != null) {
                    plantBanner.visibility = View.GONE
                    indicator.visibility = View.GONE
                    ivPlant.visibility = View.VISIBLE
                    // The path is wrapped in a File, so localImage must be a file system path
                    // rather than a URI string.
                    Glide.with(context).asDrawable().load(File(localImage)).skipMemoryCache(true)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                        .into(ivPlant)
                } else {
                    plantBanner.visibility = View.GONE
                    indicator.visibility = View.GONE
                    ivPlant.visibility = View.GONE
                }
                // The 20dp corner rounding is applied on every bind, whichever image branch ran.
                setRoundedCorners(dpToPx(20), binding.cardPlantBanner)
                if (title != null) {
                    // A non-null genus is wrapped in literal double quotes so it can be found again in
                    // the formatted text. For example, genus Rosa gives "Rosa" with quotes, six
                    // characters long.
                    val genus = item.genus?.let { "\"$it\"" } ?: ""
                    val stringSummary = context.getString(R.string.plant_summary, title, genus)
                    val summarySpannable = SpannableStringBuilder(stringSummary)
                    // This span enlarges characters 0 to title.length, so the plant_summary format
                    // must begin with the title for the span to cover exactly it.
                    summarySpannable.setSpan(
                        AbsoluteSizeSpan(dpToPx(23)), // 0 -> title.length
                        0,
                        title.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // indexOf returns the first match, so if the quoted genus also occurs earlier
                    // in the text, that earlier copy is the one enlarged.
                    val genusIdx = stringSummary.indexOf(genus)
                    if (genus.isNotEmpty()) summarySpannable.setSpan(
                        AbsoluteSizeSpan(dpToPx(23)), // genusIdx -> genusIdx + genus.length
                        genusIdx,
                        genusIdx + genus.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    tvTitle.text = summarySpannable
                    tvTitle.visibility = View.VISIBLE
                } else {
                    tvTitle.visibility = View.GONE
                }
                // Each name line is shown only when its field is non-null, and its visibility is
                // set on every bind because the holder may carry state from a previous item.
                if (asKnownAs != null) {
                    tvAka.visibility = View.VISIBLE
                    tvAka.text = context.getString(R.string.plant_aka, asKnownAs)
                } else {
                    tvAka.visibility = View.GONE
                }
                if (botanicalName != null) {
                    tvBotanical.visibility = View.VISIBLE
                    tvBotanical.text = context.getString(R.string.plant_botanical_name, botanicalName)
                } else {
                    tvBotanical.visibility = View.GONE
                }
                // The whole title block is hidden only when title, asKnownAs and botanicalName are
                // all null.
                binding.layoutPlantTitle.visibility = if (title != null || asKnownAs != null || botanicalName != null) View.VISIBLE else View.GONE
            }
            is ResultCategoryVH -> {
                val binding = holder.binding
                val item = items[position] as ResultCategory
                // The root of this binding is itself the TextView, so the category text is set
                // directly on it.
                binding.root.setText(item.category)
            }
            is ResultContentVH -> {
                val binding = holder.binding
                val item = items[position] as ResultContent
                binding.ivIcon.setImageResource(item.icon)
                binding.tvTitle.setText(item.title)
                binding.tvContent.setText(item.content)
                val ivImage = binding.ivImage
                setRoundedCorners(dpToPx(10), ivImage)
                // The picture is shown only when the path is non-empty and the file exists at bind
                // time. An empty path, or one whose file is gone, leaves ivImage hidden.
                val show = if (item.image.isNotEmpty()) {
                    val file = File(item.image)
                    if (file.exists()) {
                        Glide.with(binding.root).asDrawable().skipMemoryCache(true)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                            .load(Uri.fromFile(file))
                            .into(ivImage)
                        true
                    } else false
                } else false
                ivImage.visibility = if (show) View.VISIBLE else View.GONE
            }
            is ResultContentMultiVH -> {
                val binding = holder.binding
                val item = items[position] as ResultContentMulti
                binding.ivIcon.setImageResource(item.icon)
                binding.tvTitle.setText(item.title)
                val layoutSub = binding.layoutSub
                // Holders are reused, so old sub-rows must be removed first; without this, a
                // rebind would add new rows after the previous item's rows.
                layoutSub.removeAllViews()
                // Each pair inflates its own sub-row without attaching it, and the row is added by
                // hand after it is filled. Even indexes get the plant_result_multi_bg color and
                // odd ones are transparent, so three pairs tint rows 0 and 2.
                item.content.forEachIndexed { i, (name, value) ->
                    val view = LayoutInflater.from(binding.root.context)
                        .inflate(R.layout.item_plant_result_content_multi_sub, layoutSub, false)
                    // A null lookup result throws NullPointerException with the resource name of
                    // the missing id, so a layout without tvName or tvValue fails here.
                    val tvName = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.tvName) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvName)}")
                    val tvValue = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.tvValue) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvValue)}")
                    // The cast requires the sub-row layout's root to be a LinearLayout; any other
                    // root throws ClassCastException.
                    val row = view as LinearLayout
                    tvName.setText(name)
                    tvValue.setText(value)
                    row.setBackgroundColor(if (i % 2 == 0) ContextCompat.getColor(row.context, R.color.plant_result_multi_bg) else Color.TRANSPARENT)
                    layoutSub.addView(row)
                }
            }
        }
    }

    /**
     * Each branch inflates without attaching to parent, as RecyclerView requires, and wraps the
     * views in the binding type that onBindViewHolder casts to.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context).run {
            when (viewType) {
                // A pooled summary holder is reused; otherwise a new one is made
                0 -> (recyclerView.recycledViewPool.getRecycledView(0)
                    ?: run {
                        // Every child id is checked once here, so a layout missing one fails at
                        // creation with the id's resource name rather than later during a bind.
                        val view = inflate(R.layout.item_plant_result_summary, parent, false)
                        val cardPlantBanner = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.cardPlantBanner) as RelativeLayout?
                            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.cardPlantBanner)}")
                        val indicator = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.indicator) as IndicatorView?
                            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.indicator)}")
                        val ivPlant = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.ivPlant) as ImageView?
                            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivPlant)}")
                        val layoutPlantTitle = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.layoutPlantTitle) as LinearLayout?
                            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.layoutPlantTitle)}")
                        val plantBanner = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.plantBanner) as BannerViewPager<Pair<String, String>>?
                            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.plantBanner)}")
                        val tvAka = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.tvAka) as TextView?
                            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvAka)}")
                        val tvBotanical = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.tvBotanical) as TextView?
                            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvBotanical)}")
                        val tvTitle = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.tvTitle) as TextView?
                            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvTitle)}")
                        ResultSummaryVH(
                            ItemPlantResultSummaryBinding(
                                view as LinearLayout, cardPlantBanner, indicator, ivPlant, layoutPlantTitle,
                                plantBanner, tvAka, tvBotanical, tvTitle
                            )
                        )
                            .apply {
                                // The new holder is marked as not recyclable.
                                setIsRecyclable(false)
                            }
                    }
                    )
                1 -> {
                    // The category layout's root must be a TextView, since it is cast to one for
                    // the binding.
                    val view = inflate(R.layout.item_plant_result_category, parent, false)
                        ?: throw NullPointerException("rootView")
                    ResultCategoryVH(ItemPlantResultCategoryBinding(view as TextView))
                }
                2 -> {
                    // The four children are passed to the binding in its constructor order after
                    // the ConstraintLayout root; ivImage starts in whatever state the layout gives
                    // it until the first bind sets its visibility.
                    val view = inflate(R.layout.item_plant_result_content, parent, false)
                    val ivIcon = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.ivIcon) as ImageView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivIcon)}")
                    val ivImage = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.ivImage) as ImageView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivImage)}")
                    val tvContent = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.tvContent) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvContent)}")
                    val tvTitle = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.tvTitle) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvTitle)}")
                    ResultContentVH(
                        ItemPlantResultContentBinding(view as ConstraintLayout, ivIcon, ivImage, tvContent, tvTitle)
                    )
                }
                3 -> {
                    // layoutSub starts as inflated and is cleared and filled with sub-rows on
                    // every bind.
                    val view = inflate(R.layout.item_plant_result_content_multi, parent, false)
                    val ivIcon = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.ivIcon) as ImageView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivIcon)}")
                    val layoutSub = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.layoutSub) as LinearLayout?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.layoutSub)}")
                    val tvTitle = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.tvTitle) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvTitle)}")
                    ResultContentMultiVH(
                        ItemPlantResultContentMultiBinding(view as ConstraintLayout, ivIcon, layoutSub, tvTitle)
                    )
                }
                else -> throw IllegalArgumentException("Invalid view type from plant result")
            }
        }

    /**
     * Each holder keeps its binding so binds reach child views without further lookups; its
     * itemView is the binding root, and its class is what onBindViewHolder switches on.
     */
    data class ResultSummaryVH(val binding: ItemPlantResultSummaryBinding) : RecyclerView.ViewHolder(binding.root)
    data class ResultCategoryVH(val binding: ItemPlantResultCategoryBinding) : RecyclerView.ViewHolder(binding.root)
    data class ResultContentVH(val binding: ItemPlantResultContentBinding) : RecyclerView.ViewHolder(binding.root)
    data class ResultContentMultiVH(val binding: ItemPlantResultContentMultiBinding) : RecyclerView.ViewHolder(binding.root)
}
