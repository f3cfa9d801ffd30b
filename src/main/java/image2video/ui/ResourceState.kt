/*
 * Keeps the resource list and the current resource, and recomputes whether previous and next are
 * available each time updateCurrentResource sets a new current resource.
 */
package image2video.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.avg.compose.HomeResource
import delegate.StateDelegate

class ResourceState {
    var label: String?=null
    var resourcesList: List<HomeResource> by StateDelegate()
    /**
     * Assigning this directly skips the refresh of hasPrevious and hasNext, so go through
     * updateCurrentResource.
     */
    var currentResource: HomeResource by StateDelegate()


    val hasPrevious: MutableState<Boolean> = mutableStateOf(false)
    val hasNext: MutableState<Boolean> = mutableStateOf(false)

    // A missing value counts as enabled; only zero disables.
    fun updateCurrentResource(it:HomeResource){
        currentResource = it
        hasPrevious.value = it.config.previous!=0
        hasNext.value = it.config.next!=0
    }

}
