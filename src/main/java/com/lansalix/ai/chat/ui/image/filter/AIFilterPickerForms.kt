/*
 * The names the AI filter picker reads its helpers by: the photos its select-photo fragment
 * delivers, a custom photo's two stored fields, and the picker body that the decompiled
 * FilterPickerContent draws.
 */
package com.lansalix.ai.chat.ui.image.filter

import ai.filter.generate.FilterPickerContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.selectphoto.UserCustomPhoto
import app.ui.compose.GalleryMediaDataSource
import app.ui.compose.GalleryPickerClick
import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoDispatcherFragment

/** The photos the headless select-photo fragment delivers (camera shots and gallery picks). */
internal val SelectPhotoDispatcherFragment.selectedPhotoFlow
    get() = resultFlow

/** The file path a custom photo is cached under. */
internal val UserCustomPhoto.path: String
    get() = filePath

/** The second field a custom photo is cached with (saveSelection stores it as given). */
internal val UserCustomPhoto.name: String
    get() = proportion

/**
 * The picker's page: the chosen filter's preview, its name and the Continue button that opens the
 * photo sheet with these photos and entries (FilterPickerContent, the Scaffold content lambda the
 * screen was built with, run with this composition's composer).
 */
@Composable
internal fun AIFilterPickerActivity.BodyContent(photos: GalleryMediaDataSource, click: GalleryPickerClick) {
    FilterPickerContent(this, photos, click).invoke(PaddingValues(), currentComposer, 0)
}
