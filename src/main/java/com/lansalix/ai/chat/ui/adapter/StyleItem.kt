package com.lansalix.ai.chat.ui.adapter

import android.os.Parcel
import android.os.Parcelable
import com.lansalix.ai.chat.network.bean.response.ImageStyle

data class StyleItem(val style: ImageStyle?, var isSelected: Boolean) : Parcelable {
    /**
     * The no-arg form has no style and is unselected.
     */
    constructor () : this(null, false)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is a presence flag (0 or 1), then the style if present, then isSelected as 0 or 1.
     * createFromParcel must read in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (style == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            style.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<StyleItem> {
        /**
         * The CREATOR that @Parcelize gives ImageStyle; Kotlin source cannot name that generated
         * field, so it is looked up once.
         */
        @Suppress("UNCHECKED_CAST")
        private val imageStyleCreator: Parcelable.Creator<ImageStyle> by lazy {
            ImageStyle::class.java.getField("CREATOR").get(null) as Parcelable.Creator<ImageStyle>
        }

        override fun createFromParcel(parcel: Parcel): StyleItem {
            val hasStyle = parcel.readInt() != 0
            val style = if (hasStyle) imageStyleCreator.createFromParcel(parcel) else null
            val isSelect = parcel.readInt() != 0
            return StyleItem(style, isSelect)
        }

        override fun newArray(size: Int): Array<StyleItem?> {
            return arrayOfNulls(size)
        }
    }
}
