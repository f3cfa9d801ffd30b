/*
 * Describes one logo template style that Gson can read from JSON through the annotated field names
 * and that can be passed between components as a Parcelable. It also meets the catalog entity
 * contract and hands localized names to the shared localizedName helper. Equality, hashing and the
 * parcel format all cover the same four fields: id, name, preview URL and VIP flag.
 */
package app.dorratra.template

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import content.catalog.CatalogEntity
import content.catalog.localizedName

class TemplateStyle
    (id: Int,
     isVip: Int,
     name: String,
     url: String) : CatalogEntity, Parcelable {

    @SerializedName("name")
    override val name: String = name

    override val lans: String get() = ""

    override fun localizedName(key: String) = localizedName(this, key)

    @SerializedName("id")
    val id: Int = id

    @SerializedName("preview_url")
    val previewUrl: String = url

    @SerializedName("is_vip")
    val isVip: Int = isVip

    override fun describeContents() = 0

    // Field order here must match the reads in createFromParcel, or values land in the wrong
    // properties.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(previewUrl)
        parcel.writeInt(isVip)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TemplateStyle) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (previewUrl != other.previewUrl) return false
        return isVip == other.isVip
    }

    // Combines the same four fields that equals compares, so equal styles hash equally.
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + previewUrl.hashCode()
        result = 31 * result + isVip
        return result
    }

    override fun toString(): String {
        return "TemplateStyle(id=$id, name=$name, url=$previewUrl, isVip=$isVip)"
    }

    class TemplateStyleCreator : android.os.Parcelable.Creator<TemplateStyle> {
        override fun createFromParcel(source: Parcel): TemplateStyle {
            val id = source.readInt()
            val name = source.readString()
            val url = source.readString()
            val isVip = source.readInt()
            // Constructor order is id, isVip, name, url, unlike the parcel order; a null string
            // read throws here.
            return TemplateStyle(id, isVip, name!!, url!!)
        }

        override fun newArray(size: Int): Array<TemplateStyle?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR = TemplateStyleCreator()
    }
}
