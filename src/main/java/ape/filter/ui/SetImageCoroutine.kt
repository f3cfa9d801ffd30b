/*
 * Runs every filter in the current list over the bitmap in parallel on the default dispatcher. It
 * then replaces the filter state with the processed list and keeps the previous selection.
 */
package ape.filter.ui

import android.graphics.Bitmap
import app.chat.support.FilterState
import choice.Option
import com.lansalix.ai.chat.ui.ape.filter.ApeFilterActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.setImage(activity: ApeFilterActivity, bitmap: Bitmap) {
    val filterResult =
        activity.filterState.value.list.map { v -> async(Dispatchers.Default) { activity.filterImage(v, bitmap) } }
            .awaitAll()
    // awaitAll keeps list order, so the old selection's index picks out its filtered counterpart.
    val idx = activity.filterState.value.list.indexOf(activity.filterState.value.value);
    activity.filterState.apply {
        value = Option(filterResult[idx], filterResult)
    }.also {
        // The result state is built from the selected item's filter.
        activity.resultBitmap.value = FilterState(filterResult[idx].filter)
    }.also {
        activity.isProcessing.value = true
        activity.isBusy.value = true
    }
}
