/*
 * Carries three integer values for a home resource, filled by Gson through the serialized names
 * and passed between Android components as a Parcelable, with value equality over all three
 * fields.
 */
package app.avg.compose

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ConfigItem(
    @SerializedName("image")
    val image: Int,

    @SerializedName("is_compliant")
    val isCompliant: Int?,

    @SerializedName("is_sound")
    val isSound: Int?
) : Parcelable {
    /**
     * Whether a resource may step to the previous or next one (image2video.ui.ResourceState reads
     * them; 0 disables a direction). The home map sends no such values, so both are missing (null),
     * which counts as enabled.
     */
    val previous: Int? get() = null
    val next: Int? get() = null

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigItem) return false

        if (image != other.image) return false
        if (isCompliant != other.isCompliant) return false
        if (isSound != other.isSound) return false

        return true
    }

    override fun hashCode(): Int {
        var result = image
        // Null and 0 give the same hash, but equals still tells them apart.
        result = 31 * result + (isCompliant ?: 0)
        result = 31 * result + (isSound ?: 0)
        return result
    }

    override fun toString(): String {
        return "Config(image=$image, isCompliant=$isCompliant, isSound=$isSound)"
    }

    /**
     * Reads must mirror writeToParcel: image first, then for each nullable field a presence int (0
     * means null) followed by the value only when it is present.
     */
    constructor(parcel: Parcel) : this(
        image = parcel.readInt(),
        isCompliant = if (parcel.readInt() == 0) null else parcel.readInt(),
        isSound = if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(image)
        // Example: isCompliant = null and isSound = 5 write the ints image, 0, 1, 5.
        if (isCompliant == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(isCompliant) }
        if (isSound == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(isSound) }
    }

    companion object CREATOR : Parcelable.Creator<ConfigItem> {
        override fun createFromParcel(source: Parcel): ConfigItem = ConfigItem(source)
        override fun newArray(size: Int): Array<ConfigItem?> = arrayOfNulls(size)
    }
}
