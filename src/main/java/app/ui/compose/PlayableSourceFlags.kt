/*
 * Call forms of a playable source's two flags, as the player's source loader reads them: whether
 * the media repeats, and whether it starts playing once prepared.
 */
package app.ui.compose

fun MediaSource.PlayableSource.isLoop(): Boolean = isLoop

fun MediaSource.PlayableSource.isAutoPlay(): Boolean = autoPlay
