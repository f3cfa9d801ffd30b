/*
 * The step pages of the AI designer setting screen, which AidStepRegistry and the setting screen
 * pair with each ImageContent type. Each one draws the AidStepParams bundle built for its step
 * (AidDesignerSettingActivity.stepParams) and renders nothing for another kind of bundle:
 * - SelectRoomImageContent: the photo to redesign (add / delete, and the function's demo photos
 *   while none is picked);
 * - SelectRoomContent, SelectStyleContent, SelectColorContent: the room types, styles and colour
 *   palettes of the loaded catalogue, the selected one outlined;
 * - SelectModelContent: the two design modes (1 room refresh, 2 room makeover, as the mode cards
 *   of the step order them) over the colour palettes;
 * - TextureOpPromptContent: floor or wall swap, a material from the texture categories or a
 *   prompt with an optional object photo;
 * - SelectImageAndPromptContent: furniture replace / erase, the photo, the edit instructions and,
 *   for replace, the photo of the object to put in.
 * The prompt fields colour the words the server refused (SensitiveWordHighlighter).
 */
package aid.designer.compose

import aid.generate.ClickBackendResource
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.support.LanguageUtils
import app.design.AidFunction
import coil.compose.AsyncImage
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.image.designer.aid.AidStepParams
import content.catalog.CatalogEntity
import content.catalog.HueEntity
import content.catalog.RoomEntity
import content.catalog.StyleEntity
import content.catalog.TextureResourceEntity
import java.io.File

/** The photo step: the picked photo with its delete button, or the add card and demo photos. */
@Composable
fun SelectRoomImageContent(params: AidStepParams) {
    val step = params as? AidStepParams.SelectImage ?: return
    Column(modifier = Modifier.fillMaxWidth()) {
        StepTitle(stringResource(step.title))
        if (step.imagePath.isEmpty()) {
            step.emptyTitle?.let { StepText(stringResource(it)) }
            step.emptyDescription?.let { StepText(stringResource(it)) }
        }
        PhotoCard(
            path = step.imagePath,
            addText = stringResource(step.addButtonText ?: R.string.upload_room_image),
            onAdd = { step.onSelect.invoke(step.func.key) },
            onDelete = { step.onDelete.invoke() },
        )
        if (step.imagePath.isEmpty() && step.demoItems.isNotEmpty()) {
            StepTitle(stringResource(R.string.aid_choose_sample_image))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                step.demoItems.forEach { demo ->
                    val resId = demo.resId
                    if (resId != null && resId != 0) {
                        Image(
                            painter = painterResource(resId),
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier
                                .weight(1f)
                                .aspectRatio(1f)
                                .clip(RoundedCornerShape(8.dp))
                                .clickable { step.onSelectDemo.invoke(demo) },
                        )
                    }
                }
            }
        }
    }
}

/** The room (or building) type step. */
@Composable
fun SelectRoomContent(params: AidStepParams) {
    val step = params as? AidStepParams.SelectRoom ?: return
    val title = if (step.func == AidFunction.EXTERIOR_DESIGN) R.string.aid_building_type else R.string.aid_room_type
    Column(modifier = Modifier.fillMaxWidth()) {
        StepTitle(stringResource(title))
        OptionGrid(step.clickBackendResource, isSelected = { it.id == step.roomId }) { room ->
            OptionLabel(room.displayName(), iconRes = room.iconRes)
        }
    }
}

/** The style step; garden and pool styles show their own covers. */
@Composable
fun SelectStyleContent(params: AidStepParams) {
    val step = params as? AidStepParams.SelectStyle ?: return
    Column(modifier = Modifier.fillMaxWidth()) {
        StepTitle(stringResource(R.string.aid_style))
        OptionGrid(step.clickBackendResource, isSelected = { it.id == step.styleId }) { style ->
            OptionImage(style.displayName(), style.coverFor(step.func))
        }
    }
}

/** The colour palette step. */
@Composable
fun SelectColorContent(params: AidStepParams) {
    val step = params as? AidStepParams.SelectColor ?: return
    Column(modifier = Modifier.fillMaxWidth()) {
        HueSection(step.clickBackendResource, step.hueId)
    }
}

