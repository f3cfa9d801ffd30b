/*
 * Builds a prompt panel for choosing a texture or a custom style, emitted as items of a lazy list.
 * TexturePromptPanel resolves the two tab labels, builds a tab state whose current tab is the
 * texture label when isTextureTab is true, and hands everything to textureUi inside a LazyColumn.
 * textureUi decides from isTextureTab and the current tab which items appear: the category
 * chooser, the tab chooser, the prompt editor, and always a closing "no reference style" checkbox
 * row. No state is kept here. Every pick, edit, photo selection or deletion goes out through the
 * callbacks, and the caller passes the new values back in. PromptImageCard separately draws one
 * texture image as a clickable card with a ring when selected.
 */
package aid.designer.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ProviderTheme
import app.ui.compose.SubcomposeImage
import app.ui.compose.clickableSimple
import choice.Selection
import choice.ValueSpace
import content.catalog.TextureResourceEntity
import com.lansalix.ai.chat.assistant.robot.R

internal fun LazyListScope.textureUi(
    isTextureTab: Boolean,
    textureCategories: List<String>,
    tabState: ValueSpace<String>,
    onTabChanged: (String) -> Unit,
    textureTab: String,
    selectedCategoryId: Int?,
    onChoiceChanged: ((String) -> Unit)?,
    title: String?,
    promptText: String,
    promptImage: String,
    promptImages: List<TextureResourceEntity>?,
    onSelectPromptImage: () -> Unit,
    onDeletePromptImage: () -> Unit,
    onPromptChanged: (String) -> Unit
) {
    // The current tab is read once and decides every branch below. Both branches compare it to
    // textureTab by string equality, so the visible label text acts as the tab key.
    val selectedTab = tabState.value.current

    // The category and tab choosers exist only in texture mode. Otherwise the list holds the
    // prompt editor and the checkbox row emitted further down.
    if (isTextureTab) {
        item {
            // The selected category is passed as the id's decimal text, so 3 becomes "3" and null
            // stays null. Picks go to onChoiceChanged and are dropped when that callback is null.
            ValueSpace(
                items = textureCategories,
                selected = selectedCategoryId?.toString(),
                onSelectedChanged = { onChoiceChanged?.invoke(it) }
            )
        }

        item {
            // Items and the current selection come from tabState. A pick is only reported through
            // onTabChanged, and any new tab reaches this list through the caller's next values.
            ValueSpace(
                items = tabState.items,
                selected = selectedTab,
                onSelectedChanged = { onTabChanged(it) }
            )
        }
    }

    // The editor appears only when the current tab is not the texture label.
    if (selectedTab != textureTab) {
        item {
            // This item is always emitted. It holds a 10dp gap only while the prompt is empty
            // or whitespace, and is empty once text is typed.
            if (promptText.isBlank()) {
                Spacer(modifier = Modifier.height(10.dp))
            }
        }

        item {
            // The title falls back to the style_prompt resource when null. The editor shows
            // promptImage as the chosen photo, and picking or removing a photo is left to the
            // callbacks.
            PhotoTextEditor(
                title = title ?: stringResource(id = R.string.style_prompt),
                text = promptText,
                onTextChanged = onPromptChanged,
                placeholder = stringResource(id = R.string.enter_style_prompt),
                selectPhotoUrl = promptImage,
                onSelectPhoto = onSelectPromptImage,
                onDeleteSelectPhoto = onDeletePromptImage
            )
        }
    }

    // Both branches build the same row. They differ only in where the checked state comes from and
    // whether the box can be disabled.
    if (selectedTab == textureTab) {
        item {
            Column {
                SpaceHeight(12f)

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The checked state mirrors the first prompt image's selected flag, e.g.
                    // [a(selected=false), b] leaves it unchecked. A null or empty list shows it
                    // checked but disabled.
                    CheckBoxView(
                        isChecked = promptImages?.firstOrNull()?.selected ?: true,
                        onCheckedChanged = { checked ->
                            if (checked) {
                                // Only a change to checked acts, by removing the prompt image. A
                                // change to unchecked is ignored here.
                                onDeletePromptImage()
                            }
                        },
                        allowCheckedToggle = false,
                        enabled = !promptImages.isNullOrEmpty(),
                        content = {
                            FeatherImage(
                                icon = R.drawable.ic_no_reference_icon,
                                modifier = Modifier.padding(end = 4.dp)
                            )

                            Text(
                                modifier = Modifier.width(80.dp),
                                text = stringResource(id = R.string.no_reference_style),
                                style = FAppTypography.t2_b.copy(
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.W600,
                                    color = ProviderTheme.LocalAppColors.current.accent
                                ),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )

                            Spacer(Modifier.width(8.dp))
                        }
                    )
                }
            }
        }
    } else {
        // In the custom tab, the box is checked exactly when no prompt image path is set: "" is
        // checked, any path is unchecked. enabled is not passed, so CheckBoxView's default
        // applies.
        item {
            Column {
                SpaceHeight(12f)

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CheckBoxView(
                        isChecked = promptImage.isEmpty(),
                        onCheckedChanged = { checked ->
                            if (checked) {
                                onDeletePromptImage()
                            }
                        },
                        allowCheckedToggle = false,
                        content = {
                            FeatherImage(
                                icon = R.drawable.ic_no_reference_icon,
                                modifier = Modifier.padding(end = 4.dp)
                            )

                            Text(
                                modifier = Modifier.width(80.dp),
                                text = stringResource(id = R.string.no_reference_style),
                                style = FAppTypography.t2_b.copy(
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.W600,
                                    color = ProviderTheme.LocalAppColors.current.accent
                                ),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )

                            Spacer(Modifier.width(8.dp))
                        }
                    )
                }
            }
        }
    }
}

