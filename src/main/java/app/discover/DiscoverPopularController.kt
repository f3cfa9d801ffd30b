/*
 * Builds and drives the Discover scroll page: a banner carousel, horizontally scrolling feature
 * sections and a video row, all placed into the views of `binding`. Banners come from
 * buildBanners, which pins one to the front according to the current DDL, and setVip rebuilds them
 * when the VIP flag or the DDL changes. Scroll and visibility events funnel into onScrollChanged.
 * It fades the collapsed header in or out, runs checkVisibleVideos to toggle card animations and
 * record impressions, and arms or cancels the carousel's five-second auto-scroll on a main-thread
 * handler. The flags released, visibleToUser, userScrolling and bottomSheet gate that work, and
 * once released is set, animation, impression and auto-scroll updates stop.
 */
package app.discover

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.DiscoverSeeAllHandler
import app.callbacks.FragmentTabAction
import app.callbacks.MultiEventLambda
import app.callbacks.ResourceClickHandler
import app.callbacks.SubscribeAction
import content.catalog.MediaResource
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.DDL
import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity
import com.safedk.android.utils.Logger
import app.ui.binding.ListProgressBinding
import app.ui.binding.ScrollBinding
import app.avg.compose.HomeMapCache as Service
import app.chat.support.LanguageUtils
import app.adapter.ChatPopularItem
import app.adapter.ChatPopularType
import app.adapter.resolveLottiePath
import loading.LoadState as DataState
import loading.dataOrNull
import loading.isLoading
import views.ViewLookup
/**
 * The callbacks may be null; a null callback leaves the matching banner or card click doing
 * nothing.
 */
