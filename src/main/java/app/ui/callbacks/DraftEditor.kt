/*
 * The style fusion's regenerate sheet (AidResultRegenerateSheet's STYLE_FUSION branch), laid out
 * as its decompiled body TellaViaSheet.java draws it. Under the sheet's title one of three pages
 * shows, picked by a mode string:
 * - "prompt": the inspiration prompt in the style fusion's PromptInput (275.5dp high, the draft's
 *   sensitive words highlighted; typing sends SheetAction.UpdatePrompt, as FilePickerHandler does)
 *   and the regenerate button;
 * - "references": the chosen references in a row (each removable, then an add button that asks for
 *   a photo), a grid of the example references (tapping one merges it into the chosen ones, as
 *   FilterEventHandler does; at most ten) and the apply button (enabled once one is chosen), which
 *   sends SheetAction.UpdateReferences and goes back to the summary, as ClearListAction does;
 * - anything else: the summary, a "your reference" card with the draft's reference thumbnails
 *   (tapping it copies them into the chosen list and opens "references") and an "inspiration" card
 *   with the prompt's first two lines (tapping it opens "prompt"), then the regenerate button.
 * Regenerating needs a prompt that is not blank and at least one reference image.
 */
package app.ui.callbacks

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.tellavia.PromptInput
import app.tellavia.mergeDistinctImages
import app.theme.ProviderTheme.LocalAppColors
import app.theme.Typography
import app.ui.compose.DialogText
import app.ui.compose.PrimaryButton
import app.ui.compose.RemoteImage
import com.lansalix.ai.chat.assistant.robot.R
import common.RegenerateSheetShell
import content.catalog.MediaResource
import content.catalog.ReferenceEntity

/**
 * Draws the sheet from the draft's config plus two remembered values, the page mode and a working
 * list of chosen references. Edits reach the draft only through dispatch: the prompt page sends
 * every change at once, while the references page edits its local list and sends it as one update
 * on apply. Photo picks and example taps both go through mergeDistinctImages onto that working
 * list. Regenerate availability is judged from the config alone, so choices not yet applied never
 * count. The sensitive-prompt notice is acknowledged by an effect keyed on the draft's pending
 * flag.
 */
private const val MODE_PROMPT = "prompt"
private const val MODE_REFERENCES = "references"
/**
 * The cap is checked only when drawing: at ten chosen the add tile is hidden and example taps are
 * disabled; the merge callbacks themselves do not check it.
 */
