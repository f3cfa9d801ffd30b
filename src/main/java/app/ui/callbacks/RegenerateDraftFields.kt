/*
 * The draft config's fields under the names the regenerate sheet's summary
 * (AidResultRegenerateSheetKt.kt) reads them by:
 * - mode: the space designer's room makeover/refresh choice, which this version keeps in `model`
 *   (SheetAction.UpdateMode carries it, and only the space designer keeps a model:
 *   AidFunction.normalizeModel);
 * - styleReferenceUrl: style transfer's reference picture, which this version sends as the mask
 *   file (AidRequestUtil checks it there and lets an http address through as remote; the sheet's
 *   reference picker fills ImageType.MASK);
 * - referenceImageUrl: the object picture of erase, replace and the wall/floor swaps (objectFile,
 *   ImageType.OBJECT).
 */
package app.ui.callbacks

import app.jaltaren.AidRequestConfig

val AidRequestConfig.mode: Int?
    get() = model

val AidRequestConfig.styleReferenceUrl: String?
    get() = maskFile

val AidRequestConfig.referenceImageUrl: String?
    get() = objectFile