/** The last step of the space designer: the design mode, then the colour palette. */
@Composable
fun SelectModelContent(params: AidStepParams) {
    val step = params as? AidStepParams.SelectModel ?: return
    Column(modifier = Modifier.fillMaxWidth()) {
        StepTitle(stringResource(R.string.aid_select_ai_model))
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            ModeCard(
                title = stringResource(R.string.aid_mode_room_refresh),
                description = stringResource(R.string.aid_mode_room_refresh_desc),
                selected = step.model == 1,
                modifier = Modifier.weight(1f),
                onClick = { step.onClickModel(1) },
            )
            ModeCard(
                title = stringResource(R.string.aid_mode_room_makeover),
                description = stringResource(R.string.redesign_mode_desc),
                selected = step.model == 2,
                modifier = Modifier.weight(1f),
                onClick = { step.onClickModel(2) },
            )
        }
        HueSection(step.clickBackendResource, step.hueId)
    }
}

/** Floor and wall swap: a material of the texture categories, or a prompt with an object photo. */
@Composable
fun TextureOpPromptContent(params: AidStepParams) {
    val step = params as? AidStepParams.TextureOrPrompt ?: return
    Column(modifier = Modifier.fillMaxWidth()) {
        TabRow(selectedTabIndex = if (step.isTexture) 0 else 1) {
            Tab(selected = step.isTexture, onClick = { step.onTabChanged.invoke(true) }) {
                Text(stringResource(R.string.aid_select_material), modifier = Modifier.padding(12.dp))
            }
            Tab(selected = !step.isTexture, onClick = { step.onTabChanged.invoke(false) }) {
                Text(stringResource(R.string.prompt), modifier = Modifier.padding(12.dp))
            }
        }
        if (step.isTexture) {
            step.textureCategories.forEach { category ->
                val textures = category.resources.filterIsInstance<TextureResourceEntity>()
                if (textures.isNotEmpty()) {
                    StepTitle(category.displayName())
                    OptionGrid(
                        ClickBackendResource(step.clickBackendResource.clickKey, textures, step.clickBackendResource.onClick),
                        isSelected = { it.id == step.textureId },
                    ) { texture ->
                        OptionImage(texture.displayName(), texture.url)
                    }
                }
            }
        } else {
            PromptField(step.prompt, step.sensitiveWords, R.string.prompt) { step.onPromptChanged.invoke(it) }
            StepTitle(stringResource(R.string.aid_or))
            PhotoCard(
                path = step.promptImagePath,
                addText = stringResource(R.string.upload_room_image),
                onAdd = { step.onSelect.invoke() },
                onDelete = { step.onDelete.invoke() },
            )
        }
    }
}

/** Furniture replace and erase: the photo, the edit instructions and the object to put in. */
@Composable
fun SelectImageAndPromptContent(params: AidStepParams) {
    val step = params as? AidStepParams.SelectImageAndPrompt ?: return
    Column(modifier = Modifier.fillMaxWidth()) {
        StepTitle(stringResource(step.title))
        PhotoCard(
            path = step.imagePath,
            addText = stringResource(R.string.upload_room_image),
            onAdd = { step.onSelect.invoke(step.func.key) },
            onDelete = { step.onDelete.invoke() },
        )
        StepText(stringResource(step.promptTitle))
        PromptField(step.prompt, step.sensitiveWords, step.promptHint) { step.onPromptChanged.invoke(it) }
        if (step.showReferenceImage) {
            Spacer(modifier = Modifier.height(12.dp))
            PhotoCard(
                path = step.promptImagePath,
                addText = stringResource(R.string.upload_room_image),
                onAdd = { step.onSelectPromptImage.invoke(step.func.key) },
                onDelete = { step.onDeletePromptImage.invoke() },
            )
        }
    }
}

/** The item's name in the app's language (its translations, else its name). */
private fun CatalogEntity.displayName(): String = localizedName(LanguageUtils.getLanguageCode())

/** The cover a style shows for the function: the garden and pool designers have their own. */
private fun StyleEntity.coverFor(function: AidFunction): String = when (function) {
    AidFunction.GARDEN_DESIGNER -> gardenCover.ifEmpty { url }
    AidFunction.POOL_DESIGNER -> poolCover.ifEmpty { url }
    else -> url
}

