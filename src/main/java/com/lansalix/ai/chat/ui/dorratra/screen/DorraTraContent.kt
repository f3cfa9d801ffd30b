/*
 * Compose UI for choosing how a logo is created and for showing a step's progress.
 * LogoModeSelector reads the logo screen state from DorraTraViewModel and highlights the card
 * whose mode matches the selected mode. Tapping a card reports the new mode to the view model,
 * then calls onInputChanged. StepHeader maps a step to its group and to a step count for
 * StepIndicator, then renders the caller's content below it.
 */
// The facade name the Java pieces call these composables by.
@file:JvmName("DorraTraContent")

package com.lansalix.ai.chat.ui.dorratra.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.border.activeBorder as ActiveBorder
import com.lansalix.ai.chat.assistant.robot.R
import app.ui.compose.StepIndicator
import app.logo.ui.ChatFile as CreationMode
import app.logo.ui.SelectedMode as LogoSource
import scroll.contentScroll
import scroll.rememberContentScrollState
import errors.ErrorReporter.reportException
import app.theme.ComposeProviderHost
import app.theme.ProviderTheme
import theme.boldTextStyle

/**
 * Draws one mode card inside an ActiveBorder (app.ui.border.activeBorder) driven by isSelected. The content is clipped to 14dp
 * rounded corners and receives the theme colors and the card model.
 */
@Composable
fun LogoModeCard(
    model: DorraTraModeCardUiModel,
    isSelected: Boolean,
    onCardSelected: () -> Unit,
) {
    val shape = RoundedCornerShape(14.dp)
    val appColors = ProviderTheme.LocalAppColors.current
    val primaryColor = ComposeProviderHost.LocalProvider.current.primaryColor

    ActiveBorder(isSelected) {
        // The card body is the Java composable lambda LogoCardContent (it draws its own border in the shape).
        Box(Modifier.clip(shape)) { (LogoCardContent(shape, onCardSelected, appColors, primaryColor.value.toLong(), model) as @Composable () -> Unit)() }
    }
}

@Composable
fun LogoModeSelector(
    screenViewModel: DorraTraViewModel,
    paddingValues: PaddingValues,
    modifier: Modifier,
    onInputChanged: () -> Unit
) {
    // Collected as State so the cards recompose when the selected mode changes.
    val screenState by screenViewModel.getScreenStateFlow(CreationMode.Logo).collectAsState()

    // Rebuilt on each recomposition; list order sets card order, text mode first.
    val modes = listOf(
        DorraTraModeCardUiModel(
            R.string.text_to_logo,
            LogoSource.Text,
            R.string.text_to_logo_description,
            R.drawable.pic_text_logo
        ),
        DorraTraModeCardUiModel(
            R.string.image_to_logo,
            LogoSource.Image,
            R.string.image_to_logo_description,
            R.drawable.pic_image_logo
        )
    )

    Column(
        modifier = modifier
            .contentScroll(rememberContentScrollState())
            .padding(start = 16.dp, end = 16.dp, bottom = paddingValues.calculateBottomPadding()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(R.string.select_logo_creation_mode),
            style = boldTextStyle(fontSize = 16.sp)
        )
        modes.forEach { mode ->

            val isModeActive = screenState.selectedMode == mode.mode

            // The view model is told of the new mode before onInputChanged runs.
            LogoModeCard(
                model = mode,
                isSelected = isModeActive,
                onCardSelected = {
                    screenViewModel.onModeSelected(CreationMode.Logo, mode.mode)
                    onInputChanged()
                }
            )
        }
    }
}

/**
 * A header component that displays the current step's progress using [StepIndicator]
 * and wraps the step's content in a consistent container.
 *
 * This composable determines the corresponding step group ([getStepGroup]) of the given
 * [DorraTraStep] and the number of steps shown by the indicator.
 * The provided [stepView] is rendered below the indicator, allowing each step
 * to define its own interactive content.
 */
@Composable
fun StepHeader(
    step: DorraTraStep,
    modifier: Modifier,
    stepView: @Composable (modifier: Modifier) -> Unit
) {
    val currentStepGroup = getStepGroup(step)

    // Uses the step's position in StepIndexMap: position 4 gives three steps, and position 6 gives
    // two. Position 0 or any position above 10 has no branch and throws
    // NoWhenBranchMatchedException.
    val totalSteps = when (StepIndexMap.indexOf(step)) {
        1,
        4,
        10,
            -> 3

        2,
        3,
        5,
        6,
        7,
        8,
        9,
            -> 2

        -1 -> null
        else -> throw NoWhenBranchMatchedException()
    } ?: kotlin.run {

        // Reached only when the step is absent from StepIndexMap (-1). The gap is reported, and
        // the indicator falls back to a single step.
        reportException(message = "Logo Maker step type is required")

        1
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding of 16dp above and 24dp below separates the indicator from the step content.
        StepIndicator(
            currentStep = currentStepGroup,
            totalSteps = totalSteps,
            indicatorPadding = 16f,
            modifier = Modifier
                .padding(top = 16.dp, bottom = 12.dp + 12.dp)
        )

        // The step content gets its own full-width modifier with 12dp bottom padding. The caller's
        // modifier applies only to the outer Column.
        stepView.invoke(Modifier.fillMaxWidth().padding(bottom = 12.dp))
    }
}
