/*
 * Holds one section of functions as a parcelable record, read from JSON through Gson's serialized
 * field names, and resolves the section's display name per language. A Parcel round trip goes
 * field by field: writeToParcel and createFromParcel must keep the same order, and each nested
 * HomeResource is written and read by its own parcel code. The private lans and uptime fields are
 * never exposed, but equality, hashing and localizedName all depend on them.
 */
package app.avg.compose

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lansalix.ai.chat.constants.Constants
import org.json.JSONObject

class AvgSection(
    @field:SerializedName("sectionId") val id: Int,
    @field:SerializedName("section_name") val sectionName: String,
    @field:SerializedName("resource") val resource: List<HomeResource>,
    @field:SerializedName("lans") private val lans: String,
    @field:SerializedName("uptime") private val uptime: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Two sections are equal only when all five fields match, including the private lans and
     * uptime, and the resource lists match element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvgSection) return false
        return id == other.id
                && sectionName == other.sectionName
                && resource == other.resource
                && lans == other.lans
            && uptime == other.uptime
    }

    override fun hashCode(): Int {
        // Combines the same fields in the same order as equals, so equal sections always produce
        // equal hashes.
        var result = id
        result = 31 * result + sectionName.hashCode()
        result = 31 * result + resource.hashCode()
        result = 31 * result + lans.hashCode()
        return 31 * result + uptime
    }

    override fun toString(): String {
        return "Section(id=$id, sectionName=$sectionName, resource=$resource, lans=$lans, uptime=$uptime)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(sectionName)
        // The list size goes first so createFromParcel knows how many HomeResource records to read
        // before it reaches lans.
        dest.writeInt(resource.size)
        for (f in resource) {
            f.writeToParcel(dest, flags)
        }
        dest.writeString(lans)
        dest.writeInt(uptime)
    }

    companion object CREATOR : Parcelable.Creator<AvgSection> {
        override fun createFromParcel(parcel: Parcel): AvgSection {
            // Reads must follow the exact write order, because Parcel values carry no field names.
            val id = parcel.readInt()
            // A null string in the parcel throws here instead of building a section without a
            // name.
            val sectionName = parcel.readString()!!
            val count = parcel.readInt()
            val resource = ArrayList<HomeResource>(count)
            for (i in 0 until count) {
                resource.add(HomeResource.CREATOR.createFromParcel(parcel))
            }
            val lans = parcel.readString()!!
            val uptime = parcel.readInt()
            return AvgSection(id, sectionName, resource, lans, uptime)
        }

        override fun newArray(size: Int): Array<AvgSection?> = arrayOfNulls(size)
    }

    /** The id, the resources and the analytics category (the section name) under the names the video screens use. */
    val sectionId: Int get() = id

    val resources: List<HomeResource> get() = resource

    val category: String get() = sectionName

    /** localizedName under the name the see-all screen calls it by. */
    fun getName(lan: String): String = localizedName(lan)

    /** Name from the [lans] JSON for [lan], falling back to "en" and then to [sectionName]. */
    fun localizedName(lan: String): String {
        // Returns early when lans is empty, so no JSON parse is attempted.
        if (lans.isEmpty()) return sectionName
        return try {
            val jsonLans = JSONObject(lans)
            val value = Constants.safeGetString(jsonLans, lan)
            value ?: Constants.safeGetString(jsonLans, "en") ?: sectionName
        } catch (e: Exception) {
            e.printStackTrace()
            sectionName
        }
    }
}
