/*
 * The see-all page of one AI video section (AvgFunctionListAllActivity): a back button and the
 * section's title over a two-column grid of its resources. Until the section is found (null) only
 * the bar shows. A tapped resource logs "ac_res_click" (the screen's title, the section name and the
 * resource's title) and opens the matching creation screen by tool type, as the function list
 * does: 19 TV news, 3 the filter screen, any other the image-to-video screen.
 */
package com.lansalix.ai.chat.ui.avg.common

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.adapter.ChatPopularType
import app.avg.compose.AvgSection
import app.avg.compose.HomeResource
import app.chat.support.AnalyticsUtils
import app.chat.support.LanguageUtils
import app.theme.ProviderTheme.LocalAppColors
import app.ui.compose.appClickable
import com.lansalix.ai.chat.ui.avg.filter.Filter2ImageActivity
import com.lansalix.ai.chat.ui.avg.image2video.Image2VideoActivity
import com.lansalix.ai.chat.ui.avg.tvnews.TvNewsActivity

@Composable
fun AvgFunctionListAllPage(
    section: AvgSection?,
    title: String?,
    modifier: Modifier,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    val language = LanguageUtils.getLanguageCode()
    Column(modifier = modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            Text(
                text = title.orEmpty(),
                color = LocalAppColors.current.textPrimary,
                fontSize = 18.sp,
            )
        }
        if (section != null) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Resource ids are the item keys, so they must be unique within the section.
                items(section.resources, key = { it.id }) { resource ->
                    Column(modifier = Modifier.appClickable(onClick = { openAvgResource(context, resource, section) })) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(0.75f)
                                .clip(RoundedCornerShape(12.dp))
                                .background(LocalAppColors.current.cardBackground)
                        )
                        Text(
                            text = resource.getLocalizedTitle(language),
                            modifier = Modifier.padding(top = 8.dp),
                            color = LocalAppColors.current.textPrimary,
                            fontSize = 14.sp,
                        )
                    }
                }
            }
        }
    }
}

/** Logs the click and opens the creation screen for the resource's tool type. */
internal fun openAvgResource(context: Context, resource: HomeResource, section: AvgSection) {
    AnalyticsUtils.logEventWithCommonParams(
        AnalyticsUtils.createEventBundle(
            ChatPopularType.AiVideoGeneratorType.getTitle(context),
            section.sectionName,
            resource.title,
        ),
        "ac_res_click",
    )
    when (resource.toolType) {
        19 -> TvNewsActivity.launch(context = context, resource = resource, categoryName = section.sectionName)
        3 -> Filter2ImageActivity.launch(context, resource, section)
        else -> Image2VideoActivity.launch(context, resource, section)
    }
}
