/*
 * An edit of the regenerate draft that a panel of the regenerate sheet holds until it is
 * submitted (the sheet's pendingDraft): the edited config and, for the wall and floor swaps, how
 * the texture is given (picked texture or prompt). ResultChangeNotifier sends it to the view
 * model as SheetAction.ApplyWallFloorSelection; the Java pieces read both fields directly.
 */
package app.ui.callbacks

import app.jaltaren.AidRequestConfig
import app.jaltaren.TextureParamMode

data class WallFloorRegenerateDraft(
    @JvmField
    val config: AidRequestConfig,
    @JvmField
    val textureParamMode: TextureParamMode,
)

/** The regenerate sheet's name for its pending edit. */
typealias RegenerateDraft = WallFloorRegenerateDraft
