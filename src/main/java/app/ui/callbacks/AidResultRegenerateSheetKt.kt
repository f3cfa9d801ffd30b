/*
 * Drives the regenerate flow for an AI result draft. The host first sends two functions to their
 * own editors. For every other function it shows a summary of the current choices and opens one
 * editing panel at a time, either as a modal sheet or as a full-screen sheet. The open panel type
 * and a pending draft live in remembered state keyed by strategy. The two boolean holders of the
 * shared FormState, handle and loading, show the gallery or reference picker and the style list.
 * The section composables are stateless grids and inputs: each marks its selection by matching ids
 * and reports picks through callbacks.
 */
package app.ui.callbacks

import app.design.AidFunction
import aid.isImageMode
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lansalix.ai.chat.assistant.robot.R
import app.ui.compose.AutoResizeText
import common.DialogText
import common.GalleryPickerBottom
import app.ui.compose.GalleryPickerClick
import app.ui.compose.PrimaryButton
import common.RegenerateSheetShell
import app.ui.compose.RemoteImage
import app.ui.compose.dashedBorder
import app.ui.compose.noRippleClickable
import common.optionBackground
import app.jaltaren.GridInfo
import config.ImagePickerList
import config.ItemsGrid
import config.StyleBottomList
import edit.AddImageButton
import edit.ImageWithDelete
import edit.TrackChipChange
import content.catalog.HueEntity
import content.catalog.RoomEntity
import content.catalog.StyleEntity
import content.catalog.TextureCategoryEntity
import entity.localizedName
import sheet.FullScreenSheet
import sheet.SheetOffset
import theme.AppFontWeights
import app.theme.Background
import app.theme.ProviderTheme.LocalAppColors
import theme.LocalAppLocale