class DiscoverPopularController(
    val binding: ScrollBinding,
    popularItems: List<ChatPopularItem>,
    var vipHidden: Boolean,
    val onVip: SubscribeAction?,
    val onAiDesigner: (() -> Unit)?,
    val onPopularSectionClick: FragmentTabAction?,
    val onCardClick: ResourceClickHandler?,
    val onFeatureClick: DiscoverSeeAllHandler?
) {
    @JvmField
    val context = binding.root.context
    val inflater = LayoutInflater.from(context)
    /**
     * Popular items keyed by type id; with duplicate types the last item wins, and only types
     * present here produce feature cards or see-all entries.
     */
    val popularIndexMap: Map<Int, ChatPopularItem> = popularItems.associateBy { it.type }
    val handler = Handler(Looper.getMainLooper())
    /**
     * True while the page is shown; it gates card animations, impressions and auto-scroll.
     */
    var visibleToUser = false
    var released = false
    @JvmField
    var userScrolling = false
    /**
     * Set while autoScrollRunnable is posted, so repeated scroll events do not queue it again.
     */
    var autoScrollScheduled = false
    var bottomSheet: com.google.android.material.bottomsheet.BottomSheetDialog? = null
    val sectionViews = ArrayList<ListProgressBinding>()
    /**
     * Keys of cards whose exposure callback already fired; a key fires once until setVisible(true)
     * clears the set.
     */
    val impressedIds = LinkedHashSet<String>()
    var headerCollapsed = false
    /**
     * Must be assigned before renderVideos runs, or the lateinit access throws.
     */
    lateinit var videos: ListProgressBinding
    val videoAdapter = DiscoverAdapter(R.layout.item_discover_video, false)
    /**
     * Built during construction, so context and popularIndexMap must stay declared above this
     * line; buildBanners and createBanner read them.
     */
    var banners = buildBanners()
    /**
     * Snapshot of the DDL the banners were last built for; setVip compares it with the current
     * one.
     */
    var currentDdl = DDL.getCurrent()
    val bannerAdapter = DiscoverAdapter(R.layout.item_discover_banner, false)
    val autoScrollRunnable = CarouselAutoScroll(this)
    val pageChangeCallback = CarouselPageListener(this)

    /**
     * Each call appends a new section, so calling it twice adds the section twice. Features whose
     * type is not in popularIndexMap are dropped.
     */
    fun setPopularItems(@StringRes section: Int, features: List<DiscoverFeature>) {
        val cards = features.mapNotNull { feature ->
            val item = popularIndexMap[feature.type.typeId] ?: return@mapNotNull null
            DiscoverCard(
                key = "feature:${item.type}",
                title = context.getString(feature.title),
                subtitle = context.getString(feature.description),
                // Items with an animation asset show it, the artwork serving as fallback.
                image = item.resolveLottiePath().let { asset ->
                    if (asset != null) BannerImage.Lottie(asset, feature.artwork) else BannerImage.Drawable(feature.artwork)
                },
                onClick = {
                    NewFunctionClickAction(item, item.action).invoke()
                },
                onExposure = {
                    FunctionShowAction(item, 0).invoke()
                }
            )
        }
        // The section's see-all link opens the full popular list for these features.
        inflateSection(section, cards) {
            openPopularAll(section, features)
        }
    }

    /**
     * The VIP banner comes first unless hidden, then the fixed order below. A banner whose type
     * has no popular item and no explicit action gets a null onClick.
     */
    fun buildBanners(): List<DiscoverCard> {
        val cards = listOfNotNull(
            if (!vipHidden) {
                createBanner("vip", R.drawable.explore_banner_vip, null, R.string.discover_vip_banner, R.string.discover_vip_banner_desc, onVip)
            } else {
                null
            },
            DiscoverCard(
                key = "auto",
                title = context.getString(R.string.model_ai_agent),
                subtitle = context.getString(R.string.discover_auto_desc),
                image = BannerImage.Drawable(R.drawable.explore_banner_auto),
                onClick = {
                    onPopularSectionClick?.invoke()
                }
            ),
            createBanner("aid", R.drawable.explore_banner_aid, ChatPopularType.JaltaRenType, R.string.discover_home_design, R.string.discover_home_banner_desc) {
                onAiDesigner?.invoke()
            },
            createBanner("avg", R.drawable.explore_banner_avg, ChatPopularType.AiVideoGeneratorType, R.string.ai_video_generator, R.string.popular_avg_desc, null),
            createBanner("tattoo", R.drawable.explore_banner_tattoo, ChatPopularType.AiTattooDesignType, R.string.ai_tattoo_design, R.string.popular_tattoo_desc, null),
            createBanner("hd", R.drawable.explore_banner_hd, ChatPopularType.PhotoEnhanceType, R.string.photo_enhance, R.string.photo_enhance_desc, null),
            createBanner("oldphoto", R.drawable.explore_banner_oldphoto, ChatPopularType.FixOldPhotoType, R.string.fix_old_photo, R.string.fix_old_photo_desc, null),
            createBanner("logo", R.drawable.explore_banner_logo, ChatPopularType.AiDorraTraType, R.string.ai_logo_maker, R.string.popular_logo_desc, null),
            createBanner("remove", R.drawable.explore_banner_remove, ChatPopularType.RemoveObjectEditorType, R.string.remove_object_editor_title, R.string.remove_object_description, null)
        )
        // The banner matching the current DDL is moved to the front.
        val pinnedKey = when (DDL.getCurrent()) {
            DDL.AID, DDL.AID_ALIGN, DDL.AID_ALIGN2, DDL.AID_ALIGN2_TEST, DDL.AID_WDESIGN, DDL.AID_TRIAL -> "aid"
            DDL.LOGO, DDL.LOGO_ALIGN, DDL.LOGO_ALIGN2, DDL.LOGO_TRIAL -> "logo"
            DDL.AVG, DDL.AVG_XMAS, DDL.AI_DANCE, DDL.AI_DANCE_TEST, DDL.AVG_XMAS_NEW, DDL.WATER_COLOR, DDL.OLD_FILTER -> "avg"
            DDL.TATTOO -> "tattoo"
            DDL.APE, DDL.HIGH_RESOLUTION, DDL.HIGH_RESOLUTION_TEST -> "hd"
            DDL.FIX_OLD_PHOTO -> "oldphoto"
            DDL.REMOVE_OBJECT -> "remove"
            else -> null
        }
        // sortedBy on a Boolean puts false first and is stable, so only the pinned card moves. For
        // example, with DDL.TATTOO the order becomes tattoo, vip, auto, aid, avg and so on; with
        // no match the order is unchanged.
        return cards.sortedBy { it.key != pinnedKey }
    }

    /**
     * Inflates one titled horizontal list into sectionsContainer and records it in sectionViews so
     * checkVisibleVideos walks it. The default adapter is built per call from layoutRes. Throws
     * NullPointerException naming the first child view the layout lacks.
     */
    fun inflateSection(
        @StringRes section: Int,
        cards: List<DiscoverCard>,
        layoutRes: Int = R.layout.item_discover_card,
        adapter: DiscoverAdapter = DiscoverAdapter(layoutRes, false),
        onPopularItemShotTime: Function0<Unit>
    ): ListProgressBinding {
        // Inflated unattached so the parent's layout params apply; the view is added explicitly
        // once all children are found.
        val view = inflater.inflate(R.layout.item_discover_section, binding.sectionsContainer, false)
        // Look up each child view; the id left in `id` names the first one missing.
        var id = R.id.items
        val recyclerView = ViewLookup.findChildViewById(id, view) as RecyclerView?
        if (recyclerView != null) {
            id = R.id.items_container
            val container = ViewLookup.findChildViewById(id, view) as FrameLayout?
            if (container != null) {
                id = R.id.loading
                val progressBar = ViewLookup.findChildViewById(id, view) as ProgressBar?
                if (progressBar != null) {
                    id = R.id.section_title
                    val sectionTitle = ViewLookup.findChildViewById(id, view) as TextView?
                    if (sectionTitle != null) {
                        id = R.id.see_all
                        val seeAll = ViewLookup.findChildViewById(id, view) as TextView?
                        if (seeAll != null) {
                            val root = view as LinearLayout
                            val sectionBinding = ListProgressBinding(root, recyclerView, container, progressBar, sectionTitle, seeAll)
                            sectionTitle.setText(section)
                            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                            adapter.setItems(cards)
                            recyclerView.adapter = adapter
                            recyclerView.addItemDecoration(DiscoverItemSpacing(dpToPx(8), false))
                            // Horizontal scrolling never changes the page's scrollY, so this
                            // listener is what updates animations and impressions for cards
                            // scrolled into view.
                            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                    checkVisibleVideos()
                                }
                            })
                            seeAll.setOnClickListener {
                                onFeatureClick?.invoke(it, section, onPopularItemShotTime) ?: onPopularItemShotTime()
                            }
                            binding.sectionsContainer.addView(root)
                            sectionViews.add(sectionBinding)
                            return sectionBinding
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * An explicit action takes precedence over the popular item's action. If both are absent, for
     * example a null type, the card's onClick is null.
     */
    private fun createBanner(
        key: String,
        @DrawableRes artwork: Int,
        type: ChatPopularType?,
        @StringRes title: Int,
        @StringRes description: Int,
        action: Function0<Unit>?
    ): DiscoverCard {
        val item = type?.let { popularIndexMap[it.typeId] }
        val result = action ?: item?.action
        return DiscoverCard(
            key = key,
            title = context.getString(title),
            subtitle = context.getString(description),
            image = BannerImage.Drawable(artwork),
            onClick = result?.let {
                {
                    result()
                }
            }
        )
    }

    /**
     * Auto-scroll needs at least two banners, an idle pager, a measured header, and the header
     * still partly on screen (scrollY below its bottom edge).
     */
    fun shouldAutoScroll(): Boolean {
        if (released || !visibleToUser || userScrolling || bottomSheet != null || banners.size <= 1) return false
        return binding.pager.scrollState == RecyclerView.SCROLL_STATE_IDLE &&
            binding.header.height > 0 &&
            binding.scrollView.scrollY < binding.header.bottom
    }

    /**
     * Truncates toward zero: 8 dp at density 2.625 gives 21 px, and 200 dp at 1.5 gives 300 px.
     */
    fun dpToPx(dp: Int): Int = (dp * context.resources.displayMetrics.density).toInt()

    /**
     * For every card laid out in every section, plays its animation only while the page is visible
     * and the card has on-screen area. It fires the card's exposure callback once per key.
     */
    fun checkVisibleVideos() {
        if (released) return
        for (section in sectionViews) {
            val recyclerView = section.recyclerView
            val adapter = recyclerView.adapter as? DiscoverAdapter ?: continue
            for (child in recyclerView.children) {
                val rect = Rect()
                val firstVisible = visibleToUser && child.getGlobalVisibleRect(rect) && child.width > 0 && child.height > 0
                (recyclerView.getChildViewHolder(child) as? DiscoverAdapter.DiscoverViewHolder)?.setAnimationPlaying(firstVisible)
                // An impression counts once at least two thirds of the card is on screen.
                if (!firstVisible || rect.width().toLong() * rect.height() * 3 < child.width.toLong() * child.height * 2) continue
                // A child being removed reports NO_POSITION (-1), which getOrNull turns into a
                // skip.
                val item = adapter.items.getOrNull(recyclerView.getChildAdapterPosition(child)) ?: continue
                if (impressedIds.add(item.key)) item.onExposure?.invoke()
            }
        }
    }

    /**
     * Runs on page scroll and after visibility or data changes, keeping header state, card
     * playback and auto-scroll consistent with the current scroll position.
     */
    fun onScrollChanged() {
        if (released) return
        val header = binding.header
        val title = binding.titleView
        val backButton = binding.backButton
        val shouldCollapse = header.height > 0 && binding.scrollView.scrollY >= binding.header.bottom
        // Only a change of state animates; running animations are cancelled first so a reversal
        // fades from the current alpha.
        if (headerCollapsed != shouldCollapse) {
            headerCollapsed = shouldCollapse
            val alpha = if (shouldCollapse) 1f else 0f
            backButton.animate().cancel()
            title.animate().cancel()
            backButton.animate().alpha(alpha).setDuration(200L).start()
            title.animate().alpha(alpha).setDuration(200L).start()
            title.isClickable = shouldCollapse
            backButton.isClickable = shouldCollapse
            binding.backIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, if (shouldCollapse) R.color.page_title else R.color.white))
            backButton.importantForAccessibility = if (shouldCollapse) View.IMPORTANT_FOR_ACCESSIBILITY_AUTO else View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        checkVisibleVideos()
        // When auto-scroll stops being allowed, the pending run is removed. When it becomes
        // allowed, a single run is posted after 5000 ms; the flag keeps later scroll events from
        // resetting that delay.
        if (!shouldAutoScroll()) {
            handler.removeCallbacks(autoScrollRunnable)
            autoScrollScheduled = false
        } else if (!autoScrollScheduled) {
            autoScrollScheduled = true
            handler.postDelayed(autoScrollRunnable, 5000L)
        }
    }

    /**
     * Passes the title resource id and the type ids, in feature order, that have a popular item.
     */
    private fun openPopularAll(@StringRes section: Int, features: List<DiscoverFeature>) {
        val indices = features.map { it.type.typeId }.filter { it in popularIndexMap }
        safeStartActivity(
            context,
            Intent(context, ChatPopularAllActivity::class.java)
                .putExtra("popular_category_title", section)
                .putExtra("popular_item_types", indices.toIntArray())
        )
    }

    /**
     * Always drops any pending run and, if allowed, re-arms a full 5000 ms delay.
     */
    fun restartAutoScroll() {
        handler.removeCallbacks(autoScrollRunnable)
        autoScrollScheduled = false
        if (shouldAutoScroll()) {
            autoScrollScheduled = true
            handler.postDelayed(autoScrollRunnable, 5000L)
        }
    }

    /**
     * Becoming visible clears impressions so exposures fire again for this showing. The header
     * pass is posted so it runs after layout, when header height is measured. Becoming hidden
     * stops animations through checkVisibleVideos and cancels auto-scroll through
     * restartAutoScroll.
     */
    fun setVisible(visible: Boolean) {
        visibleToUser = visible
        if (visible) {
            impressedIds.clear()
            binding.root.post { onScrollChanged() }
        }
        checkVisibleVideos()
        restartAutoScroll()
    }

    /**
     * Clamps the index to the banner range: index 7 with 5 banners selects 4, and no banners gives
     * count 0 with selection 0. Layout is requested only when the count changes, while a new
     * selection just redraws.
     */
    fun updateIndicators(index: Int) {
        val indicators = binding.indicators
        val count = banners.size.coerceAtLeast(0)
        val selected = index.coerceIn(0, (count - 1).coerceAtLeast(0))
        if (indicators.indicatorCount == count && indicators.selectedIndex == selected) return
        if (indicators.indicatorCount != count) {
            indicators.indicatorCount = count
            indicators.requestLayout()
        }
        indicators.selectedIndex = selected
        indicators.invalidate()
    }

    fun setVip(hidden: Boolean) {
        // `&&` binds tighter than `||`, so this returns when released, or when neither the VIP
        // flag nor the DDL changed.
        if (released || vipHidden == hidden && currentDdl == DDL.getCurrent()) return
        // A DDL change can change the pinned banner, so the pager returns to the first banner.
        val shouldResetPosition = currentDdl != DDL.getCurrent()
        currentDdl = DDL.getCurrent()
        vipHidden = hidden
        // Read before the rebuild so the same banner can be found again. For example, if the VIP
        // banner is removed while "auto" shows at 1, "auto" is now found at 0.
        val previousKey = banners.getOrNull(binding.pager.currentItem)?.key
        banners = buildBanners()
        handler.removeCallbacks(autoScrollRunnable)
        autoScrollScheduled = false
        bannerAdapter.setItems(banners)
        val nextPosition = if (shouldResetPosition) {
            0
        } else {
            banners.indexOfFirst { it.key == previousKey }.takeIf { it >= 0 } ?: 0
        }
        binding.pager.setCurrentItem(nextPosition, false)
        updateIndicators(nextPosition)
        restartAutoScroll()
    }

    /**
     * While loading, the progress bar shows and the container keeps 200 dp of height; the list is
     * hidden. Without data the adapter keeps its previous items.
     */
    fun renderVideos(state: DataState<Service>) {
        videos.progressBar.visibility = if (state.isLoading()) View.VISIBLE else View.GONE
        videos.container.minimumHeight = if (state.isLoading()) dpToPx(200) else 0
        videos.recyclerView.visibility = if (!state.isLoading()) View.VISIBLE else View.GONE
        val data = state.dataOrNull() ?: return
        // The videos are the resources of the home section with id 56.
        val section = data.content.sections.firstOrNull { it.id == 56 }
        // A missing section yields an empty list. A card's exposure logs ac_res_show
        // (AiVideoGeneratorShowAction) and its click goes through onCardClick, both with the
        // resource and section.
        videoAdapter.setItems((section?.resource ?: emptyList()).map { resource ->
            DiscoverCard(
                key = "video:${resource.id}",
                title = resource.getLocalizedTitle(LanguageUtils.getLocaleTag()),
                image = BannerImage.Remote(MediaResource.ResourceFactory.create(null, resource.homeVideoUrl)),
                onClick = {
                    onCardClick?.invoke(resource, section)
                },
                onExposure = {
                    AiVideoGeneratorShowAction(this, resource, section).invoke()
                }
            )
        })
        // Posted so visibility checks run after the new items are laid out.
        binding.scrollView.post { onScrollChanged() }
    }

    companion object {
        @JvmStatic
        fun safeStartActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent != null) {
                context.startActivity(intent)
            }
        }
    }
}
