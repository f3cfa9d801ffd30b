/*
 * Whether an AI designer function takes its input as a reference image: indoor and outdoor style
 * transfer (the regenerate sheet, app/ui/callbacks/AidResultRegenerateSheetKt.kt, then opens the
 * reference picker with the "space" or "outdoor" clicked key instead of the plain gallery).
 */
package aid

import app.design.AidFunction
import app.design.isStyleTransfer

fun AidFunction.isImageMode(): Boolean = isStyleTransfer()
