/*
 * Renders the floor-plan prompt card: a text field filling the top, a bottom row with a clear
 * button and an optional refine chip, and a loading overlay on top. The caller owns the prompt
 * text, so every edit and the clear button report back through onPromptChanged, and the refine
 * chip reports through onClear. While showProgress is true, the field is disabled, both buttons
 * ignore taps, and a translucent layer with a spinner covers the card.
 */
@file:JvmName("FloorPlanPromptScreen")

package app.floorplan

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import aid.designer.compose.SensitiveWordHighlighter
import app.theme.ProviderTheme.LocalAppColors
import app.theme.Typography
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.assistant.robot.widget.input.cardClickable
import app.ui.compose.noRippleClickable

/**
 * The composable keeps no text state of its own: prompt is shown exactly as passed, so the caller
 * must feed the values from onPromptChanged back into prompt or edits will not appear. Passing
 * null for onClear removes the refine chip from the row entirely.
 */
@Composable
fun DrawPromptBar(
    prompt: String,
    showProgress: Boolean,
    onPromptChanged: (String) -> Unit,
    onClear: (() -> Unit)?,
    modifier: Modifier,
    editable: Boolean = false,
    sensitiveWords: List<String>,
) {
    val colors = LocalAppColors.current
    val clearContentDescription =
        stringResource(R.string.floor_plan_clear_prompt)
    val refinePromptContentDescription =
        stringResource(R.string.floor_plan_refine_prompt)
    val clearIcon = painterResource(R.drawable.ic_floor_plan_clear)
    val refineIcon = painterResource(R.drawable.ic_floor_plan_refine)
    // This color only tints the clear icon, so the icon looks dimmed while nothing is typed and
    // brightens once text exists. For example, prompt "" gives colors.hint, and "kitchen" gives
    // colors.surface.
    val promptTextColor = if (prompt.isEmpty()) colors.hint else colors.surface

    // cardClickable supplies the background, the 12dp rounded shape and the 16dp inner padding.
    // Its onClick is empty and ripple is off, so tapping the card itself does nothing visible.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .cardClickable(
                color = colors.containerBackground,
                borderColor = Color.Transparent,
                shape = RoundedCornerShape(12.dp),
                borderWidth = 0.dp,
                contentPadding = PaddingValues(16.dp),
                showRipple = false,
                onClick = {},
            )
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives the input all the height the Column has left after measuring the
            // button row, so the row stays pinned to the bottom of the card.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
            ) {
                // Keyed on sensitiveWords, so a new highlighter is built only when the word list
                // changes, not on every recomposition caused by typing.
                val highlighter = remember(sensitiveWords) { SensitiveWordHighlighter(sensitiveWords) }
                // The highlighter goes in as the field's visualTransformation. The editable flag
                // passes straight through, and input is disabled whenever the progress overlay is
                // showing.
                com.lansalix.ai.chat.assistant.robot.widget.input.InputSection(
                    modifier = Modifier.fillMaxSize(),
                    text = prompt,
                    onTextChange = onPromptChanged,
                    textStyle = TextStyle(
                        color = colors.surface,
                        fontSize = 14.sp,
                        fontFamily = Typography.poppinsBold,
                    ),
                    editable = editable,
                    enabled = !showProgress,
                    placeholder = {
                        Text(
                            text = stringResource(R.string.floor_plan_prompt_hint),
                            color = colors.hint,
                        )
                    },
                    visualTransformation = highlighter
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Clearing empties the prompt through onPromptChanged(""), not through onClear,
                // and the tap is ignored while loading.
                Box(
                    modifier = Modifier
                        .size(28.dp)
                        .noRippleClickable(onClick = { if (!showProgress) onPromptChanged("") }),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = clearIcon,
                        contentDescription = clearContentDescription,
                        modifier = Modifier.size(16.dp),
                        tint = promptTextColor,
                    )
                }

                // The chip's visible label is the refine-prompt string, which is why its icon gets
                // a null content description. Taps call onClear only when no progress is showing.
                if (onClear != null) {
                    Row(
                        modifier = Modifier
                            .heightIn(min = 28.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(colors.chipBackground)
                            .noRippleClickable(onClick = { if (!showProgress) onClear() })
                            .padding(horizontal = 10.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = refineIcon,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = colors.chipContent,
                        )
                        Text(
                            text = refinePromptContentDescription,
                            color = colors.chipContent,
                            fontSize = 12.sp,
                            fontFamily = Typography.poppinsMedium,
                        )
                    }
                }
            }
        }

        // Declared after the Column inside the same Box, so it is drawn above the content.
        // matchParentSize makes it exactly as large as the card content without affecting how the
        // Box is measured.
        if (showProgress) {
            // Semi-transparent overlay that swallows clicks while loading
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(colors.containerBackground.copy(alpha = 0.8f))
                    .noRippleClickable(onClick = {}),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = colors.primary,
                    strokeWidth = 2.dp
                )
            }
        }
    }
}
