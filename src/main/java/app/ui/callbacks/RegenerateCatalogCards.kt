/*
 * The catalog cards of the regenerate sheet's grids (AidResultRegenerateSheetKt.kt): a colour
 * scheme (its palette picture), a room (its icon) and a style (the cover its styleHint names:
 * "garden_cover" and "pool_cover" for the garden and pool designers, else "url", as the sheet's
 * panel switch ResultStateContent.java passes it; an empty cover falls back to the url), each with
 * its name in the app's language under it. A texture category is its name over a row of its
 * textures (TextureCategoryItem); the texture with the selected id is marked. A selected card gets the sheet's selected outline (2dp primary border over a 20%
 * primary tint, as the sheet's option cards); a tap reports through onClick.
 */
package app.ui.callbacks

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Background
import app.theme.ProviderTheme.LocalAppColors
import app.ui.compose.RemoteImage
import app.ui.compose.noRippleClickable
import common.optionBackground
import content.catalog.HueEntity
import content.catalog.RoomEntity
import content.catalog.StyleEntity
import content.catalog.TextureCategoryEntity
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import entity.localizedName
import theme.LocalAppLocale

@Composable
fun ColorReferenceCard(hue: HueEntity, selected: Boolean, onClick: () -> Unit) {
    CatalogCard(localizedName(hue, LocalAppLocale.current.language), selected, onClick) {
        RemoteImage(hue.url, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
    }
}

@Composable
fun RoomCard(room: RoomEntity, selected: Boolean, onClick: () -> Unit) {
    CatalogCard(localizedName(room, LocalAppLocale.current.language), selected, onClick) {
        Icon(
            painter = painterResource(room.iconRes),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center).size(32.dp),
            tint = LocalAppColors.current.textPrimary,
        )
    }
}

@Composable
fun StyleCard(style: StyleEntity, selected: Boolean, styleHint: String, onClick: () -> Unit) {
    val cover = when (styleHint) {
        "garden_cover" -> style.gardenCover
        "pool_cover" -> style.poolCover
        else -> style.url
    }.ifEmpty { style.url }
    CatalogCard(localizedName(style, LocalAppLocale.current.language), selected, onClick) {
        RemoteImage(cover, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
    }
}

@Composable
fun TextureCategoryItem(category: TextureCategoryEntity, selectedTextureId: Int?, onTextureSelected: (Int) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(
            text = localizedName(category, LocalAppLocale.current.language),
            color = LocalAppColors.current.textPrimary,
            fontSize = 14.sp,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            items(category.textures) { texture ->
                Box(Modifier.width(96.dp)) {
                    CatalogCard(
                        localizedName(texture, LocalAppLocale.current.language),
                        texture.id == selectedTextureId,
                        { onTextureSelected(texture.id) },
                    ) {
                        RemoteImage(texture.imageUrl, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                    }
                }
            }
        }
    }
}

@Composable
private fun CatalogCard(
    name: String,
    selected: Boolean,
    onClick: () -> Unit,
    picture: @Composable androidx.compose.foundation.layout.BoxScope.() -> Unit,
) {
    val colors = LocalAppColors.current
    val shape = RoundedCornerShape(14.dp)
    val background = if (selected) {
        Background(BorderStroke(2.dp, colors.primary), colors.primary.copy(alpha = 0.2f), shape)
    } else {
        Background(BorderStroke(0.dp, colors.primary), colors.cardBackground, shape)
    }
    Column(
        modifier = Modifier.fillMaxWidth().noRippleClickable(onClick),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.6f)
                .optionBackground(background)
                .padding(2.dp)
                .clip(shape),
            content = picture,
        )
        Text(
            text = name,
            color = colors.textPrimary,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
