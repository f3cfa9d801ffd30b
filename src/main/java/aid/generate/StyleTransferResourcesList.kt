/*
 * Groups the example, reference category and room lists for style transfer; each list defaults to
 * empty, so any subset can be supplied.
 */
package aid.generate

import content.catalog.ReferenceCategoryEntity
import content.catalog.ReferenceEntity
import content.catalog.RoomEntity

data class StyleTransferResourcesList(
    val allExampleList: List<ReferenceEntity> = emptyList(),
    val allReferenceList: List<ReferenceCategoryEntity> = emptyList(),
    val allRoomCategoryList: List<RoomEntity> = emptyList()
)
