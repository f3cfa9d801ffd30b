/*
 * The shared composable lambdas of this package under the name its decompiled pieces read.
 * bottomSheetContent is the header of the gallery sheet's peek (BottomSheetContent passes it to
 * PhotoScreens.BottomSheetPeek): EmptyContent's body, the sheet title PhotoScreens.SelectPhotoTitle.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons {
    /** The photo sheet peek's header: the select-photo title (EmptyContent). */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val bottomSheetContent: (Composer, Int) -> Unit =
        composableLambdaInstance(-1510946512, false, EmptyContent()) as (Composer, Int) -> Unit
}
