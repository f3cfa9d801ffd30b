/*
 * Loads a template list through the view model's request helper, publishes it to the view model's
 * state flow, and renders it once non-null as a scrollable tab row above a horizontal pager. Each
 * pager page is a vertical list of style thumbnails for one category. The tab row and the pager
 * share one PagerState: tapping a tab animates the pager, and the pager's current page drives
 * which tab is highlighted. Swiping is turned off, so tabs are the only way to change pages.
 */
package com.lansalix.ai.chat.ui.dorratra.template

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.ProviderTheme.LocalAppColors
import base.LocalProState
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.dorratra.template.DorraTraTemplateViewModel
import app.dorratra.template.TemplateListResponse
import app.dorratra.template.TemplateStyle
import widget.ThumbImage
import app.ui.compose.appClickable

class DorraTraTemplateActivity : BaseComposeActivity() {
    private val viewModel: DorraTraTemplateViewModel by viewModels()
    private val backgroundColor = ColorPalette.paletteColor31

    @Composable
    fun ScreenContent() {
        Scaffold(containerColor = LocalAppColors.current.background) { innerPadding ->
            val templateList = viewModel.templateList.collectAsState().value
            Column(Modifier.padding(innerPadding)) {
                if (templateList != null) {
                    DorraTraTemplateContent(templateList)
                }
            }
        }
    }

    /**
     * The status bar uses a fixed palette color, not the theme background that the Scaffold uses.
     */
    override fun getStatusBarColor(): ULong = backgroundColor.value

    fun initViewModel() {
        val model = viewModel
        var templateList: TemplateListResponse? = null
        // The first lambda stores the loaded list in a local that the second lambda reads, and the
        // second lambda publishes it only when it is non-null; the third lambda does nothing.
        model.requestHelper.launchRequest(
            { templateList = model.loadTemplateList() },
            { templateList?.let { model.templateList.value = it } },
            { }
        )
    }

    @Composable
    fun DorraTraTemplateContent(templateList: TemplateListResponse) {
        // The page count comes from the number of categories, so an empty category list gives zero
        // pages and an empty tab row.
        val pageState = rememberPagerState(pageCount = { templateList.categories.size })
        DorraTraTemplateTab(pageState, templateList)
        DorraTraTemplatePager(pageState, templateList)
    }

    @Composable
    fun DorraTraTemplatePager(pageState: PagerState, templateList: TemplateListResponse) {
        // Gestures are disabled, so the page changes only through animateScrollToPage calls from
        // the tabs.
        HorizontalPager(state = pageState, userScrollEnabled = false) { page ->
            LazyColumn {
                // Here page is always below categories.size, because the pager's page count comes
                // from the same list.
                items(templateList.categories[page].styles) { templateStyle ->
                    DorraTraTemplateItem(templateStyle) { }
                }
            }
        }
    }

    @Composable
    fun DorraTraTemplateItem(templateStyle: TemplateStyle, onClick: (TemplateStyle) -> Unit) {
        // Modifier order matters here: background and border use the outer 16dp shape, the 2dp
        // padding moves the content inside the border, and the 14dp clip (16 minus 2) rounds the
        // thumbnail to the border's inner edge.
        Box(
            Modifier
                .appClickable(onClick = { onClick(templateStyle) })
                .background(LocalAppColors.current.cardBackground, RoundedCornerShape(16.dp))
                .border(2.dp, LocalAppColors.current.cardBorder, RoundedCornerShape(16.dp))
                .padding(2.dp)
                .clip(RoundedCornerShape(14.dp))
        ) {
            ThumbImage(url = templateStyle.room_thumb_url, modifier = Modifier, alpha = 1f)
            // Paid templates carry a pro badge for users without pro
            val showProBadge = if (templateStyle.payType == 1) {
                !LocalProState.current.isPro.value
            } else {
                false
            }
            if (showProBadge) {
                // Declared after the thumbnail in a Box with default top-start alignment, so the
                // badge is drawn over the image's top-left corner.
                Image(
                    painterResource(R.drawable.ic_logo_pro),
                    "",
                    modifier = Modifier.size(40.dp, 18.dp)
                )
            }
        }
    }

    @Composable
    fun DorraTraTemplateTab(pageState: PagerState, templateList: TemplateListResponse) {
        // Starts at 0 to match the pager's initial page, and is updated only from the pager's
        // page.
        val selectedTabIndex = remember { mutableIntStateOf(0) }
        val coroutineScope = rememberCoroutineScope()
        // Keeps the selected tab in sync with the pager
        LaunchedEffect(pageState) {
            // currentPage can pass through pages in between during an animated scroll, so jumping
            // from tab 0 to tab 3 can briefly highlight tabs 1 and 2.
            snapshotFlow { pageState.currentPage }.collect {
                selectedTabIndex.intValue = it
            }
        }
        // The indicator and divider lambdas are empty, so no underline or divider is drawn.
        ScrollableTabRow(
            selectedTabIndex = selectedTabIndex.intValue,
            modifier = Modifier.fillMaxWidth().padding(top = 10.dp, bottom = 20.dp),
            containerColor = Color.Transparent,
            // The tabs' labels take this color, so it must contrast with the page background.
            contentColor = LocalAppColors.current.textPrimary,
            edgePadding = 16.dp,
            indicator = { },
            divider = { }
        ) {
            templateList.categories.forEachIndexed { index, category ->
                Tab(
                    selected = selectedTabIndex.intValue == index,
                    onClick = {
                        coroutineScope.launch {
                            // This runs in a coroutine because animateScrollToPage suspends, and
                            // it works even though user scrolling is off.
                            pageState.animateScrollToPage(index)
                        }
                    },
                    text = { Text(category.name) }
                )
            }
        }
    }

    /** The page is the screen's whole content. */
    @Composable
    override fun InitViews() {
        ScreenContent()
    }

    /** The template list is requested when the screen is created. */
    override fun initData() {
        initViewModel()
    }

    /** A template tile: the style's thumbnail, with the pro badge on a paid style. */
    @Composable
    fun TemplateCard(item: TemplateStyle, onClick: (TemplateStyle) -> Unit) {
        DorraTraTemplateItem(item, onClick)
    }

    /** Scrolls the pager to page, animated (a tab's click launches it). */
    class ScrollToPageAction(
        private val pagerState: PagerState,
        private val page: Int,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            pagerState.animateScrollToPage(page)
        }
    }

    companion object {
        /** The Compose stability flag of this class, as the Java pieces read it. */
        @JvmField
        val initFlag: Int = 0
    }
}
