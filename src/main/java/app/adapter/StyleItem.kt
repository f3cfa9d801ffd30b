/*
 * Pairs an image style with a selection flag and makes the pair Parcelable, so it can travel in
 * Android bundles and intents. The flag is written as an int: 1 for true and 0 for false.
 */
package app.adapter

import android.os.Parcel
import android.os.Parcelable

import com.lansalix.ai.chat.network.bean.response.ImageStyle

data class StyleItem(@JvmField val style: ImageStyle, @JvmField var isSelected: Boolean) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(style, flags)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    /** The style under the name the chat screen reads it by. */
    val imageStyle: ImageStyle
        get() = style

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "StyleItem(style=$style, isSelect=$isSelected)"
    }

    companion object {

        /** A copy of the item (the style tap handler resubmits copies so the list holds new objects). */
        @JvmStatic
        fun copy(item: StyleItem): StyleItem = item.copy()

        @JvmField
        val CREATOR: Parcelable.Creator<StyleItem> = object : Parcelable.Creator<StyleItem> {
            // Fields are read in the same order writeToParcel wrote them, and any nonzero int
            // counts as selected.
            override fun createFromParcel(parcel: Parcel): StyleItem {
                return StyleItem(
                    parcel.readParcelable<ImageStyle>(StyleItem::class.java.classLoader)!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<StyleItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
