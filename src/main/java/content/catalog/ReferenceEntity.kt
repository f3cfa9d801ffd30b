/*
 * Describes one reference item by its id, category, URL, size parts and sort order, and derives an
 * aspect ratio from the size parts. It has no name or translations of its own: both are empty
 * strings, so localizedName always returns an empty string.
 */
package content.catalog

/**
 * Reference item entity
 * Contains reference item information with sortable order
 *
 * @property id Identifier of the reference item
 * @property categoryId ID of parent category
 * @property isNew Whether this item is new
 * @property url Reference item URL
 * @property wah Width and height parts used for the aspect ratio
 * @property sort Sort order for display
 */
class ReferenceEntity(
    val id: Int,
    val categoryId: Int,
    val isNew: Boolean,
    val url: String,
    val wah: List<Int>,
    val sort: Int
):CatalogEntity {

    override fun localizedName(lan: String): String {
        // The two-argument call resolves to the top-level function, not back to this member.
        return localizedName(this,lan)
    }

    /**
     * Width over height as a float. For example, wah [16, 9] gives about 1.78, a negative result
     * clamps to 0, and fewer than two parts give 1.
     */
    val ratio: Float get() = if(wah.size>1) (wah[0]/ wah[1].toFloat()).let { ratio ->
        if(ratio<0F) 0F else ratio
    } else 1F

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReferenceEntity) return false

        if (id != other.id) return false
        if (categoryId != other.categoryId) return false
        if (isNew != other.isNew) return false
        if (url != other.url) return false
        if (wah != other.wah) return false
        if (sort != other.sort) return false

        return true
    }

    /**
     * Also mixes in name and lans, which equals ignores. Both are constant empty strings, so equal
     * items still hash alike.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + this@ReferenceEntity.categoryId
        result = 31 * result + isNew.hashCode()
        result = 31 * result + lans.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + wah.hashCode()
        result = 31 * result + sort
        return result
    }

    override fun toString(): String {
        return "ReferenceEntity(id=$id, name=$name, categoryId=${this@ReferenceEntity.categoryId}, " +
                "isNew=$isNew, lans=$lans, url=$url, wah=$wah, sort=$sort)"
    }

    /**
     * These fixed empty values satisfy CatalogEntity and are not stored for each item.
     */
    override val name: String
        get() = ""
    override val lans: String
        get() = ""


}
