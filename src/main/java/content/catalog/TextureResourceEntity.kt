/*
 * Value holder for one texture within a category, with the same fields as HueEntity. Equality and
 * hash compare all six fields.
 */
package content.catalog

class TextureResourceEntity(
    val id: Int,
    override val name: String,
    override val lans: String,
    val url: String,
    val isNew: Boolean,
    val categoryId: Int,
) :CatalogEntity {
    /**
     * Checks identity first, then the type, then each field in turn.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextureResourceEntity) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (categoryId != other.categoryId) return false
        if (isNew != other.isNew) return false
        if (lans != other.lans) return false
        if (url != other.url) return false

        return true
    }

    /**
     * Folds the fields with the 31 multiplier in the order equals checks them, so equal textures
     * hash alike.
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
        return "TextureResourceEntity(id=$id, name=$name, categoryId=$categoryId, isNew=$isNew, lans=$lans, url=$url)"
    }

}
