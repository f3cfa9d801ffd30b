/*
 * Builds the Compose UI for the tattoo mode of the logo maker, reading the tattoo state from
 * DorraTraViewModel through getScreenStateFlow(ChatFile.Tattoo). TattooScreen places
 * TattooFlowContent inside a StepHeader for the current step. TattooScreenContent picks its
 * sections from the tattoo mode: Text shows only the prompt, Image shows the upload box and the
 * prompt, Portrait shows only the upload box, and any other mode shows nothing. User actions go
 * back to the caller as callbacks, except image removal, which calls the view model directly.
 */
// The facade name the Java pieces call these composables by.
@file:JvmName("TattooScreenKt")

package com.lansalix.ai.chat.ui.dorratra.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lansalix.ai.chat.assistant.robot.R
import app.logo.ui.ChatFile
import app.logo.ui.TattooMode
import app.theme.ProviderTheme.LocalAppColors
import theme.appFontFamily
import theme.appTextStyle

/**
 * Tattoo screen content: reference image upload and prompt input, shown depending on the
 * current tattoo mode.
 */
@Composable
internal fun TattooScreenContent(
    viewModel: DorraTraViewModel,
    paddingValues: PaddingValues,
    modifier: Modifier,
    onSelectImage: () -> Unit,
    onTips: () -> Unit,
    onExpandPrompt: () -> Unit,
    onInputChanged: () -> Unit,
    ) {
    // Delegating with by means every new state emitted for the tattoo slot recomposes this column,
    // so mode switches take effect at once.
    val currentState by viewModel.getScreenStateFlow(ChatFile.Tattoo).collectAsState()
    
    // imePadding comes before verticalScroll so the scrolling viewport shrinks above the keyboard.
    // The scaffold bottom padding is applied after it, which makes that inset part of the
    // scrollable content.
    Column(
        modifier = modifier
            .imePadding()
            .verticalScroll(rememberScrollState())
            .padding(bottom = paddingValues.calculateBottomPadding())
    ) {
        // Image Upload section (shown for Image and Portrait modes)
        when (currentState.tattooMode) {
            // Image and Portrait share this layout and differ only in their description strings
            // and one spacing value, chosen inline below.
            TattooMode.Image, TattooMode.Portrait -> {
                Text(
                    text = stringResource(R.string.reference_image),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = appTextStyle(fontSize = 16.sp),
                )
                // The description explains the portrait style in Portrait mode and the reference
                // image in Image mode.
                Text(
                    text = stringResource(
                        if (currentState.tattooMode == TattooMode.Portrait) {
                            R.string.tattoo_portrait_style_description
                        } else {
                            R.string.tattoo_reference_image_description
                        }
                    ),
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                    color = LocalAppColors.current.textSecondary,
                    fontSize = 14.sp,
                    fontFamily = appFontFamily,
                )

                // The box text comes from referenceImage.displayName(), so the same box shows
                // either the upload prompt or the chosen file.
                ImageUploadBox(
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            top = 12.dp,
                            end = 16.dp,
                            bottom = 30.dp
                        )
                        .fillMaxWidth()
                        .height(180.dp),
                    imagePath = currentState.referenceImage.pathOrUrl,
                    false,
                    true,
                    R.string.tattoo_upload_portrait,
                    if (currentState.tattooMode == TattooMode.Portrait) {
                        R.string.tattoo_upload_portrait_description
                    } else {
                        R.string.tattoo_choose_image
                    },
                    36.dp,
                    if (currentState.tattooMode != TattooMode.Portrait) 0.dp else 16.dp,
                    onSelectImage = {
                        if (currentState.referenceImage.pathOrUrl.isNullOrEmpty()) {
                            // The picker opens only while no image URL is set. Once an image is
                            // attached, taps do nothing and the user must remove it first through
                            // onRemove.
                            onSelectImage()
                        }
                    },
                    onDeleteImage = {
                        viewModel.clearReferenceImage(ChatFile.Tattoo)
                        onInputChanged()
                    },
                )
            }
            else -> {}
        }

        // Prompt section (shown for Text and Image modes)
        when (currentState.tattooMode) {
            // Portrait mode is left out here, so it has no prompt field at all.
            TattooMode.Text, TattooMode.Image -> {
                // Keying on the mode gives PromptInputSection a new identity when switching
                // between Text and Image, so any state it remembers is discarded.
                key(currentState.tattooMode) {
                    PromptInputSection(
                        screenViewModel = viewModel,
                        mode = ChatFile.Tattoo,
                        promptText = currentState.prompt,
                        hintRes = R.string.tattoo_prompt_hint,
                        onTips = onTips,
                        onExpandPrompt = onExpandPrompt,
                        onInputChanged = onInputChanged,
                    )
                }
            }
            else -> {}
        }
    }
}

@Composable
fun TattooScreen(
    viewModel: DorraTraViewModel,
    styleViewModel: DorraTraStyleViewModel,
    styleGridState: LazyGridState,
    paddingValues: PaddingValues,
    modifier: Modifier,
    onSelectImage: () -> Unit,
    onTips: () -> Unit,
    onExpandPrompt: () -> Unit,
    onInputChanged: () -> Unit,
    ) {
    // This collects the same tattoo state flow, but only the step is read here. The rest of the
    // state is read by the flow content itself.
    val stateHolder = viewModel.getScreenStateFlow(ChatFile.Tattoo).collectAsState()
    val currentState by stateHolder
    StepHeader(
        step = currentState.step,
        modifier = modifier,
    ) { contentModifier ->
        // The caller's modifier goes only to StepHeader. The flow content (the Java composable
        // lambda TattooFlowContent) receives the step's content modifier, padding and callbacks.
        (TattooFlowContent(
            stateHolder, viewModel, styleViewModel, paddingValues, styleGridState,
            onSelectImage, onTips, onExpandPrompt, onInputChanged,
        ) as @Composable (Modifier) -> Unit)(contentModifier)
    }
}
