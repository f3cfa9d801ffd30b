/*
 * Parcelable holder of a rectangle as left, top, width and height ints. writeToParcel and CREATOR
 * must keep the same field order. Changing the order in one of them requires the same change in
 * the other.
 */
package app.crop;

import android.os.Parcel;
import android.os.Parcelable;

public final class CropInfo implements Parcelable
{
    public static final Parcelable.Creator<CropInfo> CREATOR = (Creator) (new Creator() {
        public final Object createFromParcel(Parcel parcel)
        {
            // The int constructor only gives a blank instance; the fields are then filled in the
            // order they were written.
            CropInfo info = new CropInfo(0);
            info.left = parcel.readInt();
            info.top = parcel.readInt();
            info.width = parcel.readInt();
            info.height = parcel.readInt();
            return info;
        }
        public final Object[] newArray(int size)
        {
            return new CropInfo[size];
        }
    });

    public int left = 0;

    public int top = 0;

    public int width = 0;

    public int height = 0;

    public CropInfo()
    {
    }

    public CropInfo(int ignored)
    {
    }

    /**
     * No file descriptors are written, so the contents flags are 0.
     */
    public final int describeContents()
    {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeInt(left);
        parcel.writeInt(top);
        parcel.writeInt(width);
        parcel.writeInt(height);
    }
}
