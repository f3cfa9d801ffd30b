/*
 * Builds the logo maker's input form in Compose: an optional reference image picker, a prompt
 * editor and a brand name field, all driven by the state flow the view model exposes for
 * CreationMode.Logo. Each composable collects that flow itself. Callbacks that read the state
 * go through the delegated State, so they see the value current when they run, not one captured
 * at composition. Every edit calls the view model first (updatePrompt, updateBrandName,
 * clearReferenceImage, pickRandomPrompt) and only then onInputChanged, so the caller is told after
 * the change has been requested. DorraTraStyleSection (the logo tab, DorraTraContent on the JVM)
 * puts the Creation flow's current step under the step indicator.
 */
// The facade name the Java pieces call these composables by.
@file:JvmName("DorraTraScreenKt")

package com.lansalix.ai.chat.ui.dorratra.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lansalix.ai.chat.assistant.robot.R
import app.image.FunctionTitles
import app.logo.ui.ChatFile as CreationMode
import app.logo.ui.SelectedMode as LogoSource
import app.theme.ProviderTheme.LocalAppColors
import theme.bodyStyle
import theme.titleStyle
import widget.TextChangeDebouncer as ValueChangeDebouncer
import app.ui.compose.noRippleClickable

@Composable
internal fun DorraTraContent(
    viewModel: DorraTraViewModel,
    paddingValues: PaddingValues,
    modifier: Modifier,
    onSelectImage: () -> Unit,
    onTips: () -> Unit,
    onExpandPrompt: () -> Unit,
    onInputChanged: () -> Unit,
) {
    val state by viewModel.getScreenStateFlow(CreationMode.Logo).collectAsState()
    // Brand name edits are forwarded only after a 100 ms debounce.
    val onBrandNameChanged: (String) -> Unit = remember {
        // The debouncer is built inside remember, so the same instance handles every keystroke
        // across recompositions instead of a fresh one starting each time.
        val debouncer = ValueChangeDebouncer()
        debouncer.setDelayMillis(100)
        // Runs once the debounce settles: the view model receives the final text, then
        // onInputChanged fires.
        debouncer.finalOnValueChanged = { brandName: String ->
            viewModel.updateBrandName(brandName)
            onInputChanged()
        }
        // Throws IllegalArgumentException if no callback is attached; the assignment just above
        // means this check always passes here.
        require(debouncer.finalOnValueChanged != null) { "finalOnValueChanged must be set" }
        // The lambda returned from remember only feeds the debouncer, so the field never reaches
        // the view model directly.
        val onValueChanged: (String) -> Unit = { brandName -> debouncer.onValueChange(brandName) }
        onValueChanged
    }
    Column(
        modifier = modifier
            .imePadding()
            .verticalScroll(rememberScrollState())
            .padding(bottom = paddingValues.calculateBottomPadding()),
    ) {
        // The reference image section is shown only when the source is LogoSource.Image. In any
        // other mode the prompt section comes first.
        if (state.selectedMode == LogoSource.Image) {
            ReferenceImageSection(
                viewModel = viewModel,
                referenceImage = state.referenceImage.pathOrUrl.orEmpty(),
                onSelectImage = onSelectImage,
                onInputChanged = onInputChanged,
            )
        }
        PromptInputSection(
            screenViewModel = viewModel,
            mode = CreationMode.Logo,
            promptText = state.prompt,
            onTips = onTips,
            onExpandPrompt = onExpandPrompt,
            onInputChanged = onInputChanged,
        )
        // The field displays state.brandName and sends edits through the debounced callback. The
        // trailing lambda reads state.brandName when invoked.
        StyledTextField(
            state.brandName,
            onBrandNameChanged,
            Modifier,
            R.string.brand_name_optional,
            false,
            { state.brandName },
        )
    }
}

