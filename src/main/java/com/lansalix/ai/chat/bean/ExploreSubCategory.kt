/*
 * Subcategory of an explore category, holding prompt texts, display fields and a type code. The
 * Parcel constructor reads back, in the same order, the fifteen fields writeToParcel writes;
 * background and englishPrompt are skipped and come back as null and the empty string. The mask
 * constructor swaps each parameter whose bit (2 to 16) is set for the primary constructor's
 * default, so mask 65540, bits 2 and 16, gives empty desc and englishPrompt, while a clear bit
 * beside a null non-null string throws through !!. equals and hashCode key on remoteId, falling
 * back to local id.
 */
package com.lansalix.ai.chat.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A remoteId of -1 marks an item with no remote id; categoryEventName defaults to the categoryName
 * passed in at construction, not to any later value.
 */
data class ExploreSubCategory(var id: Long, var categoryName: String, var desc: String = "", var prompt: String = "",
                              var isCustom: Boolean = false, var parentCategoryId: Long = 0, var categoryEventName: String = categoryName, var emoji: String = "",
                              var type: Int = 0, var contentTitle1: String = "", var contentTitle2: String = "", var pushPrompt: String = "",
                              var clickTime: Long = 0, var sysPrompt: String? = null, var remoteId: Long = -1, var background: String? = null,
                              var englishPrompt: String = ""): Parcelable {
    /**
     * Lets Android rebuild instances from a parcel through the Parcel constructor below.
     */
    companion object CREATOR : Parcelable.Creator<ExploreSubCategory> {
        override fun createFromParcel(parcel: Parcel): ExploreSubCategory {
            return ExploreSubCategory(parcel)
        }

        override fun newArray(size: Int): Array<ExploreSubCategory?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Nulls read for non-null strings become empty strings while sysPrompt keeps null; reading out
     * of writeToParcel's order would shift every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong()
    )

    /**
     * The default-argument form the decompiled Java calls (ExploreTabsOrImageResultMapper): the 17
     * values, then the mask of the constructor's defaults (a set bit n takes parameter n's default,
     * as the Kotlin call with those arguments left out would) and an unused marker.
     */
    constructor(
        id: Long, categoryName: String, desc: String?, prompt: String?, isCustom: Boolean,
        parentCategoryId: Long, categoryEventName: String?, emoji: String?, type: Int,
        contentTitle1: String?, contentTitle2: String?, pushPrompt: String?, clickTime: Long,
        sysPrompt: String?, remoteId: Long, background: String?, englishPrompt: String?,
        mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        id, categoryName,
        if (mask and (1 shl 2) != 0) "" else desc!!,
        if (mask and (1 shl 3) != 0) "" else prompt!!,
        if (mask and (1 shl 4) != 0) false else isCustom,
        if (mask and (1 shl 5) != 0) 0 else parentCategoryId,
        if (mask and (1 shl 6) != 0) categoryName else categoryEventName!!,
        if (mask and (1 shl 7) != 0) "" else emoji!!,
        if (mask and (1 shl 8) != 0) 0 else type,
        if (mask and (1 shl 9) != 0) "" else contentTitle1!!,
        if (mask and (1 shl 10) != 0) "" else contentTitle2!!,
        if (mask and (1 shl 11) != 0) "" else pushPrompt!!,
        if (mask and (1 shl 12) != 0) 0 else clickTime,
        if (mask and (1 shl 13) != 0) null else sysPrompt,
        if (mask and (1 shl 14) != 0) -1 else remoteId,
        if (mask and (1 shl 15) != 0) null else background,
        if (mask and (1 shl 16) != 0) "" else englishPrompt!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(categoryName)
        parcel.writeString(desc)
        parcel.writeString(prompt)
        parcel.writeByte(if (isCustom) 1 else 0)
        parcel.writeLong(parentCategoryId)
        parcel.writeString(categoryEventName)
        parcel.writeString(emoji)
        parcel.writeInt(type)
        parcel.writeString(contentTitle1)
        parcel.writeString(contentTitle2)
        parcel.writeString(pushPrompt)
        parcel.writeLong(clickTime)
        // sysPrompt is the only nullable string written here; writeString accepts null and
        // readString returns it as null.
        parcel.writeString(sysPrompt)
        parcel.writeLong(remoteId)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Compares by remoteId, or by local id when neither side has a remote id
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        other as ExploreSubCategory
        // Example: remoteIds 7 and -1 compare 7 with -1 and differ even when the local ids match;
        // with both at -1, local ids 3 and 3 make them equal.
        return if (remoteId != -1L || other.remoteId != -1L) remoteId == other.remoteId else id == other.id
    }

    // Hashes only what equals compares, so equal items hash alike.
    override fun hashCode(): Int {
        return if (remoteId != -1L) remoteId.hashCode() else id.hashCode()
    }
}
