/*
 * Carries the settings of one space designer request between Android components as a Parcelable.
 * writeToParcel and createFromParcel must keep the same field order: func and file, then the four
 * nullable Ints, then prompt, maskFile, color and requestFunc. If one side changes alone, every
 * later field is read at the wrong position.
 */
package app.jaltaren

import android.os.Parcel
import android.os.Parcelable

/**
 * Omitting requestFunc makes it the same as func. Every other optional field defaults to null.
 */
data class JaltaRenConfig(
    val func: String,
    val file: String,
    val roomId: Int? = null,
    val styleId: Int? = null,
    val hueId: Int? = null,
    val model: Int? = null,
    val prompt: String? = null,
    val maskFile: String? = null,
    val color: String? = null,
    val requestFunc: String = func
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(func)
        dest.writeString(file)
        // Each nullable Int is written as a presence flag. Null writes a single 0, and a value
        // writes 1 and then the value, so roomId = 5 writes 1, 5.
        if (roomId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(roomId)
        }
        if (styleId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(styleId)
        }
        if (hueId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(hueId)
        }
        if (model == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(model)
        }
        dest.writeString(prompt)
        dest.writeString(maskFile)
        dest.writeString(color)
        dest.writeString(requestFunc)
    }

    companion object CREATOR : Parcelable.Creator<JaltaRenConfig> {
        /**
         * A flag of 0 means null, and no value is read after it. func, file and requestFunc are
         * asserted non-null, so a null string in any of those positions throws here.
         */
        override fun createFromParcel(parcel: Parcel): JaltaRenConfig {
            return JaltaRenConfig(
                func = parcel.readString()!!,
                file = parcel.readString()!!,
                roomId = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                styleId = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                hueId = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                model = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                prompt = parcel.readString(),
                maskFile = parcel.readString(),
                color = parcel.readString(),
                requestFunc = parcel.readString()!!
            )
        }

        /**
         * The array is filled with nulls, with one slot for each requested element.
         */
        override fun newArray(size: Int): Array<JaltaRenConfig?> {
            return arrayOfNulls(size)
        }
    }
}
