/*
 * Shows a list of generator functions: an optional banner pager on top, then sections that each
 * scroll sideways, all driven by the view model's home state. renderContent hosts a Scaffold whose
 * top bar records its own height and switches its background on a scrolled flag. AvgHomeContent
 * works out that flag from the list's scroll position and sends it back through a callback. Every
 * banner or tile click goes through reportItemClick, which logs an analytics event and then picks
 * a destination activity by toolType. initState reloads the data and, when the intent carries a
 * section id, also opens the see-all screen for that section.
 */
package com.lansalix.ai.chat.ui.avg.common

import android.content.Context
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity
import com.lansalix.ai.chat.ui.avg.filter.Filter2ImageActivity
import com.lansalix.ai.chat.ui.avg.image2video.Image2VideoActivity
import com.lansalix.ai.chat.ui.avg.tvnews.TvNewsActivity
import app.avg.compose.AvgFunctionListViewModel
import avg.AvgLoadingIndicator
import avg.HomeMap
import app.avg.compose.HomeResource
import app.avg.compose.AvgSection as Section
import helpers.BundleUtils
import loading.dataOrNull
import loading.isLoading
import app.adapter.ChatPopularType
import app.ui.callbacks2.ActivityRouter
import app.theme.AppFontFamily
import app.theme.ProviderTheme.LocalAppColors
import theme.appTextStyle
import app.chat.support.AnalyticsUtils
import app.chat.support.LanguageUtils
import widget.CardColumn
import widget.TitleText
import app.ui.compose.appClickable

class AvgFunctionListActivity : BaseComposeActivity() {
    /**
     * Scoped to this activity by viewModels(), so reloadData and homeState refer to the same
     * instance for the activity's lifetime.
     */
    private val viewModel: AvgFunctionListViewModel by viewModels()
    /**
     * Read once when the activity object is constructed; it is returned as the language tag and
     * also passed to Section.localizedName for section titles.
     */
    private val title = LanguageUtils.getLanguageCode()
    /**
     * Always true, so isStatusBarDark always returns true.
     */
    private val showTopBar = true

    @Composable
    override fun renderContent() {
        // Held here rather than in the list so the top bar, which sits outside the content, can
        // read it; the content writes it only through the onScrollStateChange callback.
        val isScrolled = remember {
            mutableStateOf(false)
        }
        // Height in pixels, zero until the first measure; onSizeChanged sits before
        // statusBarsPadding, so the value includes the status bar inset.
        val topBarHeight = remember { mutableIntStateOf(0) }
        val background = LocalAppColors.current.background
        // Only the bottom inner padding is given to the content, so the list draws under the top
        // bar, which is why the bar starts transparent.
        Scaffold(
            topBar = {
                // 列表滚动后标题栏显示背景
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .onSizeChanged { topBarHeight.intValue = it.height }
                        .background(if (isScrolled.value) LocalAppColors.current.background else Color.Transparent)
                        .statusBarsPadding()
                ) {
                    // The back button only finishes this activity.
                    IconButton(onClick = ::finish) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            },
            containerColor = background,
        ) { innerPadding ->
            AvgFunctionListScreen(
                Modifier.padding(bottom = innerPadding.calculateBottomPadding()),
                topBarHeight.intValue,
            ) { isScrolled.value = it }
        }
    }

    @Composable
    fun AvgFunctionListScreen(
        modifier: Modifier,
        topBarHeight: Int,
        onScrollStateChange: (Boolean) -> Unit,
    ) {
        // Collected as Compose state, so each emission of homeState recomposes the screen and
        // re-runs the branch choice below.
        val state by viewModel.dataSource.homeState.collectAsState()
        val home = state.dataOrNull()

        Box(modifier.fillMaxSize()) {
            // Both the loading and error branches send false once when they enter composition, so
            // the top bar goes back to transparent when the list leaves the screen.
            if (state.isLoading()) {
                LaunchedEffect(Unit) {
                    onScrollStateChange(false)
                }
                AvgLoadingIndicator()
            } else if (home != null) {
                AvgHomeContent(home.content, topBarHeight, onScrollStateChange)
            } else {
                LaunchedEffect(Unit) {
                    onScrollStateChange(false)
                }
                AvgErrorContent()
            }
        }
    }

