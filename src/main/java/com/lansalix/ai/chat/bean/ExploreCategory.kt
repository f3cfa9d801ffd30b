/*
 * Category shown on the explore screen and carried between Android components as a Parcelable,
 * writing and reading four constructor fields in one fixed order; the file also adds a MATH type
 * check for subcategories.
 */
package com.lansalix.ai.chat.bean

import android.os.Parcel
import android.os.Parcelable

data class ExploreCategory(val id: Long, var categoryName: String? = null, var isCustom: Boolean = false, val remoteId: Long = -100L) : Parcelable {
    /**
     * Neither this nor categoryEventName is written to the parcel, so an unparceled category
     * starts with an empty list and categoryEventName equal to categoryName.
     */
    var subCategories: MutableList<ExploreSubCategory> = mutableListOf()
    var categoryEventName: String? = categoryName//统计使用名字

    companion object CREATOR : Parcelable.Creator<ExploreCategory> {
        override fun createFromParcel(parcel: Parcel): ExploreCategory {
            return ExploreCategory(parcel)
        }

        override fun newArray(size: Int): Array<ExploreCategory?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads must follow writeToParcel's order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(categoryName)
        parcel.writeByte(if (isCustom) 1 else 0)
        parcel.writeLong(remoteId)
    }

    override fun describeContents(): Int {
        return 0
    }
}

fun ExploreSubCategory.isMath(): Boolean {
    return type == PromptReplaceType.MATH.code
}
