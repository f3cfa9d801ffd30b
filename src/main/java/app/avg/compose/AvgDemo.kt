/*
 * A Gson-mapped demo item that can also be passed in a Parcel. writeToParcel writes num, orderId,
 * cover and video in that order, and AvgDemoCreator reads them back in the same order.
 */
package app.avg.compose

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AvgDemo(
    @SerializedName("num")
    val num:Int,
    @SerializedName("order_id")
    val orderId: Int,
    @SerializedName("cover")
    val cover: String?,
    @SerializedName("video")
    val video: String?
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order here must match the read order in createFromParcel, because Parcel
        // values carry no names.
        dest.writeInt(num)
        dest.writeInt(orderId)
        dest.writeString(cover)
        dest.writeString(video)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvgDemo?> = AvgDemoCreator()
    }
}

class AvgDemoCreator : Parcelable.Creator<AvgDemo?> {

    override fun createFromParcel(parcel: Parcel): AvgDemo? {
        return AvgDemo(
            num = parcel.readInt(),
            orderId= parcel.readInt(),
            cover= parcel.readString(),
            video= parcel.readString(),
            )
    }

    override fun newArray(size: Int): Array<AvgDemo?> {
        return  arrayOfNulls(size)
    }

}
