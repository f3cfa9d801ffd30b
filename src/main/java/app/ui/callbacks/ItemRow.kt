/*
 * Renders one texture category as a section: its localized name as a bold heading, a 12dp gap,
 * then a horizontal row of that category's textures. The selected index and selection callback
 * pass unchanged into TexturePickerLazyRowContent, which builds the row items, so the selection
 * state stays with the caller.
 */
package app.ui.callbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ProviderTheme.LocalAppColors
import app.theme.ComposeProviderHost.LocalProvider
import app.theme.Typography
import content.catalog.TextureCategoryEntity
import content.catalog.localizedName

@Composable
internal fun LazyItemScope.TexturePickerLazyRow(
    index: Int,
    optionsData: List<TextureCategoryEntity>,
    selectedIndex: Int?,
    selectedTexture: (Int?) -> Unit
) {
    // index must be within optionsData, or this access throws.
    val categoryData = optionsData[index]
    Column {
        Text(
            text = categoryData.localizedName(LocalProvider.current.appLan),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = LocalAppColors.current.textPrimary,
            fontSize = 16.sp,
            fontFamily = Typography.poppinsBold
        )

        Spacer(Modifier.height(12.dp))

        // The 16dp horizontal padding matches the heading's, so the first texture lines up with
        // the title text.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = TexturePickerLazyRowContent(categoryData, selectedIndex, selectedTexture)
        )
    }
}