    @Composable
    fun AvgHomeContent(
        resources: HomeMap,
        topBarHeight: Int,
        onScrollStateChange: (Boolean) -> Unit
    ) {
        val listState = rememberLazyListState()
        val hasBanner = !resources.banners.isNullOrEmpty()
        val itemSpacing = 18.dp
        val itemSpacingPx = with(LocalDensity.current) { itemSpacing.roundToPx() }
        // 列表是否已滚动到标题栏下方
        val isScrolled = remember(listState, topBarHeight, hasBanner, itemSpacingPx) {
            derivedStateOf {
                // Without a banner the bar is opaque from the start. With a banner, the first item
                // must scroll past the bar plus one gap: for a 200 px bar and 18 dp = 54 px at
                // density 3, the offset must exceed 254 px. Any later first index counts as
                // scrolled.
                !hasBanner || listState.firstVisibleItemIndex > 0 ||
                    listState.firstVisibleItemScrollOffset > topBarHeight + itemSpacingPx
            }
        }
        // Keyed on the boolean, so the callback fires only when the flag flips, not on every
        // scroll frame.
        LaunchedEffect(isScrolled.value) {
            onScrollStateChange(isScrolled.value)
        }

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(itemSpacing),
        ) {
            val banners = resources.banners
            if (!banners.isNullOrEmpty()) {
                // The banner is always item index 0, which the scroll test above depends on.
                item { AvgFunctionPager(banners) }
            }
            // Keys are sectionId, so section ids must be unique within the list; a null sections
            // list shows no sections.
            items(resources.sections.orEmpty(), key = { it.sectionId }) { section ->
                AvgSectionHeader(Modifier.padding(horizontal = 16.dp), section)
            }
        }
    }

    @Composable
    fun AvgFunctionPager(items: List<HomeResource>) {
        // The lambda reads the list size each time, so the page count follows the list passed in.
        val state = rememberPagerState(pageCount = items::size)
        // Height follows from width / 1.3888888; for example, a 1080 px width gives about 778 px.
        Box(
            Modifier
                .fillMaxWidth()
                .aspectRatio(1.3888888f)
                .background(LocalAppColors.current.cardBackground)
        ) {
            HorizontalPager(
                state = state,
                modifier = Modifier.fillMaxSize(),
                key = { index -> items[index].id },
            ) { page ->
                val resource = items[page]
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .appClickable(onClick = { reportItemClick(resource, null) })
                )
            }
            // The dots are hidden when there is a single page, since there is nothing to swipe to.
            if (items.size > 1) {
                AvgPageIndicator(
                    pageCount = items.size,
                    selectedPage = state.currentPage,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 12.dp)
                )
            }
        }
    }

    @Composable
    fun AvgPageIndicator(
        pageCount: Int,
        selectedPage: Int,
        modifier: Modifier
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            repeat(pageCount) { page ->
                val isSelected = selectedPage == page
                // The selected dot widens from 6 dp to 16 dp and draws at full alpha; the others
                // use half alpha.
                Box(
                    modifier = Modifier
                        .width(if (isSelected) 16.dp else 6.dp)
                        .height(6.dp)
                        .clip(RoundedCornerShape(3.dp))
                        .background(LocalAppColors.current.textPrimary.copy(alpha = if (isSelected) 1f else 0.5f)),
                )
            }
        }
    }

    @Composable
    fun AvgErrorContent() {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = stringResource(R.string.network_error),
                )
            // Retry only asks the view model to reload; the screen changes when homeState emits a
            // new value.
            TitleText(
                text = stringResource(R.string.try_again),
                modifier = Modifier.padding(16.dp),
                onClick = {
                    // 重试加载
                    viewModel.reloadData()
                }
            )
        }
    }

    @Composable
    fun AvgFunctionItem(
        resource: HomeResource,
        section: Section,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            CardColumn(
                Modifier,
                Arrangement.spacedBy(8.dp),
                Alignment.CenterHorizontally,
                {
                    // Tile clicks pass a non-null section, so every toolType leads somewhere from
                    // here.
                    Box(
                        modifier = Modifier
                            .size(96.dp)
                            .background(LocalAppColors.current.cardBackground)
                            .appClickable(onClick = { reportItemClick(resource, section) })
                    )
                },
            ) {
                Text(text = resource.title)
            }
        }
    }

    @Composable
    fun AvgSectionHeader(
        modifier: Modifier,
        section: Section
    ) {
        Column(modifier = modifier) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = section.localizedName(title),
                    style = appTextStyle(fontSize = 18.sp),
                )
                // The weighted spacer pushes the see-all control to the row's end.
                Spacer(modifier = Modifier.weight(1f))
                Row(
                    modifier = Modifier.appClickable(onClick = {
                        AvgFunctionListAllActivity.launch(
                            selfActivity,
                            BundleUtils.create().apply {
                                // The same two extra keys are read back by initState when this
                                // activity is launched with a section id.
                                putInt("key_section_id", section.sectionId)
                                putString("key_section_name", section.sectionName)
                            }
                        )
                    }),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.see_all),
                        style = TextStyle(
                            color = LocalAppColors.current.textSecondary,
                            fontSize = 14.sp,
                            fontFamily = AppFontFamily,
                        ),
                    )
                    Icon(
                        painter = painterResource(R.drawable.right_arrow),
                        contentDescription = "",
                        modifier = Modifier.size(18.dp),
                        tint = LocalAppColors.current.textSecondary,
                    )
                }
            }
            LazyRow(
                modifier = Modifier.padding(top = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Resource ids must be unique within one section because they are the row keys.
                items(section.resources, key = { it.id }) { resource ->
                    AvgFunctionItem(resource, section)
                }
            }
        }
    }

    /**
     * 处理功能点击事件
     *
     * @param resource 功能资源
     * @param section 所属分区
     */
    fun reportItemClick(resource: HomeResource, section: Section?) {
        val context = selfActivity
        val title = getTitle(context)
        // Empty string for banner clicks, which have no section.
        val subClickName = section?.sectionName ?: ""
        // The event bundle combines this screen's title, the section name and the resource title
        // under the event name "ac_res_click"; it is logged before any navigation.
        AnalyticsUtils.logEventWithCommonParams(
            AnalyticsUtils.createEventBundle(title, subClickName, resource.title),
            "ac_res_click",
        )
        // The branches are checked in order, so the two toolType cases take priority even when a
        // section exists. Any other toolType needs a section; with a null section nothing is
        // launched.
        when {
            // 新闻视频功能：导航到新闻页面
            resource.toolType == 19 -> {
                TvNewsActivity.launch(
                    context = selfActivity,
                    resource = resource,
                    categoryName = section?.sectionName
                )
            }
            // 滤镜功能：打开滤镜页面
            resource.toolType == 3 -> {
                Filter2ImageActivity.launch(
                    context = selfActivity,
                    resource = resource,
                    section = section,
                )
            }
            section != null -> {
                Image2VideoActivity.launch(
                    selfActivity,
                    resource,
                    section,
                )
            }
        }
    }

    /**
     * The screen title comes from the AiVideoGenerator popular type and is reused as the first
     * analytics field.
     */
    override fun getTitle(context: Context): String = ChatPopularType.AiVideoGeneratorType.getTitle(context)

    override fun getLanguageTag(): String = title

    override fun initState() {
        // The reload starts first, so the list is loading underneath if the see-all screen is
        // opened on top.
        viewModel.reloadData()
        // -1 is the default when the extra is absent, so only an explicit section id triggers the
        // forward.
        val sectionId = intent.getIntExtra("key_section_id", -1)
        if (sectionId != -1) {
            AvgFunctionListAllActivity.launch(
                selfActivity,
                BundleUtils.create().apply {
                    putInt("key_section_id", sectionId)
                    // Only the id is known here, so the section name is passed as an empty string.
                    putString("key_section_name", "")
                }
            )
        }
    }

    override fun isStatusBarDark(): Boolean {
        return showTopBar
    }

    /**
     * Callers start this screen through the companion's launch, which brings in ActivityRouter's
     * launch overloads.
     */
    companion object : ActivityRouter {
        fun launch(context: Context) {
            // Passes null as the second argument, so no section id is supplied for initState to
            // act on.
            launch(context, null)
        }

        /** launch under the name the Discover and history openers call (AvgFunctionListOpener). */
        fun start(context: Context) = launch(context)
    }
}
