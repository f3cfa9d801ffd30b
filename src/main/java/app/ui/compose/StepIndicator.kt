/*
 * Draws a horizontal step indicator: a rounded label followed by one weighted bar per step, each
 * coloured by whether that step is reached. The bars share the width left after the label equally,
 * so more steps make each bar shorter.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.lansalix.ai.chat.assistant.robot.R
import app.theme.ColorPalette
import app.theme.ProviderTheme.LocalAppColors
@Composable
fun StepIndicator(
  currentStep: Int,
  totalSteps: Int,
  indicatorPadding: Float,
  modifier: Modifier = Modifier
) {
  val colorPalette = LocalAppColors.current
  // indicatorPadding is a plain number taken as dp on both the start and end sides.
  Row(
    modifier = modifier
      .wrapContentHeight()
      .fillMaxWidth()
      .padding(horizontal = indicatorPadding.dp),
  ) {
    Text(
      text = stringResource(R.string.space_designer_step),
      modifier = Modifier
        .background(colorPalette.stepLabelBackground, RoundedCornerShape(14.dp))
        .padding(8.dp, 5.dp),
      style = TextStyle(color = colorPalette.textPrimary),
    )

    // For currentStep 1 and totalSteps 3, indexes 0 and 1 are coloured as completed and index 2 as
    // inactive, since the comparison is zero-based and inclusive.
    repeat(totalSteps) { index ->
      val isCompleted = index <= currentStep
      val lineColor = if (isCompleted) ColorPalette.paletteColor01 else colorPalette.stepInactive

      // A fixed 12 dp gap comes before each bar, including the first one after the label.
      Spacer(modifier = Modifier.width(12.dp))
      Spacer(
        modifier = Modifier
          .align(Alignment.CenterVertically)
          .height(3.dp)
          .weight(1f)
          .background(lineColor, RoundedCornerShape(3.dp))
      )
    }
  }
}
