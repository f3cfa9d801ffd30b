/*
 * Value holder for a style catalog item that carries its main URL plus separate garden and pool
 * cover URLs. Equality and hash cover all eight fields.
 */
package content.catalog

class StyleEntity(
    @JvmField
    val id: Int,
    override val name: String,
    val categoryId: Int,
    val isNew: Boolean,
    override val lans: String,
    val url: String,
    val gardenCover: String,
    val poolCover: String,
):CatalogEntity{
    /**
     * Compares every field, so two styles with the same id but different covers count as
     * different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StyleEntity) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (categoryId != other.categoryId) return false
        if (isNew != other.isNew) return false
        if (lans != other.lans) return false
        if (url != other.url) return false
        if (gardenCover != other.gardenCover) return false
        if (poolCover != other.poolCover) return false

        return true
    }

    /**
     * Builds the hash with the 31 multiplier in the order equals checks the fields, so equal
     * styles always hash alike.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + categoryId
        result = 31 * result + isNew.hashCode()
        result = 31 * result + lans.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + gardenCover.hashCode()
        result = 31 * result + poolCover.hashCode()
        return result
    }

    override fun toString(): String {
        return "StyleEntity(id=$id, name=$name, categoryId=$categoryId, isNew=$isNew, lans=$lans, url=$url, gardenCover=$gardenCover, poolCover=$poolCover)"
    }

}
