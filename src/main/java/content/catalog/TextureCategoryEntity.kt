/*
 * Value holder for a texture category and its media resources, compared by content across all five
 * fields.
 */
package content.catalog

class TextureCategoryEntity(
    val id: Int,
    override val name: String,
    val isNew: Boolean,
    override val lans: String,
    val resources: ArrayList<MediaResource>,
):CatalogEntity {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextureCategoryEntity) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (isNew != other.isNew) return false
        if (lans != other.lans) return false
        // Lists compare element by element and in order.
        if (resources != other.resources) return false

        return true
    }

    /**
     * The resource list's hash depends on each MediaResource's path and URL and on their order.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + isNew.hashCode()
        result = 31 * result + lans.hashCode()
        result = 31 * result + resources.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextureCategoryEntity(id=$id, name=$name, isNew=$isNew, lans=$lans, resources=$resources)"
    }



}
