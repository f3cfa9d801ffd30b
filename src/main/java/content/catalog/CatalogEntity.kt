/*
 * Common shape of catalog items: a default name plus a JSON string of translations that
 * localizedName resolves.
 */
package content.catalog

interface CatalogEntity{
    val name: String
    val lans: String

    fun localizedName(lan: String): String {
        return content.catalog.localizedName(this, lan)
    }
}