/**
 * Entry point for regenerating a result. Summary rows report a RegenerateSheetType, which opens
 * the matching panel. Closing a panel clears the open type, or dismisses the whole flow for
 * partial replacement. Submission always goes through onSubmit, and the caller owns the draft
 * changes sent through onDraftAction.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AidResultRegenerateSheetHost(
    draftState: AidResultDraftState,
    configState: AidResultRegenerateConfigState,
    otherSheet: FormState,
    onPreview: (String) -> Unit,
    galleryPickerClick: GalleryPickerClick,
    onDismiss: () -> Unit,
    onDraftAction: (ResultStateChange) -> Unit,
    onSensitivePromptShown: () -> Unit,
    onPickReference: (ImageType, (String) -> Unit) -> Unit,
    onSubmit: () -> Unit,
    onCancel: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    val sensitivePromptPending = draftState.sensitivePromptPending
    val strategy = draftState.strategy
    // With no draft config nothing is composed at all, so everything below may treat draftConfig
    // as non-null.
    val draftConfig = draftState.draftConfig ?: return

    // Style fusion and floor plan return before any of the shared state below is remembered. They
    // never use the summary sheet, the panel state or the picker flags.
    when (draftConfig.aidFunction) {
        AidFunction.STYLE_FUSION -> {
            DraftEditor(
                draftState = draftState,
                dispatch = onDraftAction,
                dismiss = onDismiss,
                onSubmit = onSubmit,
                onSensitivePromptShown = onSensitivePromptShown,
                inspiration = configState.exampleReferenceList,
                onPickReference = onPickReference,
                modifier = modifier
            )
            return
        }

        AidFunction.FLOOR_PLAN -> {
            // Keyed on the pending flag, so it runs again only when the flag changes. It rechecks
            // the current value so that a change back to false does nothing.
            LaunchedEffect(sensitivePromptPending) {
                if (draftState.sensitivePromptPending) {
                    onSensitivePromptShown()
                }
            }
            RefineSheet(
                draft = draftState,
                onUpdateDraft = { change -> onDraftAction(change) },
                onCancelEdit = onCancel,
                onDismiss = onDismiss,
                onSubmit = onSubmit,
                modifier = modifier
            )
            return
        }

        else -> {}
    }

    // The strategy chooses between three layouts: wall/floor has no regenerate button on the
    // summary and never forces the prompt panel; partial replacement skips the summary; any other
    // strategy uses the summary with editable panels.
    val useWallFloorReplacementSheets = strategy == AidResultStrategy.WALL_FLOOR
    val useRoomReplacementTabs = strategy == AidResultStrategy.REPLACEMENT_PARTIAL

    val summarySheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // Both holders are keyed by strategy, so a strategy change drops any open panel and pending
    // draft and starts again from the summary.
    val currentSheetType = remember(strategy) { mutableStateOf<RegenerateSheetType?>(null) }
    val pendingDraft = remember(strategy) { mutableStateOf<RegenerateDraft?>(null) }

    // Always hides the picker first. Under partial replacement the prompt panel is the only
    // screen, so closing it dismisses the flow. Otherwise only the panel and its pending draft are
    // cleared, and the summary stays visible.
    val dismissSheet: () -> Unit = {
        otherSheet.handle.value = false
        if (useRoomReplacementTabs) {
            onDismiss()
        } else {
            currentSheetType.value = null
            pendingDraft.value = null
        }
    }

    // The keyboard is hidden and focus cleared before the panel goes away, so the prompt field
    // doesn't keep the input method open after its sheet is gone.
    val closeSheet: () -> Unit = {
        keyboardController?.hide()
        focusManager.clearFocus()
        dismissSheet()
    }

    val editorSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // A null draft has already returned above, so this key is always true here. The effect
    // therefore runs when the host enters composition and resets both picker flags and any panel
    // state left over from earlier.
    LaunchedEffect(draftConfig != null) {
        otherSheet.handle.value = false
        otherSheet.loading.value = false
        currentSheetType.value = null
        pendingDraft.value = null
    }

    // A pending sensitive-prompt notice opens the prompt panel, except under wall/floor. In every
    // case it then reports the notice through onSensitivePromptShown.
    LaunchedEffect(sensitivePromptPending) {
        if (draftState.sensitivePromptPending) {
            if (!useWallFloorReplacementSheets) {
                currentSheetType.value = RegenerateSheetType.PROMPT
            }
            onSensitivePromptShown()
        }
    }

    // The pending draft is cleared before submitting, so a panel opened later reads draftConfig
    // again instead of stale edits.
    val submitDraft: () -> Unit = {
        pendingDraft.value = null
        onSubmit()
    }

    if (useRoomReplacementTabs) {
        // the partial replacement flow opens straight into the prompt editor
        currentSheetType.value = RegenerateSheetType.PROMPT
    } else {
        // DraftSummary runs its onDismiss from the regenerate button, so here that button submits
        // the draft. Swiping the summary away calls the host's onDismiss instead.
        RegenerateSheetShell(summarySheetState, onDismiss) {
            DraftSummary(
                results = draftState,
                configState = configState,
                onEditPanel = { type -> currentSheetType.value = type },
                onDismiss = onSubmit,
            )
        }
    }

    if (currentSheetType.value != null) {
        // An unsubmitted edit held in pendingDraft takes precedence over the committed config
        // while a panel is open.
        val editingConfig = pendingDraft.value?.config ?: draftConfig
        val sheetContent: @Composable () -> Unit = {
            RegenerateSheetContent(
                draftConfig,
                onDraftAction,
                currentSheetType,
                configState,
                draftState,
                otherSheet,
                editingConfig,
                useWallFloorReplacementSheets,
                pendingDraft,
                useRoomReplacementTabs,
                onPickReference,
                submitDraft,
                onSubmit,
                onDismiss,
            )
        }
        // The prompt panel goes full screen, which leaves room for the text field and keyboard.
        // Every other panel uses a modal sheet with the same close behaviour.
        if (currentSheetType.value == RegenerateSheetType.PROMPT) {
            BottomActionBar(closeSheet, sheetContent)
        } else {
            RegenerateSheetShell(editorSheetState, closeSheet) {
                sheetContent()
            }
        }
    }

    // handle doubles as the picker's visibility flag. Each way out of the picker sets it back to
    // false.
    if (otherSheet.handle.value) {
        if (draftConfig.aidFunction.isImageMode()) {
            val items = configState.exampleReferenceList
            // The click key depends on the function's ordinal. Ordinals other than 3 and 4 pass an
            // empty key.
            val clickKey = when (draftConfig.aidFunction.ordinal) {
                3 -> "key_reference_space_clicked"
                4 -> "key_reference_outdoor_clicked"
                else -> ""
            }
            // All three picker callbacks only close the picker. The chosen image arrives through
            // galleryPickerClick.
            ImagePickerList(
                items,
                clickKey,
                galleryPickerClick,
                { otherSheet.handle.value = false },
                { otherSheet.handle.value = false },
                { otherSheet.handle.value = false },
            )
        } else {
            GalleryPickerBottom(
                { otherSheet.handle.value = false },
                galleryPickerClick,
            )
        }
    }

    // loading acts as the visibility flag for the style list. The boolean argument is true only
    // for STYLE_TRANSFER_INDOOR.
    if (otherSheet.loading.value) {
        StyleBottomList(
            configState.referenceList,
            draftConfig.aidFunction == AidFunction.STYLE_TRANSFER_INDOOR,
            onPreview,
            { otherSheet.loading.value = false },
        )
    }
}

/**
 * Two-column grid of colour references. If no hue matches selectedColorRefId, including when it is
 * null, the grid shows no selection. A tap reports the hue's id rather than the entity.
 */
