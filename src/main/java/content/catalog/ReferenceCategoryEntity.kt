/*
 * Value holder for a reference category with its media resources and a type code. Equality and
 * hash cover all six fields, including the resource list, whose items compare by path and URL.
 */
package content.catalog

class ReferenceCategoryEntity(
    val id: Int,
    override val name: String,
    val isNew: Boolean,
    override val lans: String,
    val resources: ArrayList<MediaResource>,
    val type: Int,
):CatalogEntity {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReferenceCategoryEntity) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (isNew != other.isNew) return false
        if (lans != other.lans) return false
        if (resources != other.resources) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Mixes the fields with the 31 multiplier in the order equals checks them, so equal categories
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + isNew.hashCode()
        result = 31 * result + lans.hashCode()
        result = 31 * result + resources.hashCode()
        result = 31 * result + type
        return result
    }

    override fun toString(): String {
        return "ReferenceCategoryEntity(id=$id, name=$name, isNew=$isNew, lans=$lans, resources=$resources, type=$type)"
    }


}
