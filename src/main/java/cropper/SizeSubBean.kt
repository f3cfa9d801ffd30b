/*
 * Holds one size option (four nullable ids, an int array and a scale string) as a value that can
 * be compared, hashed and sent through an Android Parcel. equals and hashCode compare the array by
 * content, so two beans with equal arrays match. writeToParcel and CREATOR.createFromParcel must
 * stay in lockstep. Each nullable Int goes out as a presence flag and then its value, followed by
 * the array and then the string. Reading takes them back in that same order.
 */
package cropper

import android.os.Parcel
import android.os.Parcelable

class SizeSubBean(
        val id: Int? = -1,
        val iconId: Int? = 0,
        val selectedIconId: Int? = 0,
        val titleId: Int? = 0,
        val wah: IntArray = intArrayOf(),
        val scale: String? = null)
    : Parcelable {

    /** The image crop screen (BaseAPGCropActivity) builds and reads the entries under these names. */
    constructor(id: Int, iconRes: Int, iconSelectedRes: Int, titleRes: Int, sizes: IntArray) :
        this(id, iconRes, iconSelectedRes, titleRes, sizes, null)

    val sizes: IntArray get() = wah

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class check; a null other fails here because its javaClass is null.
        if (other?.javaClass != SizeSubBean::class.java) return false

        other as SizeSubBean

        if (id != other.id) return false
        if (iconId != other.iconId) return false
        if (selectedIconId != other.selectedIconId) return false
        if (titleId != other.titleId) return false
        // Arrays are compared element by element; a plain != would compare array identity instead.
        if (!wah.contentEquals(other.wah)) return false
        if (scale != other.scale) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, which agrees with equals treating two nulls as equal.
        var result = id ?: 0
        result = 31 * result + (iconId ?: 0)
        result = 31 * result + (selectedIconId ?: 0)
        result = 31 * result + (titleId ?: 0)
        // contentHashCode keeps the hash consistent with the contentEquals check in equals.
        result = 31 * result + wah.contentHashCode()
        result = 31 * result + (scale?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SizeSubBean(id=$id, iconId=$iconId, selectedIconId=$selectedIconId, titleId=$titleId, wah=${wah.contentToString()}, scale=$scale)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Flag 0 alone means null; flag 1 is followed by the value. For example, id = 5 writes 1
        // then 5, and id = null writes just 0.
        if (id == null) {
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            dest.writeInt(id!!)
        }

        if (iconId == null) {
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            dest.writeInt(iconId!!)
        }

        if (selectedIconId == null) {
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            dest.writeInt(selectedIconId!!)
        }

        if (titleId == null) {
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            dest.writeInt(titleId!!)
        }

        // The array is written with its length, so createIntArray on the read side rebuilds it
        // with the same size.
        dest.writeIntArray(wah)
        dest.writeString(scale)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SizeSubBean> {
            override fun createFromParcel(parcel: Parcel): SizeSubBean {
                var id: Int? = null
                var iconId: Int? = null
                var selectedIconId: Int? = null
                var titleId: Int? = null
                // hasId is reused for every field's presence flag, and the flags are read in the
                // order writeToParcel wrote them.
                var hasId = parcel.readInt()
                if (hasId != 0) {
                    id = parcel.readInt()
                }
                hasId = parcel.readInt()
                if (hasId != 0) {
                    iconId = parcel.readInt()
                }
                hasId = parcel.readInt()
                if (hasId != 0) {
                    selectedIconId = parcel.readInt()
                }
                hasId = parcel.readInt()
                if (hasId != 0) {
                    titleId = parcel.readInt()
                }
                // The array and the string come after the four flag/value pairs, matching the
                // write order.
                return SizeSubBean(id, iconId, selectedIconId, titleId, parcel.createIntArray()!!, parcel.readString())
            }

            override fun newArray(size: Int): Array<SizeSubBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
