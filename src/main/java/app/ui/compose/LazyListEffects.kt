/*
 * OnFirstFullyVisibleLazyListItemChanged (LazyScrollToCenterKt.kt) under the class and name its
 * decompiled restart lambda (ForwardingContent) calls it by: the list state, the item count (only
 * indices below it are reported) and the callback that gets each new first fully visible item.
 */
@file:JvmName("LazyListEffects")

package app.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable

@Composable
@JvmName("OnFirstVisibleItemChanged")
fun OnFirstVisibleItemChangedJavaForm(listState: LazyListState, index: Int, onItemChanged: (Int) -> Unit) {
    OnFirstFullyVisibleLazyListItemChanged(listState, index, onItemChanged)
}
