/*
 * The filter picker's shared composable lambdas under the name its decompiled pieces read.
 * buttonContent is the star icon of the picker's continue button (FilterPickerContent passes it as
 * PrimaryButton's icon), the lambda Presets builds from StarButtonContent. sheetContent is the
 * header of the photo sheet's peek (BottomSheetContent passes it to PhotoScreens.BottomSheetPeek):
 * the select_a_stylized_image label the gallery picker shows over the same cells.
 */
package ai.filter.generate

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.ui.compose.DialogText
import com.lansalix.ai.chat.assistant.robot.R

object FilterPickerSingletons {
    /** PrimaryButton's icon slot of the continue button: the star icon (StarButtonContent). */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val buttonContent: (RowScope, Composer, Int) -> Unit = Presets.presetOne::invoke

    /** The photo sheet peek's header: the select_a_stylized_image label. */
    @JvmField
    val sheetContent: @Composable () -> Unit = { DialogText(stringResource(R.string.select_a_stylized_image)) }
}