private const val MAX_REFERENCES = 10

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DraftEditor(
    draftState: AidResultDraftState,
    dispatch: (ResultStateChange) -> Unit,
    dismiss: () -> Unit,
    onSubmit: () -> Unit,
    onSensitivePromptShown: () -> Unit,
    inspiration: List<ReferenceEntity>,
    onPickReference: (ImageType, (String) -> Unit) -> Unit,
    modifier: Modifier = Modifier,
) {
    // With no draftConfig nothing is drawn, and the effect below is not reached either, so a
    // pending sensitive notice stays pending until a config is present.
    val config = draftState.draftConfig ?: return
    // As for the floor plan's sheet: the pending notice is marked shown once the sheet has it.
    LaunchedEffect(draftState.sensitivePromptPending) {
        if (draftState.sensitivePromptPending) onSensitivePromptShown()
    }
    // The empty string means the summary page, as it falls to the else branch; since the value is
    // remembered, a sheet that leaves composition starts again on the summary.
    val mode = remember { mutableStateOf("") }
    // Seeded only when the summary's reference card is tapped; removals and additions here leave
    // the draft untouched until Apply dispatches the list.
    val references = remember { mutableStateOf<List<MediaResource>>(emptyList()) }
    val colors = LocalAppColors.current
    val prompt = config.prompt
    // For example, one reference with prompt "  " gives false (blank), and the same reference with
    // prompt "tile" gives true; no references gives false whatever the prompt.
    val canRegenerate = config.referenceImages.isNotEmpty() && prompt != null && prompt.isNotBlank()
    // Skipping the partial state makes the sheet open fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    RegenerateSheetShell(sheetState, dismiss) {
        DialogText(stringResource(R.string.style_fusion_regenerate))
        // Any mode other than the two constants, including the initial empty string, shows the
        // summary.
        when (mode.value) {
            MODE_PROMPT -> Column(
                modifier = modifier.fillMaxWidth().verticalScroll(rememberScrollState())
                    .padding(start = 16.dp, top = 29.dp, end = 16.dp, bottom = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The field shows the config's prompt, so typed text appears only once the
                // dispatched UpdatePrompt has reached the draft and recomposed it; a null prompt
                // shows as an empty field.
                PromptInput(
                    prompt = prompt ?: "",
                    onPromptChanged = { dispatch(SheetAction.UpdatePrompt(it)) },
                    modifier = Modifier.fillMaxWidth().height(275.5.dp),
                    highlights = draftState.sensitiveWords,
                )
                Spacer(modifier = Modifier.height(16.dp))
                // This button stays on the prompt page and is disabled until the config has a
                // non-blank prompt and at least one reference.
                RegenerateButton(onClick = onSubmit, enabled = canRegenerate)
            }

            MODE_REFERENCES -> Column(modifier = modifier.fillMaxWidth()) {
                Spacer(modifier = Modifier.height(29.dp))
                LazyRow(
                    contentPadding = PaddingValues(start = 28.dp, top = 6.dp, end = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Each chosen reference gets a delete icon; removing with minus drops the
                    // first element equal to the tapped image.
                    items(references.value) { image ->
                        Box(modifier = Modifier.size(64.dp)) {
                            RemoteImage(
                                image.pathOrUrl,
                                Modifier.size(64.dp).clip(RoundedCornerShape(8.dp)),
                                contentScale = ContentScale.Crop,
                            )
                            Icon(
                                painter = painterResource(R.drawable.ic_photo_delete),
                                contentDescription = stringResource(R.string.style_fusion_remove_reference),
                                modifier = Modifier.align(Alignment.TopEnd).size(20.dp)
                                    .clickable { references.value = references.value - image },
                                tint = Color.Unspecified,
                            )
                        }
                    }
                    // For example, with nine chosen the add tile still shows; a tenth entry hides
                    // it.
                    if (references.value.size < MAX_REFERENCES) {
                        item {
                            Box(
                                modifier = Modifier.size(64.dp)
                                    .background(colors.cardBackground, RoundedCornerShape(8.dp))
                                    .clickable {
                                        // The picked photo arrives as a path and becomes a
                                        // resource with that path and no URL, merged into the
                                        // working list when the picker calls back.
                                        onPickReference(ImageType.OBJECT) { path ->
                                            references.value = references.value.mergeDistinctImages(
                                                listOf(MediaResource.ResourceFactory.create(path, null))
                                            )
                                        }
                                    },
                                contentAlignment = Alignment.Center,
                            ) {
                                Icon(
                                    painter = painterResource(R.drawable.ic_add),
                                    contentDescription = stringResource(R.string.style_fusion_add_reference),
                                    tint = colors.textPrimary,
                                )
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.height(12.dp))
                // The grid takes the same below-ten check as the add tile, so both ways of adding
                // stop together.
                ReferenceExampleGrid(
                    items = inspiration,
                    canAddMore = references.value.size < MAX_REFERENCES,
                    onPick = { example ->
                        references.value = references.value.mergeDistinctImages(
                            listOf(MediaResource.ResourceFactory.create(null, example.url))
                        )
                    },
                    modifier = Modifier.padding(start = 28.dp),
                )
                Spacer(modifier = Modifier.height(50.dp))
                // Disabled on an empty list, so this page never dispatches an empty reference
                // update; after dispatching it sets the mode back to the summary.
                PrimaryButton(
                    text = stringResource(R.string.style_fusion_apply),
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    enabled = references.value.isNotEmpty(),
                    fontSize = 19.sp,
                    onClick = {
                        dispatch(SheetAction.UpdateReferences(references.value))
                        mode.value = ""
                    },
                )
            }

            else -> Column(
                modifier = modifier.fillMaxWidth().verticalScroll(rememberScrollState())
                    .padding(start = 16.dp, top = 29.dp, end = 16.dp, bottom = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp))
                        .background(colors.cardBackground)
                        .clickable {
                            // Reseeding from the config drops any picks that were left unapplied
                            // on an earlier visit to the references page.
                            references.value = config.referenceImages
                            mode.value = MODE_REFERENCES
                        }
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Text(
                        text = stringResource(R.string.style_fusion_your_reference),
                        color = colors.textPrimary,
                        fontSize = 16.sp,
                        fontFamily = Typography.poppinsMedium,
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        LazyRow(
                            modifier = Modifier.weight(1f),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                        ) {
                            // The summary shows the config's references, not the working list, so
                            // it reflects only what has been applied.
                            items(config.referenceImages) { image ->
                                RemoteImage(
                                    image.pathOrUrl,
                                    Modifier.size(40.dp).clip(RoundedCornerShape(6.dp)),
                                    contentScale = ContentScale.Crop,
                                )
                            }
                        }
                        SheetChevron()
                    }
                }
                Spacer(modifier = Modifier.height(10.dp))
                Row(
                    modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp))
                        .background(colors.cardBackground)
                        .clickable { mode.value = MODE_PROMPT }
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        Text(
                            text = stringResource(R.string.style_fusion_inspiration),
                            color = colors.textPrimary,
                            fontSize = 16.sp,
                            fontFamily = Typography.poppinsMedium,
                        )
                        // The prompt preview is cut to two lines with an ellipsis; a null prompt
                        // shows as empty text.
                        Text(
                            text = prompt ?: "",
                            color = colors.textSecondary,
                            fontSize = 12.sp,
                            fontFamily = Typography.poppinsRegular,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                    SheetChevron()
                }
                Spacer(modifier = Modifier.height(24.dp))
                // The summary's button uses the same canRegenerate rule as the prompt page.
                RegenerateButton(onClick = onSubmit, enabled = canRegenerate)
            }
        }
    }
}

/** The cards' trailing arrow. */
@Composable
private fun SheetChevron() {
    Icon(
        painter = painterResource(R.drawable.ic_arrow_right),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = LocalAppColors.current.textSecondary,
    )
}

/**
 * The example references in rows of three; while fewer than ten are chosen a tap picks one.
 */
@Composable
private fun ReferenceExampleGrid(
    items: List<ReferenceEntity>,
    canAddMore: Boolean,
    onPick: (ReferenceEntity) -> Unit,
    modifier: Modifier,
) {
    val colors = LocalAppColors.current
    Column(
        modifier = modifier.fillMaxWidth().padding(end = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // For example, seven examples chunk into rows of three, three and one.
        items.chunked(3).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                row.forEach { example ->
                    RemoteImage(
                        example.url,
                        Modifier.weight(1f).aspectRatio(1f).clip(RoundedCornerShape(8.dp))
                            .border(1.dp, colors.outlineColor, RoundedCornerShape(8.dp))
                            .clickable(enabled = canAddMore) { onPick(example) },
                        contentScale = ContentScale.Crop,
                    )
                }
                // Trailing spacers fill a short row, so a lone last example keeps a third of the
                // width instead of stretching across the row.
                repeat(3 - row.size) { Spacer(modifier = Modifier.weight(1f)) }
            }
        }
    }
}
