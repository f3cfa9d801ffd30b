/*
 * Value holder for a room catalog item with an icon resource id and the ids of the styles it
 * offers. Equality and hash cover all seven fields.
 */
package content.catalog

class RoomEntity(
    @JvmField
    val id: Int,
    override val name: String,
    val categoryId: Int,
    val isNew: Boolean,
    override val lans: String,
    val iconRes: Int,
    val styleIds: List<Int>,
):CatalogEntity {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoomEntity) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (categoryId != other.categoryId) return false
        if (isNew != other.isNew) return false
        if (lans != other.lans) return false
        if (iconRes != other.iconRes) return false
        if (styleIds != other.styleIds) return false

        return true
    }

    /**
     * Folds the fields with the 31 multiplier in the order equals checks them. styleIds is
     * compared and hashed as an ordered list, so [1, 2] and [2, 1] differ.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + categoryId
        result = 31 * result + isNew.hashCode()
        result = 31 * result + lans.hashCode()
        result = 31 * result + iconRes
        result = 31 * result + styleIds.hashCode()
        return result
    }

    override fun toString(): String {
        return "RoomEntity(id=$id, name=$name, categoryId=$categoryId, isNew=$isNew, lans=$lans, iconRes=$iconRes, styleIds=$styleIds)"
    }

}
