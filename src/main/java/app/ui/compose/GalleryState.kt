/*
 * The click state the photo dialog's cells are built with. GridContent hands one
 * GalleryPickerClick to the camera cell (CameraItemLambda), the gallery cell (GalleryItemContent)
 * and the demo photo cells (PhotoItemContent) under this name, so it is that class.
 */
package app.ui.compose

typealias GalleryState = GalleryPickerClick
