/*
 * Writes an optional int into a parcel as a marker followed by the value; a reader takes the next
 * int as the value whenever the marker is nonzero.
 */
package parceling

import android.os.Parcel

object ParcelIntWriter {

    @JvmStatic
    fun writeFlagged(dest: Parcel, marker: Int, value: Int) {
        dest.writeInt(marker)
        dest.writeInt(value)
    }
}