@Composable
internal fun ReferenceImageSection(
    viewModel: DorraTraViewModel,
    referenceImage: String,
    onSelectImage: () -> Unit,
    onInputChanged: () -> Unit,
) {
    // The state is collected here so the picker's click handler can check for a chosen image.
    val state by viewModel.getScreenStateFlow(CreationMode.Logo).collectAsState()
    Text(
        text = stringResource(R.string.reference_image),
        modifier = Modifier.padding(horizontal = 16.dp),
        style = titleStyle(fontSize = 16.sp),
    )
    ImageUploadBox(
        Modifier
            .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 24.dp)
            .fillMaxWidth()
            .height(126.dp),
        referenceImage,
        false,
        true,
        onSelectImage = {
            if (!state.referenceImage.hasSource()) onSelectImage()
        },
        onDeleteImage = {
            viewModel.clearReferenceImage(CreationMode.Logo)
            onInputChanged()
        },
    )
}

// The logo tab's screen: ModeScreenContent calls it as DorraTraContent with these nine values.
@JvmName("DorraTraContent")
@Composable
internal fun DorraTraStyleSection(
    screenViewModel: DorraTraViewModel,
    styleViewModel: DorraTraStyleViewModel,
    styleGridState: LazyGridState,
    paddingValues: PaddingValues,
    modifier: Modifier,
    onSelectImage: () -> Unit,
    onTips: () -> Unit,
    onExpandPrompt: () -> Unit,
    onInputChanged: () -> Unit,
) {
    val stateHolder = screenViewModel.getScreenStateFlow(CreationMode.Logo).collectAsState()
    val state by stateHolder
    // As TattooScreen: the step indicator, then the Creation flow's body (the Java composable
    // lambda CreationFlowContent: style, mode or details step), which gets the step's modifier.
    StepHeader(state.step, modifier) { contentModifier ->
        (CreationFlowContent(
            stateHolder, screenViewModel, styleViewModel, paddingValues, styleGridState,
            onInputChanged, onSelectImage, onTips, onExpandPrompt,
        ) as @Composable (Modifier) -> Unit)(contentModifier)
    }
}

@Composable
internal fun PromptInputSection(
    screenViewModel: DorraTraViewModel,
    mode: CreationMode,
    promptText: String,
    onTips: () -> Unit,
    onExpandPrompt: () -> Unit,
    onInputChanged: () -> Unit,
    hintRes: Int = R.string.logo_maker_prompt_hint,
) {
    val stateHolder = screenViewModel.getScreenStateFlow(mode).collectAsState()
    // Maps the mode to the key used by FunctionTitles. Any mode other than Logo or Tattoo throws
    // IllegalStateException during composition, so callers must pass one of those two.
    val functionName = when (mode) {
        CreationMode.Logo -> "func_logo_maker"
        CreationMode.Tattoo -> "func_ai_tattoo"
        else -> error("$mode does not have a prompt")
    }
    // descriptionRes is computed once and reused by both the clear and the click tracking calls
    // below.
    val descriptionRes = FunctionTitles.getFunctionTitle(functionName)
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .padding(bottom = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = stringResource(R.string.prompt),
            style = titleStyle(fontSize = 16.sp),
        )
        // The Tips chip appears only for Logo; Tattoo shows the title alone. SpaceBetween pushes
        // the chip to the right edge.
        if (mode == CreationMode.Logo) {
            Row(
                modifier = Modifier
                    .background(LocalAppColors.current.tipsBackground, RoundedCornerShape(6.dp))
                    .noRippleClickable(onTips)
                    .padding(horizontal = 6.dp, vertical = 3.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_guid_tips),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                )
                Text(
                    text = stringResource(R.string.tips),
                    style = bodyStyle(fontSize = 12.sp),
                )
            }
        }
    }
    PromptInputField(
        Modifier
            .padding(horizontal = 16.dp)
            .height(180.dp),
        promptText,
        stringResource(hintRes),
        // The random-prompt button: logs the add action with the selected style, asks the view
        // model for a random prompt of this mode, then onInputChanged fires.
        RandomizeTextAction(descriptionRes, screenViewModel, mode, onInputChanged, stateHolder) as () -> Unit,
        onExpand = onExpandPrompt,
        // A tap on the field logs the arrange event with the selected style.
        onInputClick = ArrangeAnalyticsAction(descriptionRes, stateHolder) as () -> Unit,
        onTextChanged = { text: String ->
            screenViewModel.updatePrompt(mode, text)
            onInputChanged()
        },
    )
}
