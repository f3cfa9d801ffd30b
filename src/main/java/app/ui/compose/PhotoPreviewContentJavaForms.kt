/*
 * PhotoPreviewContent in the form its decompiled callers call it (ImageListContent,
 * PhotoListContent, ListButtonContent): the photos, the page to open on, the close action and a
 * modifier (with a default) for the box that holds the preview.
 */
@file:JvmName("PhotoPreviewContentKt")
@file:JvmMultifileClass

package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
@JvmName("PhotoPreviewContent")
fun PhotoPreviewContentJavaForm(
    photoPaths: List<String>,
    initialIndex: Int,
    onRequestClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier) {
        PhotoPreviewContent(photoPaths, initialIndex, onRequestClose)
    }
}
