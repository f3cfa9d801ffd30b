/*
 * The style and room that a design result was made with, kept on the stored message so the
 * gallery history can name them. Either id may be missing.
 */
package chat.result

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AidMetadata(
    @SerializedName("styleId")
    val styleId: Int? = null,
    @SerializedName("roomId")
    val roomId: Int? = null,
) : Parcelable
