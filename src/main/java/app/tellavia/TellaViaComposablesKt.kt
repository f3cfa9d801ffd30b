/*
 * Provides the Compose building blocks of a reference-image and prompt screen: an add-image
 * button, horizontal rows of sample drawables, section headers with an optional "more" link, a
 * prompt field with a clear icon, a card of numbered reference images, a category toggle sheet and
 * an empty-state card. Data comes in as parameters and user actions go back out through callbacks,
 * so the caller owns all lasting state. The only state kept here is the remembered highlight
 * transformation in PromptInput and the local selection in CategoryFilterSheet. Every styled piece
 * reads its colors from LocalAppColors at composition time.
 */
@file:JvmName("TellaViaComposablesKt")

package app.tellavia

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.design.AidFunction
import app.design.sortIndex
import content.catalog.MediaResource as ReferenceImage
import aid.designer.compose.SensitiveWordHighlighter as HighlightTransformation
import app.theme.BadgeBackgroundColor
import app.theme.BadgeTextColor
import app.theme.BodyFontWeight
import app.theme.ProviderTheme.LocalAppColors
import app.theme.TitleFontWeight
import app.ui.compose.AppBottomSheet
import app.ui.compose.PromptTextField
import app.ui.compose.RemoteImage
import app.ui.compose.clickableContainer
import app.ui.compose.dashedBorder
import app.ui.compose.iconClickable
import app.ui.compose.clickableSimple as simpleClickable
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.selectphoto.AidSelectPhotoItem

// Drawable ids of the preset photos offered for the space designer
val presetIds: List<Int> = AidSelectPhotoItem.getItemsByFunc(AidFunction.SPACE_DESIGNER.sortIndex).mapNotNull { it.resId }

/**
 * The pill clips before it paints the background, so the fill and the click ripple both get the
 * 14dp corners. Padding comes after the click modifier, so the whole 48dp-high pill responds to
 * taps, not only the icon and label.
 */
@Composable
fun AddImageButton(text: String, onAdd: () -> Unit, modifier: Modifier = Modifier) {
    val colors = LocalAppColors.current
    Row(
        modifier = modifier
            .height(48.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(colors.buttonBackground)
            .simpleClickable(onAdd)
            .padding(horizontal = 18.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_photo_add),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = colors.buttonContent,
        )
        Text(
            text = text,
            color = colors.buttonContent,
            fontSize = 16.sp,
            fontWeight = TitleFontWeight,
        )
    }
}

/**
 * Each entry in samples must be a drawable resource id, such as those in presetIds, because it
 * goes straight to painterResource. The same id is passed back to onSample when the image is
 * tapped.
 */
@Composable
fun SampleSection(samples: List<Int>, title: String, onSample: (Int) -> Unit, modifier: Modifier) {
    // The 14dp spacing separates the header from the row below it.
    Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
        SectionHeader(title)
        // The 16dp content padding matches the header's horizontal padding, so the first image
        // lines up with the title but can still scroll to the screen edge.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The images have no size modifier, so each one is drawn at its drawable's intrinsic
            // size.
            items(samples) { sample ->
                Image(
                    painter = painterResource(sample),
                    contentDescription = null,
                    modifier = Modifier.simpleClickable { onSample(sample) },
                )
            }
        }
    }
}

/**
 * When onMore is null, only the title is shown. Otherwise a tappable "more" label and arrow sit at
 * the trailing end.
 */
@Composable
fun SectionHeader(title: String, onMore: (() -> Unit)? = null) {
    val colors = LocalAppColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f lets the title take all the width the "more" row leaves, which pushes that row
        // to the end.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = colors.textPrimary,
            fontSize = 16.sp,
            fontWeight = TitleFontWeight,
        )
        if (onMore != null) {
            Row(
                modifier = Modifier.simpleClickable(onMore),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.style_fusion_more),
                    color = colors.textAccent,
                    fontSize = 14.sp,
                    fontWeight = BodyFontWeight,
                )
                Icon(
                    painter = painterResource(R.drawable.ic_list_see_all),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = colors.textAccent,
                )
            }
        }
    }
}