@Composable
fun ColorSchemeSection(
    colors: List<HueEntity>,
    selectedColorRefId: Int?,
    onColorSelected: (Int) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
    ) {
        DialogText(stringResource(R.string.pick_color_scheme))
        Spacer(modifier = Modifier.height(18.dp))

        ItemsGrid(
            Modifier.fillMaxWidth(),
            GridInfo(2, 12.dp, 20.dp, 0),
            colors,
            colors.firstOrNull { it.id == selectedColorRefId },
            { item: HueEntity -> item.id },
            null,
        ) { item, selected ->
            ColorReferenceCard(item, selected) { onColorSelected(item.id) }
        }
    }
}

/**
 * One selectable mode card. The title box uses titleMinHeight as its minimum height and reports
 * its own measured height, so the parent can make titles of different lengths equally tall. A
 * selected card gets a 2dp primary border over a 20% primary tint; an unselected card gets a
 * zero-width border on the card background.
 */
@Composable
fun ModeOption(
    title: String,
    description: String,
    titleMinHeight: Dp,
    onTitleHeightChanged: (Int) -> Unit,
    selected: Boolean,
    onSelect: () -> Unit,
    modifier: Modifier,
) {
    val shape = RoundedCornerShape(14.dp)
    val background =
        if (selected) {
            Background(
                BorderStroke(2.dp, LocalAppColors.current.primary),
                LocalAppColors.current.primary.copy(alpha = 0.2f),
                shape,
            )
        } else {
            Background(
                BorderStroke(0.dp, LocalAppColors.current.primary),
                LocalAppColors.current.cardBackground,
                shape,
            )
        }

    Column(
        modifier =
            modifier
                .optionBackground(background)
                .noRippleClickable(onSelect)
                .padding(16.dp),
    ) {
        Box(
            modifier = Modifier.fillMaxWidth().heightIn(min = titleMinHeight),
        ) {
            // onSizeChanged reports pixels, not dp. The parent converts them with the current
            // density before feeding them back as titleMinHeight.
            AutoResizeText(
                text = title,
                modifier = Modifier.fillMaxWidth().onSizeChanged { onTitleHeightChanged(it.height) },
                maxFontSize = 16.sp,
                minFontSize = 8.sp,
                maxLines = 2,
                color = LocalAppColors.current.textPrimary,
                fontWeight = AppFontWeights.Medium,
                softWrap = true,
                overflow = TextOverflow.Ellipsis,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        AutoResizeText(
            text = description,
            maxFontSize = 12.sp,
            minFontSize = 6.sp,
            maxLines = 2,
            color = LocalAppColors.current.textSecondary,
            softWrap = true,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Lets the user choose mode 2 (makeover card) or mode 1 (refresh card), the values the designer's
 * mode step stores. Any other value, including
 * null, leaves both cards unselected.
 */
@Composable
fun ModeSelector(
    mode: Int?,
    onModeSelected: (Int) -> Unit,
) {
    val makeoverTitle = stringResource(R.string.aid_mode_room_makeover)
    val refreshTitle = stringResource(R.string.aid_mode_room_refresh)

    // Each holder stores the last measured pixel height of one title. Keying them on the title
    // strings resets them when the strings change, for example after a locale switch.
    val maxTwoLines = remember(makeoverTitle, refreshTitle) { mutableIntStateOf(0) }
    val collapsedMaxLines = remember(makeoverTitle, refreshTitle) { mutableIntStateOf(0) }
    // both titles get the taller measured height so the two cards line up
    val selectorHeight = with(LocalDensity.current) {
        // Example: titles measuring 48px and 72px at density 2 both get a 36dp minimum. Neither
        // holder decreases while its key stays the same, unless its title reports a smaller
        // height.
        Math.max(
            maxTwoLines.intValue,
            collapsedMaxLines.intValue,
        ).toDp()
    }

    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
    ) {
        DialogText(stringResource(R.string.aid_select_ai_model))
        Spacer(modifier = Modifier.height(28.dp))

        // IntrinsicSize.Max makes the row as tall as the tallest card, and each card's
        // fillMaxHeight stretches it to that height. Longer descriptions therefore don't leave the
        // cards uneven.
        Row(
            modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            val makeoverDesc = stringResource(R.string.redesign_mode_desc)
            ModeOption(
                title = makeoverTitle,
                description = makeoverDesc,
                titleMinHeight = selectorHeight,
                onTitleHeightChanged = { maxTwoLines.intValue = it },
                selected = mode != null && mode == 2,
                onSelect = { onModeSelected(2) },
                modifier = Modifier.weight(1f).fillMaxHeight(),
            )
            val refreshDescr = stringResource(R.string.aid_mode_room_refresh_desc)
            ModeOption(
                title = refreshTitle,
                description = refreshDescr,
                titleMinHeight = selectorHeight,
                onTitleHeightChanged = { collapsedMaxLines.intValue = it },
                selected = mode != null && mode == 1,
                onSelect = { onModeSelected(1) },
                modifier = Modifier.weight(1f).fillMaxHeight(),
            )
        }

        Spacer(modifier = Modifier.height(40.dp))
    }
}

/**
 * Fixed 78dp summary row: a title, an optional subtitle, an optional thumbnail and a trailing
 * arrow. The whole row is one click target.
 */
@Composable
fun OptionRow(
    item: OptionItemData,
    onClick: () -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(78.dp)
                .background(color = LocalAppColors.current.surface, shape = RoundedCornerShape(16.dp))
                .noRippleClickable(onClick)
                .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight with fill = false lets the text column shrink to its content. The thumbnail
            // then sits right after the text instead of being pushed to the far edge.
            Column(
                modifier = Modifier.weight(1f, fill = false),
                verticalArrangement = Arrangement.Center,
            ) {
                Text(
                    text = item.title,
                    color = LocalAppColors.current.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = AppFontWeights.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // An empty subtitle is left out entirely, so the title centres alone in the row.
                if (item.subtitle.length > 0) {
                    Text(
                        text = item.subtitle,
                        color = LocalAppColors.current.textSecondary,
                        fontSize = 14.sp,
                        fontWeight = AppFontWeights.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
            // The description field holds an image URL here. Blank or null values show no
            // thumbnail.
            val desc = item.description?.takeIf { !it.isBlank() }
            if (desc != null) {
                RemoteImage(
                    desc,
                    Modifier.padding(start = 10.dp, end = 14.dp).size(48.dp).clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop,
                )
            }
        }
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = "",
            modifier = Modifier.size(20.dp),
            tint = LocalAppColors.current.accent,
        )
    }
}

/**
 * Full-screen host for the prompt panel. Neither a back press nor a close calls onDismiss
 * directly: both only hide the keyboard, clear focus and set dismissRequested. FullScreenSheet
 * receives that flag together with onDismiss.
 */
@Composable
fun BottomActionBar(
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Not keyed, so once set to true it stays true for as long as this bar remains in composition.
    val dismissRequested = remember { mutableStateOf(false) }
    val close: () -> Unit = {
        keyboardController?.hide()
        focusManager.clearFocus()
        dismissRequested.value = true
    }
    BackHandler(onBack = close)
    FullScreenSheet(
        Modifier.fillMaxSize(),
        dismissRequested.value,
        SheetOffset(116),
        onDismiss,
    ) {
        content()
    }
}

/**
 * Prompt editor with an optional attached image. The submit button is either a regenerate button
 * or a continue button. Both are enabled only when the prompt is non-empty; tapping them while
 * disabled shows the hint as a toast.
 */
@Composable
fun PromptInputSection(
    title: String,
    aidSubType: AidFunction,
    prompt: String,
    images: List<String>,
    imageUrl: String?,
    showRegenerate: Boolean,
    onPromptChange: (String) -> Unit,
    onAddImage: () -> Unit,
    onRemoveImage: () -> Unit,
    onSubmit: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 16.dp),
    ) {
        DialogText(title)
        Spacer(modifier = Modifier.height(18.dp))

        val hint = stringResource(R.string.aid_edit_instructions_hint)
        // A missing image becomes an empty path, so TrackChipChange always receives a non-null
        // string.
        val imagePath = imageUrl ?: ""
        // The expand option is offered only for these five functions. All others pass false.
        val showExpand = setOf(
            AidFunction.REPLACEMENT,
            AidFunction.REPLACEMENT_TARGET,
            AidFunction.ERASURE,
            AidFunction.WALL_SWAP,
            AidFunction.FLOOR_SWAP,
        ).contains(aidSubType)

        TrackChipChange(
            prompt,
            hint,
            imagePath,
            images,
            R.string.add_a_image,
            showExpand,
            false,
            true,
            { removed: Boolean -> if (removed) onRemoveImage() else onAddImage() },
            onPromptChange,
        )

        Spacer(modifier = Modifier.height(24.dp))

        val context = LocalContext.current
        if (showRegenerate) {
            RegenerateButton(
                onClick = onSubmit,
                enabled = prompt.length > 0,
                onDisabledClick = {
                    Toast.makeText(context, R.string.aid_edit_instructions_hint, Toast.LENGTH_SHORT).show()
                },
            )
        } else {
            PrimaryButton(
                text = stringResource(R.string.sub_continue),
                enabled = prompt.length > 0,
                onDisabledClick = {
                    Toast.makeText(context, R.string.aid_edit_instructions_hint, Toast.LENGTH_SHORT).show()
                },
                fontSize = 19.sp,
                onClick = onSubmit,
            )
        }
    }
}

/**
 * Square upload slot for a style reference. The URL is copied into local state keyed on the
 * parameter, so a new URL from the caller replaces any local edit. Continue hands the current URL
 * to onUploadImage and is disabled while the URL is empty or null.
 */
@Composable
fun StyleReferenceUpload(
    styleReferenceUrl: String?,
    onUploadClick: () -> Unit,
    onContinue: () -> Unit,
    onUploadImage: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
    ) {
        DialogText(stringResource(R.string.upload_a_style_reference))
        Spacer(modifier = Modifier.height(18.dp))

        val referenceUrl = remember(styleReferenceUrl) { mutableStateOf(styleReferenceUrl) }
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .background(color = LocalAppColors.current.surface, shape = RoundedCornerShape(12.dp))
                    .dashedBorder(1.dp, LocalAppColors.current.divider, 8.dp, 9.dp, RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.Center,
        ) {
            val current = referenceUrl.value
            // The null check and the empty check together mirror the enabled rule on the Continue
            // button.
            if (current != null && current.length != 0) {
                ImageWithDelete(
                    referenceUrl.value!!,
                    {
                        // Deleting first calls onContinue and then clears the local copy. That
                        // brings back the add button and disables Continue until another image is
                        // set.
                        onContinue()
                        referenceUrl.value = null
                    },
                )
            } else {
                AddImageButton(onUploadClick)
            }
        }
        PrimaryButton(
            text = stringResource(R.string.sub_continue),
            modifier = Modifier.padding(vertical = 16.dp),
            enabled = !referenceUrl.value.isNullOrEmpty(),
            onClick = { referenceUrl.value?.let(onUploadImage) },
        )
    }
}

/**
 * Builds the summary rows for the current draft. It looks up display names by id in the config
 * lists, and any id that doesn't match gives an empty subtitle. Which rows appear depends on the
 * function's ordinal, and each row opens its panel through onEditPanel.
 */
@Composable
fun DraftSummary(
    results: AidResultDraftState,
    configState: AidResultRegenerateConfigState,
    onEditPanel: (RegenerateSheetType) -> Unit,
    onDismiss: () -> Unit,
) {
    // Like the host, it renders nothing without a draft config.
    val config = results.draftConfig ?: return
    val strategy = results.strategy
    val styleReferenceUrl = config.styleReferenceUrl
    val referenceImageUrl = config.referenceImageUrl
    val styleId = config.styleId
    val usesWallFloor = strategy == AidResultStrategy.WALL_FLOOR

    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
    ) {
        DialogText(stringResource(R.string.regenerate))
        Spacer(modifier = Modifier.height(28.dp))

        val room: RoomEntity? = configState.rooms.firstOrNull { it.id == config.roomId }
        val roomName = room?.let { localizedName(it, LocalAppLocale.current.language) } ?: ""

        val style: StyleEntity? = configState.styles.firstOrNull { it.id == styleId }
        val styleName = style?.let { localizedName(it, LocalAppLocale.current.language) } ?: ""

        val hue: HueEntity? = configState.hues.firstOrNull { it.id == config.hueId }
        val hueName = hue?.let { localizedName(it, LocalAppLocale.current.language) } ?: ""

        // All categories are flattened into one list so a texture can be found by id regardless of
        // its category.
        val textures = ArrayList<entity.TextureEntity>()
        for (category in configState.textureCategories) {
            textures.addAll(category.textures)
        }
        // texture modes keep the selected texture in the style slot
        val texture = textures.firstOrNull { it.id == styleId }
        val textureName = texture?.let { localizedName(it, LocalAppLocale.current.language) } ?: ""

        val colorItem = OptionItemData(stringResource(R.string.aid_color_palette), hueName, RegenerateSheetType.COLOR, null)
        val styleItem = OptionItemData(stringResource(R.string.aid_style), styleName, RegenerateSheetType.STYLE, null)
        val aidFunction = config.aidFunction
        val prompt = config.prompt
        val roomTitle =
            if (aidFunction == AidFunction.STYLE_TRANSFER_OUTDOOR || aidFunction == AidFunction.EXTERIOR_DESIGN) {
                stringResource(R.string.aid_building_type)
            } else {
                stringResource(R.string.aid_room_type)
            }
        val roomItem = OptionItemData(roomTitle, roomName, RegenerateSheetType.ROOM, null)

        // The ordinal picks the rows. Example: ordinal 0 gives four rows (mode, colour, style,
        // room), while ordinals 1 and 13 give only style then colour.
        val items: List<OptionItemData> = when (aidFunction.ordinal) {
            0 -> {
                val modeTitle = stringResource(R.string.aid_mode_sheet_title)
                val mode = config.mode
                val modeName =
                    if (mode == null || mode != 2) {
                        stringResource(R.string.aid_mode_room_refresh)
                    } else {
                        stringResource(R.string.aid_mode_room_makeover)
                    }
                listOf(OptionItemData(modeTitle, modeName, RegenerateSheetType.MODE, null), colorItem, styleItem, roomItem)
            }

            1, 13 -> listOf(styleItem, colorItem)

            2 -> listOf(roomItem, styleItem, colorItem)

            3, 4 -> {
                val referenceTitle = stringResource(R.string.aid_style_reference)
                val referenceUrl =
                    if (strategy?.ordinal == 1) {
                        styleReferenceUrl ?: referenceImageUrl
                    } else {
                        referenceImageUrl ?: styleReferenceUrl
                    }
                listOf(OptionItemData(referenceTitle, "", RegenerateSheetType.REFERENCE, referenceUrl), roomItem)
            }

            5, 6, 9 -> {
                // The prompt row title comes from getErrorPrompt, so it changes with the function.
                // A blank prompt shows as an empty subtitle.
                val promptTitle = getErrorPrompt(aidFunction)
                val promptText = prompt?.takeIf { !it.isBlank() } ?: ""
                listOf(OptionItemData(promptTitle, promptText, RegenerateSheetType.PROMPT, referenceImageUrl))
            }

            7, 8 -> {
                val textureItem = OptionItemData(
                    stringResource(R.string.texture),
                    textureName,
                    RegenerateSheetType.TEXTURE,
                    texture?.imageUrl,
                )
                val customStyleTitle = stringResource(R.string.custom_style)
                listOf(
                    textureItem,
                    OptionItemData(customStyleTitle, prompt ?: "", RegenerateSheetType.PROMPT, referenceImageUrl),
                )
            }

            // These functions show no option rows: only the regenerate button, unless the strategy
            // is wall/floor.
            10, 14, 15, 16, 17, 18, 19, 20, 21 -> emptyList()

            11, 12 -> listOf(colorItem, styleItem, roomItem)

            else -> throw NoWhenBranchMatchedException()
        }

        // The spacing goes before every row except the first, so the list has no leading gap.
        items.forEachIndexed { index, item ->
            if (index > 0) {
                Spacer(modifier = Modifier.height(10.dp))
            }
            OptionRow(item) { onEditPanel(item.type) }
        }

        Spacer(modifier = Modifier.height(12.dp))
        // Under the wall/floor strategy the summary has no regenerate button, so submitting must
        // happen inside a panel.
        if (!usesWallFloor) {
            RegenerateButton(onClick = onDismiss)
        }
    }
}

/**
 * PrimaryButton with the regenerate label and icon. The icon switches to the secondary text colour
 * when disabled, and onDisabledClick, when given, handles taps in that state.
 */
@Composable
fun RegenerateButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onDisabledClick: (() -> Unit)? = null,
) {
    PrimaryButton(
        text = stringResource(R.string.regenerate),
        modifier = modifier,
        enabled = enabled,
        icon = {
            Icon(
                painter = painterResource(R.drawable.ic_ai_generate),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = if (enabled) LocalAppColors.current.textPrimary else LocalAppColors.current.textSecondary,
            )
        },
        onDisabledClick = onDisabledClick,
        fontSize = 19.sp,
        onClick = onClick,
    )
}

