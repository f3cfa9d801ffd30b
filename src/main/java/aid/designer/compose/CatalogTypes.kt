/*
 * The design type of catalog items as the style-match view model filters them (1 indoor, 2
 * outdoor): the category the server sends as "type", which the DTO mappers keep in categoryId
 * (reference categories keep it as their own type). ReferenceMapper maps the style-match
 * reference DTOs the way AidDtoMapper maps rooms and styles.
 */
package aid.designer.compose

import com.lansalix.ai.chat.network.bean.response.AidReferenceCategoryDto
import com.lansalix.ai.chat.network.bean.response.AidReferenceDto
import content.catalog.MediaResource
import content.catalog.ReferenceCategoryEntity
import content.catalog.ReferenceEntity
import content.catalog.RoomEntity

internal val RoomEntity.type: Int get() = categoryId

internal val ReferenceEntity.type: Int get() = categoryId

/** A reference sample of the style-match screen; it is new when the server gave an update time. */
internal fun AidReferenceDto.toReferenceSample(): ReferenceEntity = ReferenceEntity(
    id = referId,
    categoryId = type,
    isNew = upTime > 0,
    url = url,
    wah = wah,
    sort = sort,
)

object ReferenceMapper {
    /** A style reference category: its room id, texts and type, its reference images as remote media. */
    fun toCategory(dto: AidReferenceCategoryDto): ReferenceCategoryEntity = ReferenceCategoryEntity(
        id = dto.roomId,
        name = dto.name,
        isNew = dto.upTime > 0,
        lans = dto.lans,
        resources = ArrayList(dto.references.map { MediaResource.ResourceFactory.create(null, it.url) }),
        type = dto.type,
    )

    /** A reference sample (example photo). */
    fun toItem(dto: AidReferenceDto): ReferenceEntity = dto.toReferenceSample()
}