@Composable
private fun HueSection(resource: ClickBackendResource<HueEntity>, hueId: Int?) {
    StepTitle(stringResource(R.string.aid_color_palette))
    OptionGrid(resource, isSelected = { it.id == hueId }) { hue ->
        OptionImage(hue.displayName(), hue.url)
    }
}

@Composable
private fun StepTitle(text: String) {
    Text(
        text = text,
        fontSize = 16.sp,
        color = MaterialTheme.colorScheme.onBackground,
        modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
    )
}

@Composable
private fun StepText(text: String) {
    Text(
        text = text,
        fontSize = 13.sp,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        modifier = Modifier.padding(bottom = 8.dp),
    )
}

/** A photo slot: the picked photo with a delete button, or a card that adds one. */
@Composable
private fun PhotoCard(path: String, addText: String, onAdd: () -> Unit, onDelete: () -> Unit) {
    val shape = RoundedCornerShape(12.dp)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(4f / 3f)
            .clip(shape)
            .border(BorderStroke(1.dp, MaterialTheme.colorScheme.outline), shape)
            .clickable(enabled = path.isEmpty(), onClick = onAdd),
        contentAlignment = Alignment.Center,
    ) {
        if (path.isEmpty()) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(painter = painterResource(R.drawable.ic_add_photos), contentDescription = null)
                Text(text = addText, fontSize = 14.sp, textAlign = TextAlign.Center)
            }
        } else {
            AsyncImage(
                model = File(path),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.matchParentSize(),
            )
            Icon(
                painter = painterResource(R.drawable.ic_aid_chat_delete),
                contentDescription = null,
                tint = Color.Unspecified,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(8.dp)
                    .size(24.dp)
                    .clickable(onClick = onDelete),
            )
        }
    }
}

/** The catalogue items in rows of three; a tap hands the item to the resource's click handler. */
@Composable
private fun <T : Any> OptionGrid(
    resource: ClickBackendResource<T>,
    isSelected: (T) -> Boolean,
    content: @Composable (T) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        resource.list.chunked(3).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                row.forEach { item ->
                    val shape = RoundedCornerShape(8.dp)
                    val selected = isSelected(item)
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .clip(shape)
                            .border(
                                BorderStroke(
                                    if (selected) 2.dp else 1.dp,
                                    if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant,
                                ),
                                shape,
                            )
                            .clickable { resource.onClick(item) },
                    ) {
                        content(item)
                    }
                }
                // Short last rows keep the item width of the full ones.
                repeat(3 - row.size) { Spacer(modifier = Modifier.weight(1f)) }
            }
        }
    }
}

@Composable
private fun OptionImage(name: String, url: String) {
    Column {
        AsyncImage(
            model = url,
            contentDescription = name,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f),
        )
        OptionText(name)
    }
}

@Composable
private fun OptionLabel(name: String, iconRes: Int) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
    ) {
        if (iconRes != 0) {
            Icon(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(28.dp))
        }
        OptionText(name)
    }
}

@Composable
private fun OptionText(name: String) {
    Text(
        text = name,
        fontSize = 12.sp,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .padding(4.dp),
    )
}

@Composable
private fun ModeCard(title: String, description: String, selected: Boolean, modifier: Modifier, onClick: () -> Unit) {
    val shape = RoundedCornerShape(12.dp)
    Column(
        modifier = modifier
            .clip(shape)
            .border(
                BorderStroke(
                    if (selected) 2.dp else 1.dp,
                    if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant,
                ),
                shape,
            )
            .clickable(onClick = onClick)
            .padding(12.dp),
    ) {
        Text(text = title, fontSize = 14.sp)
        Text(text = description, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** A prompt field that colours the words the server refused. */
@Composable
private fun PromptField(value: String, sensitiveWords: List<String>, hintRes: Int, onValueChange: (String) -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        placeholder = { Text(stringResource(hintRes)) },
        visualTransformation = SensitiveWordHighlighter(sensitiveWords),
        minLines = 3,
        modifier = Modifier.fillMaxWidth(),
    )
}
