/*
 * Holds a Gson-mapped access rule that pairs country strings with integer model codes, with value
 * equality over both lists.
 */
package app.chat.support

import com.google.gson.annotations.SerializedName

class AccessRule2(
    @SerializedName("country") val countries: List<String>,
    @SerializedName("model") val models: List<Int>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AccessRule2) {
            return false
        }
        // List equality compares elements in order, so the same entries in a different order make
        // two rules unequal.
        if (models != other.models) {
            return false
        }
        if (countries != other.countries) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Stays consistent with equals: equal lists always give equal hashes.
        return models.hashCode() * 31 + countries.hashCode()
    }

    override fun toString(): String {
        return "RawAccessRule(models=" + models + ", countries=" + countries + ")"
    }
}
