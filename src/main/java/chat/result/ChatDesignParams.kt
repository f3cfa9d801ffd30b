/*
 * Carries four optional integer design settings (style, room, hue and mode) for a chat result
 * across Android parcels. Equality and hashing cover all four fields. Each field travels as an int
 * marker: zero when it is null, otherwise written through ParcelIntWriter.writeFlagged with marker
 * 0x01. DesignParamsCreator reads the fields back in the same fixed order (styleId, roomId, hueId,
 * mode). Both sides must keep that order and marker scheme in step, or every later field is read
 * from the wrong slot.
 */
package chat.result

import android.os.Parcel
import android.os.Parcelable
import parceling.ParcelIntWriter

/**
 * Every field is nullable; null means the setting is absent, and it is kept distinct from any
 * integer value, including zero.
 */
class ChatDesignParams constructor(
    val styleId: Int?,
    val roomId: Int?,
    val hueId: Int?,
    val mode: Int?
) : Parcelable {

    /**
     * An all-null instance, which writeToParcel sends as four zero markers.
     */
    constructor() : this(null, null, null, null)

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatDesignParams) return false

        // Fields compare with Kotlin's null-aware equality, so two nulls match but null never
        // matches a number.
        if (styleId != other.styleId) return false
        if (roomId != other.roomId) return false
        if (hueId != other.hueId) return false
        return mode == other.mode
    }

    override fun hashCode(): Int {
        // A null field adds 0 to the hash. For example, styleId = 1 with the rest null gives 1,
        // then 31, 961 and finally 29791.
        var result = styleId?.hashCode() ?: 0
        result = 31 * result + (roomId?.hashCode() ?: 0)
        result = 31 * result + (hueId?.hashCode() ?: 0)
        result = 31 * result + (mode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GenerateResultChatDesignParams(styleId=$styleId, roomId=$roomId, hueId=$hueId, mode=$mode)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes a 0x00 marker for null; createFromParcel then takes no value int for that field.
        if (styleId == null) {
            dest.writeInt(0x00)
        } else {
            ParcelIntWriter.writeFlagged(dest, 0x01, styleId)
        }
        if (roomId == null) {
            dest.writeInt(0x00)
        } else {
            ParcelIntWriter.writeFlagged(dest, 0x01, roomId)
        }
        if (hueId == null) {
            dest.writeInt(0x00)
        } else {
            ParcelIntWriter.writeFlagged(dest, 0x01, hueId)
        }
        if (mode == null) {
            dest.writeInt(0x00)
        } else {
            ParcelIntWriter.writeFlagged(dest, 0x01, mode)
        }
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<ChatDesignParams> = DesignParamsCreator()
    }

    class DesignParamsCreator : Parcelable.Creator<ChatDesignParams> {

        override fun createFromParcel(parcel: Parcel): ChatDesignParams {
            // Any nonzero marker means the next int is the value. A zero marker yields null and
            // moves straight on to the next field's marker.
            val _styleId = if (parcel.readInt() == 0x00) null else {
                parcel.readInt()
            }
            val _roomId = if (parcel.readInt() == 0x00) null else {
                parcel.readInt()
            }
            val _hueId = if (parcel.readInt() == 0x00) null else {
                parcel.readInt()
            }
            val _mode = if (parcel.readInt() == 0x00) null else {
                parcel.readInt()
            }
            return ChatDesignParams(_styleId, _roomId, _hueId, _mode)
        }

        override fun newArray(size: Int): Array<ChatDesignParams?> {
            // Returns an array of nulls for the framework to fill.
            return arrayOfNulls(size)
        }

    }

}
