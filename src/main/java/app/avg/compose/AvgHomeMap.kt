/*
 * Gson model for the home map. banners may be null, and sections is declared non-null.
 */
package app.avg.compose

import com.google.gson.annotations.SerializedName

data class AvgHomeMap(
    @SerializedName("banners")
    val banners: List<HomeResource>?,
    @SerializedName("sections")
    val sections: List<AvgSection>
) {
    companion object {
        /** The same banners with other sections (AvgServiceOrdering reorders them). */
        @JvmStatic
        fun withSections(map: AvgHomeMap, sections: List<AvgSection>): AvgHomeMap = map.copy(sections = sections)
    }
}