/**
 * Two-column room grid. Ordinals 2 and 4 use the building-type heading and all others use the
 * room-category heading. An unmatched selectedRoomId shows no selection.
 */
@Composable
fun RoomCategorySection(
    aidFunction: AidFunction,
    rooms: List<RoomEntity>,
    selectedRoomId: Int?,
    onRoomSelected: (Int) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
    ) {
        val ordinal = aidFunction.ordinal
        DialogText(
            stringResource(
                if (ordinal != 2 && ordinal != 4) R.string.pick_room_category else R.string.aid_pick_building_type,
            ),
        )
        Spacer(modifier = Modifier.height(18.dp))

        ItemsGrid(
            Modifier.fillMaxWidth(),
            GridInfo(2, 12.dp, 12.dp, 0),
            rooms,
            rooms.firstOrNull { it.id == selectedRoomId },
            { item: RoomEntity -> item.id },
            null,
        ) { item, selected ->
            RoomCard(item, selected) { onRoomSelected(item.id) }
        }
    }
}

/**
 * Three-column style grid. The same styleHint is passed to every card. A tap reports the style's
 * id, and an unmatched or null id leaves the grid unselected.
 */
@Composable
fun StyleSection(
    styles: List<StyleEntity>,
    selectedStyleId: Int?,
    styleHint: String,
    onStyleSelected: (Int) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
    ) {
        DialogText(stringResource(R.string.choose_design_style))
        Spacer(modifier = Modifier.height(18.dp))

        ItemsGrid(
            Modifier.fillMaxWidth(),
            GridInfo(3, 20.dp, 20.dp, 0),
            styles,
            styles.firstOrNull { it.id == selectedStyleId },
            { item: StyleEntity -> item.id },
            null,
        ) { item, selected ->
            StyleCard(item, selected, styleHint) { onStyleSelected(item.id) }
        }
    }
}