/**
 * The text field fills the column's height above the clear icon only when the caller's modifier
 * gives the column a bounded height.
 */
@Composable
fun PromptInput(
    prompt: String,
    onPromptChanged: (String) -> Unit,
    modifier: Modifier,
    readOnly: Boolean = false,
    highlights: List<String>,
) {
    val colors = LocalAppColors.current
    // The container gets a no-op click, which makes the whole rounded input area a click target
    // around the text field.
    Column(
        modifier = modifier.clickableContainer(
            color = colors.inputBackground,
            shape = RoundedCornerShape(12.dp),
            contentPadding = PaddingValues(16.dp),
            onClick = {},
        ),
    ) {
        // The transformation is keyed on highlights, so it is rebuilt only when that list changes,
        // not on every keystroke.
        val highlightTransformation = remember(highlights) { HighlightTransformation(highlights) }
        PromptTextField(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            value = prompt,
            onValueChange = onPromptChanged,
            textStyle = TextStyle(
                color = colors.textPrimary,
                fontSize = 14.sp,
                fontWeight = BodyFontWeight,
            ),
            readOnly = readOnly,
            placeholder = {},
            visualTransformation = highlightTransformation,
        )
        // Tapping the icon always emits an empty prompt. The tint only shows whether there is text
        // to clear: with an empty prompt it still fires, and emits "" again.
        Icon(
            painter = painterResource(R.drawable.ic_floor_plan_clear),
            contentDescription = stringResource(R.string.style_fusion_clear_prompt),
            modifier = Modifier
                .size(24.dp)
                .iconClickable(onClick = { onPromptChanged("") })
                .padding(4.dp),
            tint = if (prompt.isNotEmpty()) colors.textPrimary else colors.iconDisabled,
        )
    }
}

/**
 * This section matches SampleSection, but its header is fixed to the reference-examples title and
 * always shows the "more" link wired to onMore.
 */
@Composable
fun ReferenceExamplesSection(
    samples: List<Int>,
    onSample: (Int) -> Unit,
    onMore: () -> Unit,
    modifier: Modifier,
) {
    Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
        SectionHeader(stringResource(R.string.style_fusion_reference_examples), onMore)
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(samples) { sample ->
                Image(
                    painter = painterResource(sample),
                    contentDescription = null,
                    modifier = Modifier.simpleClickable { onSample(sample) },
                )
            }
        }
    }
}

/**
 * Shows the given images side by side at the top of a square dashed card, with the add button
 * pinned to the bottom centre.
 */
@Composable
fun ReferenceImagesCard(
    images: List<ReferenceImage>,
    onAdd: () -> Unit,
    onRemove: (ReferenceImage) -> Unit,
    modifier: Modifier,
) {
    val colors = LocalAppColors.current
    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .background(colors.cardBackground, RoundedCornerShape(12.dp))
            .dashedBorder(2.dp, colors.cardBorder, 4.dp, 4.dp, RoundedCornerShape(12.dp))
            .padding(16.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Every item gets weight 1f, so the row splits its width evenly. For example, three
            // images on a 300dp row each get (300 − 2·8)/3 ≈ 94.7dp. The badge number is
            // one-based, so the first image shows "1".
            images.forEachIndexed { index, image ->
                ReferenceImageItem(
                    image = image,
                    index = index + 1,
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1f),
                    onRemove = { onRemove(image) },
                )
            }
        }
        // The Box scope's align places the button at the bottom independently of the image row,
        // which stays at the top-start.
        AddImageButton(
            text = stringResource(R.string.add_a_image),
            onAdd = onAdd,
            modifier = Modifier.align(Alignment.BottomCenter),
        )
    }
}

