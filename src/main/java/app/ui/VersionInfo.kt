/*
 * Holds the version details that Gson fills from remote config JSON. Equality covers all five
 * fields, including the two private ones, which only toString, equals and hashCode read.
 */
package app.ui

class VersionInfo {
    private val isCompulsoryUpgrading: Boolean = false
    val intVersioncode: Int = 0
    val strVersionName: String? = null
    val strWhatsNew: String? = null
    private val strUpgradeInvitation: String? = null

    /**
     * Prints one name:value pair per line; trimIndent strips the common indent and the opening
     * blank line and leaves a trailing newline.
     */
    override fun toString(): String {
        return """
            isCompulsoryUpgrading:${isCompulsoryUpgrading}
            intVersioncode:$intVersioncode
            strVersionName:$strVersionName
            strWhatsNew:$strWhatsNew
            strUpgradeInvitation:$strUpgradeInvitation
            
        """.trimIndent()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VersionInfo) return false

        if (isCompulsoryUpgrading != other.isCompulsoryUpgrading) return false
        if (intVersioncode != other.intVersioncode) return false
        if (strVersionName != other.strVersionName) return false
        if (strWhatsNew != other.strWhatsNew) return false
        if (strUpgradeInvitation != other.strUpgradeInvitation) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + isCompulsoryUpgrading.hashCode()
        result = 31 * result + intVersioncode
        // Nullable strings use Kotlin's null-safe hashCode, which gives 0 for null, so all
        // defaults step from 1237 to 38347 and finally to 1142395477.
        result = 31 * result + strVersionName.hashCode()
        result = 31 * result + strWhatsNew.hashCode()
        result = 31 * result + strUpgradeInvitation.hashCode()
        return result
    }
}
