/*
 * Holds two integers, image and faceNum, mapped from JSON keys by Gson and passed between Android
 * components as a Parcelable rebuilt by FaceConfigCreator.
 */
package app.filter

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FaceConfig(
        @SerializedName("image")
        val image:Int=1,
        @SerializedName("faceNum")
        val faceNum:Int=0
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This write order must match FaceConfigCreator, which reads image first.
        dest.writeInt(image)
        dest.writeInt(faceNum)
    }

    override fun toString(): String {
        return "Config(image=$image, faceNum=$faceNum)"
    }

    companion object{
        @JvmField
        val CREATOR=FaceConfigCreator()
    }
}
