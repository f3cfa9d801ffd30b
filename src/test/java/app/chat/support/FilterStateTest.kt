package app.chat.support

import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter
import org.junit.Assert.assertEquals
import org.junit.Test

class FilterStateTest {

    @Test
    fun theSliderSetsTheEmbossFiltersIntensity() {
        // The filter screen's slider at its middle gives the emboss filter half its 0..4 range.
        val emboss = GPUImageEmbossFilter()
        FilterState(emboss).setIndex(50)
        assertEquals(2.0f, emboss.intensity, 0.0f)
    }
}
