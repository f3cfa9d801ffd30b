/*
 * Draws the result screen's feedback and action controls. Three icons change their drawable with
 * the selection, rating and report state, and a row can put the share bar ahead of them. A bottom
 * row places the share, save and new buttons at fixed width fractions through
 * FractionOffsetMeasurePolicy.
 */
@file:JvmName("FeedbackButtons")
package app.avg.result

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.compose.clickableSimple
import com.lansalix.ai.chat.assistant.robot.R

// 反馈/操作按钮辅助函数
@Composable
fun badButton(rated: Boolean?, isSelected: Boolean, onAction: () -> Unit) {
    // isSelected picks the tint set or the plain set, and only rated == false picks
    // ic_result_bad_tint or ic_result_bad, so both null and true give the _n drawable.
    Image(
        painter = painterResource(
                if (isSelected) {
                    if (rated == false)
                        R.drawable.ic_result_bad_tint else
                        R.drawable.ic_result_bad_tint_n
                } else {
                    if (rated == false)
                        R.drawable.ic_result_bad else
                        R.drawable.ic_result_bad_n
                }),
        contentDescription = "bad",
        modifier = Modifier
            .size(32.dp)
            .clickableSimple(onAction),
    )
}

@Composable
fun goodButton(rated: Boolean?, isSelected: Boolean, onAction: () -> Unit) {
    // Mirrors badButton but tests rated == true, so for one shared rating at most one of the two
    // icons leaves its _n drawable, and null keeps both on _n.
    Image(
        painter = painterResource(
                if (isSelected) {
                    if (rated == true)
                        R.drawable.ic_result_good_tint else
                        R.drawable.ic_result_good_tint_n
                } else {
                    if (rated == true)
                        R.drawable.ic_result_good else
                        R.drawable.ic_result_good_n
                }),
        contentDescription = "good",
        modifier = Modifier
            .size(32.dp)
            .clickableSimple(onAction),
    )
}

@Composable
fun reportButton(isReported: Boolean, isSelected: Boolean, onAction: () -> Unit) {
    // isReported is a plain Boolean, so unlike the rating icons this one has no null case.
    Image(
        painter = painterResource(
                if (isSelected) {
                    if (isReported)
                        R.drawable.ic_result_report_tint else
                        R.drawable.ic_result_report_tint_n
                } else {
                    if (isReported)
                        R.drawable.ic_result_report else
                        R.drawable.ic_result_report_n
                }),
        contentDescription = "report",
        modifier = Modifier
            .size(32.dp)
            .clickableSimple(onAction),
    )
}

@Composable
fun feedbackRow(
    modifier: Modifier,
    isExpanded: Boolean,
    isShowShare: Boolean,
    badgeCount: Boolean?,
    isBadgeVisible: Boolean,
    onBad: () -> Unit,
    onGood: () -> Unit,
    onReport: () -> Unit,
) {
    // badgeCount is the rating for both rating icons and isExpanded is isSelected for all three,
    // so all three icons always switch drawable sets together.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (isShowShare) {
            // weight(1f) gives the share bar whatever width the 32.dp icons and the 12.dp gaps
            // leave over.
            Spacer(Modifier.weight(1f))
        }
        reportButton(isBadgeVisible, isExpanded, onReport)
        badButton(badgeCount, isExpanded, onBad)
        goodButton(badgeCount, isExpanded, onGood)
    }
}

@Composable
fun offsetLayout(fraction: Float, content: @Composable () -> Unit) {
    Layout(
        content = content,
        measurePolicy =
            remember {
                FractionOffsetMeasurePolicy(
                    fraction,
                )
            }
    )
}

@Composable
fun shareSaveNewRow(
        isEnabled: Boolean,
        onShare: () -> Unit,
        onSave: () -> Unit,
        onNew: () -> Unit
    ) {
    // When disabled, the whole row drops to 20% opacity and gets an empty pointerInput modifier.
    Box(
        modifier =
            Modifier.padding(bottom = 40.dp)
                .fillMaxWidth()
                .alpha(
                    if (isEnabled) 1f else 0.2f
                )
                .then(
                    if (isEnabled)
                        Modifier else
                        Modifier.pointerInput(Unit) {}
                ),
    ) {
        // The three buttons are Java Compose bodies (Function2 of composer and changed flags), so
        // each is invoked with the current composer.
        // All three layouts fill the Box width and overlap, and each centres its button at its
        // fraction. On 360 px, a 60 px share button starts at 78 - 30 = 48 px. 0.217 and 0.783 lie
        // 0.283 either side of the centre.
        offsetLayout(0.217f) { ShareButtonComposable(onShare).invoke(currentComposer, 0) }
        offsetLayout(0.5f) { SaveButtonContent(onSave).invoke(currentComposer, 0) }
        offsetLayout(0.783f) { NewButtonContent(onNew).invoke(currentComposer, 0) }
    }
}
