/*
 * A suspending effect that calls loadReferences and then loadSampleReferences on the view model,
 * in that order.
 */
package app.ui.callbacks

import aid.generate.StyleTransferViewModel
import kotlinx.coroutines.CoroutineScope

internal class RegenerateSheetEffect(
    private val sheetViewModel: StyleTransferViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetViewModel.loadReferences()
        sheetViewModel.loadSampleReferences()
    }
}