/**
 * Draws a 100dp square clipped to 12dp corners, with the whole card clickable. The image is
 * cropped to fill the square, so off-ratio textures lose their edges rather than letterboxing.
 */
@Composable
internal fun PromptImageCard(
    texture: TextureResourceEntity,
    selected: Boolean,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(12.dp)

    Box(
        modifier = Modifier
            .size(100.dp)
            .clip(shape)
            .clickableSimple(onClick),
        contentAlignment = Alignment.Center
    ) {
        SubcomposeImage(
            model = texture.url,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // Selected cards get an outer accent ring with an inner background-coloured ring
        if (selected) {
            // The 2dp padding moves the inner border inside the outer one. Its 10dp radius is the
            // outer 12dp minus that 2dp, so both rings keep concentric corners.
            Box(
                modifier = Modifier.fillMaxSize()
                    .border(2.dp, ProviderTheme.LocalAppColors.current.accent, RoundedCornerShape(12.dp))
                    .padding(2.dp)
                    .border(2.dp, ProviderTheme.LocalAppColors.current.background, RoundedCornerShape(10.dp))
            )
        }
    }
}

/**
 * Wraps textureUi in a full-width LazyColumn and derives the tab setup from isTextureTab.
 */
@Composable
internal fun TexturePromptPanel(
    title: String?,
    isTextureTab: Boolean,
    selectedCategoryId: Int?,
    textureCategories: List<String>,
    prompt: String,
    promptImages: List<TextureResourceEntity>?,
    onTabChanged: (String) -> Unit,
    onChoiceChanged: ((String) -> Unit)?,
    promptImagePath: String,
    onSelectPromptImage: () -> Unit,
    onDeletePromptImage: () -> Unit,
    onPromptChanged: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // These resolved strings serve both as the tab captions and as the values compared to pick
    // branches. Two equal translations would make the tabs indistinguishable.
    val textureTab = stringResource(id = R.string.texture)
    val customTab = stringResource(id = R.string.custom_style)

    val currentTab = if (isTextureTab) textureTab else customTab

    val tabs = listOf(
        textureTab,
        customTab
    )

    // The tab state is rebuilt from the parameters on every composition. For example, isTextureTab
    // = false makes the custom label current.
    val tabState = ValueSpace.Factory.of(tabs, Selection(currentTab))

    LazyColumn(
        modifier = modifier.fillMaxWidth()
    ) {
        // prompt and promptImagePath are passed on as promptText and promptImage.
        textureUi(
            isTextureTab = isTextureTab,
            textureCategories = textureCategories,
            tabState = tabState,
            onTabChanged = onTabChanged,
            textureTab = textureTab,
            selectedCategoryId = selectedCategoryId,
            onChoiceChanged = onChoiceChanged,
            title = title,
            promptText = prompt,
            promptImage = promptImagePath,
            promptImages = promptImages,
            onSelectPromptImage = onSelectPromptImage,
            onDeletePromptImage = onDeletePromptImage,
            onPromptChanged = onPromptChanged
        )
    }
}
