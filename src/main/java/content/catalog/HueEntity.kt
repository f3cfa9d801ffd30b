/*
 * Value holder for a hue catalog item. Equality and hash span all six fields, so instances compare
 * by content and can serve as map or set keys.
 */
package content.catalog

class HueEntity(
    @JvmField
    val id: Int,
    override val name: String,
    override val lans: String,
    val url: String,
    val isNew: Boolean,
    val categoryId: Int
):CatalogEntity{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HueEntity) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (categoryId != other.categoryId) return false
        if (isNew != other.isNew) return false
        if (lans != other.lans) return false
        if (url != other.url) return false

        return true
    }

    /**
     * Folds the fields with the 31 multiplier in the same order that equals checks them, so equal
     * hues always hash alike.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + categoryId
        result = 31 * result + isNew.hashCode()
        result = 31 * result + lans.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "HueEntity(id=$id, name=$name, categoryId=$categoryId, isNew=$isNew, lans=$lans, url=$url)"
    }


}
