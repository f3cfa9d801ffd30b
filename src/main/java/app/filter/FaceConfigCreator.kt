/*
 * Rebuilds a FaceConfig from a Parcel, reading image then faceNum in the order FaceConfig writes
 * them.
 */
package app.filter

import android.os.Parcel
import android.os.Parcelable

class FaceConfigCreator :Parcelable.Creator<FaceConfig>{
    override fun createFromParcel(source: Parcel): FaceConfig {
        return FaceConfig(source.readInt(),source.readInt())
    }

    override fun newArray(size: Int): Array<FaceConfig?> {
        return arrayOfNulls(size)
    }
}