/**
 * Scrollable list of texture categories with a regenerate button fixed below it. Every category
 * receives the same selected id and callback, so a single selection spans all categories.
 */
@Composable
fun TextureSection(
    textureCategories: List<TextureCategoryEntity>,
    selectedTextureId: Int?,
    onTextureSelected: (Int) -> Unit,
    onRegenerate: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        DialogText(stringResource(R.string.aid_select_material))
        Spacer(modifier = Modifier.height(18.dp))

        // weight(1f) gives the list only the height the heading and button leave over. This keeps
        // the button on screen however many categories there are.
        LazyColumn(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            items(textureCategories) { category ->
                TextureCategoryItem(category, selectedTextureId, onTextureSelected)
            }
        }
        RegenerateButton(onClick = onRegenerate, modifier = Modifier.padding(16.dp))
    }
}

/**
 * Picks the prompt heading from the function's ordinal. Example: ordinal 5 gives the
 * furniture-remover text, ordinals 7 and 8 give the custom-style text, and every other ordinal,
 * such as 6 or 9, gives the replace/add text.
 */
@Composable
fun getErrorPrompt(aidSubType: AidFunction): String {
    val ordinal = aidSubType.ordinal
    if (ordinal != 5) {
        if (ordinal != 7 && ordinal != 8) {
            return stringResource(R.string.aid_replace_add_desc)
        }
        return stringResource(R.string.custom_style)
    }
    return stringResource(R.string.aid_furniture_remover_desc)
}
