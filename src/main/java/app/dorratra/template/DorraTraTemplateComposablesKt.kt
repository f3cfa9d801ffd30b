/*
 * Renders the logo template picker. StyleGridCard watches the view model's template cache and
 * shows a centered spinner until a non-loading success result holds a list, then it shows the
 * category body. TemplateCategoryChipBody creates one pager state and shares it between a
 * scrollable tab row and a horizontal pager, so a tab tap moves the pager and a page change moves
 * the tab selection. Swiping is disabled, so pages change only through tabs.
 * TemplateItemTitleBadge draws one style tile with its name, plus a pro badge for locked VIP
 * items.
 */
// The facade name the Java pieces call these composables by.
@file:JvmName("DorraTraTemplateComposablesKt")

package app.dorratra.template

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lansalix.ai.chat.assistant.robot.R
import kotlinx.coroutines.launch
import app.chat.state.FavoriteState
import fr.isLoading
import app.theme.ProviderTheme.LocalAppColors
import app.theme.ComposeProviderHost.LocalProvider as LocalAppState
import widget.AppText
import app.ui.compose.appClickable

@Composable
fun TemplateCategoryCard(
    pagerState: PagerState,
    templateList: TemplateListResponse,
    modifier: Modifier
) {
    // The selection is kept locally instead of being read straight from the pager, so a tapped tab
    // highlights at once while the page animation is still running.
    val selectedTabIndex = remember { mutableIntStateOf(0) }
    val coroutineScope = rememberCoroutineScope()
    // Keyed on pagerState, so collection restarts only when a different pager state is passed in.
    // Each reported currentPage overwrites the selection, and pages passed during an animated
    // scroll are reported too before the tapped page arrives.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { selectedTabIndex.intValue = it }
    }
    // The indicator and divider are empty lambdas, so selection shows only through each Tab's
    // selected state. The container is transparent and the labels use the theme's text color.
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex.intValue,
        modifier = modifier.padding(top = 10.dp, bottom = 16.dp),
        containerColor = Color.Transparent,
        contentColor = LocalAppColors.current.textPrimary,
        edgePadding = 16.dp,
        indicator = {},
        divider = {}
    ) {
        // There is one tab per category, in list order, so a tab index is also the pager page
        // index used in animateScrollToPage.
        templateList.templates.forEachIndexed { index, category ->
            Tab(
                selected = selectedTabIndex.intValue == index,
                onClick = {
                    selectedTabIndex.intValue = index
                    coroutineScope.launch { pagerState.animateScrollToPage(index) }
                },
                text = { Text(text = category.name) }
            )
        }
    }
}

@Composable
fun TemplateCategoryPager(
    pagerState: PagerState,
    templateList: TemplateListResponse,
    modifier: Modifier
) {
    // With user scrolling off, the only way to change page is animateScrollToPage from a tab tap,
    // and each page index goes straight into templates.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        userScrollEnabled = false
    ) { page ->
        TemplateCategoryPage(templateList.templates[page])
    }
}

@Composable
fun TemplateCategoryChipBody(
    templateList: TemplateListResponse,
    modifier: Modifier
) {
    // The page count is read from templates.size. An empty list gives zero pages and no tabs.
    val pagerState = rememberPagerState { templateList.templates.size }
    Column(modifier = modifier.fillMaxSize()) {
        TemplateCategoryCard(pagerState, templateList, Modifier.fillMaxWidth())
        // The weight gives the pager all the height left below the tab row.
        TemplateCategoryPager(pagerState, templateList, Modifier.weight(1f))
    }
}

@Composable
fun TemplateItemTitleBadge(
    item: TemplateStyle,
    modifier: Modifier,
    onClick: (TemplateStyle) -> Unit
) {
    // Modifier order matters here. The click area covers the whole tile, and the background and
    // 2dp border use 16dp corners. After the 2dp padding, the content is clipped to 14dp corners
    // (16 − 2) so it sits inside the border curve.
    Box(
        modifier = modifier
            .appClickable(onClick = { onClick(item) })
            .background(LocalAppColors.current.surface, RoundedCornerShape(16.dp))
            .border(2.dp, LocalAppColors.current.separator, RoundedCornerShape(16.dp))
            .padding(2.dp)
            .clip(RoundedCornerShape(14.dp))
    ) {
        AppText(item.name, Modifier, textScale = 1f)

        // The pro badge is only shown on VIP templates for users without a subscription
        val isLocked = item.isVip == 1 && !LocalAppState.current.isSubscribeState.value
        // The badge needs both isVip == 1 and no active subscription.
        if (isLocked) {
            Image(
                painter = painterResource(R.drawable.ic_logo_pro),
                contentDescription = "",
                modifier = Modifier.size(width = 40.dp, height = 18.dp)
            )
        }
    }
}

@Composable
// The template tab's content as ModeScreenContent calls it (DorraTraTemplateComposablesKt.TemplateListContent).
@JvmName("TemplateListContent")
fun StyleGridCard(
    viewModel: DorraTraTemplateViewModel,
    modifier: Modifier
) {
    val state by viewModel.templateCache.state.collectAsState()
    val list = (state as? FavoriteState.Result<*>)?.value as? TemplateListResponse
    // Any state that is not a finished Success, including a failure, keeps the spinner on screen.
    if (!state.isLoading() && list != null) {
        TemplateCategoryChipBody(list, modifier)
    } else {
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(48.dp),
                color = LocalAppColors.current.primary,
                strokeWidth = 2.dp
            )
        }
    }
}