/**
 * Stacks a cropped remote image, a number badge and an optional delete icon. Later children in the
 * Box are drawn on top of earlier ones.
 */
@Composable
fun ReferenceImageItem(
    image: ReferenceImage,
    index: Int,
    modifier: Modifier,
    onRemove: (() -> Unit)? = null,
) {
    Box(modifier = modifier) {
        // Crop fills the square item without distortion, trimming whatever overflows, and the 8dp
        // clip rounds the result.
        RemoteImage(
            image.uri,
            Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop,
        )
        // Position badge in the top-left corner
        Box(
            modifier = Modifier
                .padding(4.dp)
                .size(16.dp)
                .background(BadgeBackgroundColor, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // The 16dp circular badge is inset 4dp from the top-left corner because its padding
            // comes before its size.
            Text(
                text = index.toString(),
                color = BadgeTextColor,
                fontSize = 10.sp,
                fontWeight = BodyFontWeight,
            )
        }
        if (onRemove != null) {
            // The offset moves the icon 6dp right and 6dp up, so it hangs over the top-end corner.
            // The Unspecified tint keeps the drawable's own colors.
            Icon(
                painter = painterResource(R.drawable.ic_photo_delete),
                contentDescription = stringResource(R.string.style_fusion_remove_reference, *emptyArray<Any>()),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(6.dp, (-6).dp)
                    .size(24.dp)
                    .simpleClickable(onRemove),
                tint = Color.Unspecified,
            )
        }
    }
}

/**
 * Lists every category as a tappable label, with selected ones shown in the accent color. Each tap
 * toggles that one category and reports the whole new selection through onApply right away, not on
 * dismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategoryFilterSheet(
    categories: List<String>,
    selected: List<String>,
    onApply: (List<String>) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier,
) {
    // Local selection, reset whenever a new selection is passed in
    val selectedState = remember(selected) { mutableStateOf(selected) }
    val colors = LocalAppColors.current
    // skipPartiallyExpanded makes the sheet open fully instead of stopping at a half-height state.
    AppBottomSheet(
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        onDismissRequest = onDismiss,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Membership is checked against the local state, so the colors follow taps made inside
            // the sheet even before the caller passes back a new list.
            categories.forEach { category ->
                val checked = category in selectedState.value
                Text(
                    text = category,
                    modifier = Modifier.simpleClickable {
                        // Toggling a category works like this: with ["A"] selected, tapping "B"
                        // gives ["A","B"], and tapping "A" afterwards gives ["B"]. List minus
                        // removes only the first match, so a name listed twice in selected stays
                        // checked after one tap.
                        val updated = if (checked) selectedState.value - category else selectedState.value + category
                        // The local state is written first so the sheet recolors at once, whatever
                        // the caller does with onApply.
                        selectedState.value = updated
                        onApply(updated)
                    },
                    color = if (checked) colors.textAccent else colors.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = BodyFontWeight,
                )
            }
        }
    }
}

/**
 * Uses the same square, dashed, rounded card as ReferenceImagesCard, but without inner padding,
 * and centres a title, a description and the add button.
 */
@Composable
fun EmptyReferenceCard(title: String, description: String, onAdd: () -> Unit, modifier: Modifier) {
    val colors = LocalAppColors.current
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .background(colors.cardBackground, RoundedCornerShape(12.dp))
            .dashedBorder(2.dp, colors.cardBorder, 4.dp, 4.dp, RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = title,
                color = colors.textPrimary,
                fontSize = 16.sp,
                fontWeight = TitleFontWeight,
            )
            Text(
                text = description,
                color = colors.textPrimary,
                fontSize = 14.sp,
                fontWeight = BodyFontWeight,
            )
            // A 24dp gap separates the text from the button below it.
            Spacer(Modifier.height(24.dp))
            // The button gets the default Modifier here, so it sizes to its icon and label inside
            // the centred column.
            AddImageButton(stringResource(R.string.add_a_image), onAdd)
        }
    }
}
