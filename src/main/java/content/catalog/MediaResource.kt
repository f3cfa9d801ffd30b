/*
 * Holds an optional local file path and an optional remote URL for one media item, and carries it
 * through Gson and Android parcels. The factory cleans raw input: blank strings become null,
 * localPath never holds an http or https URL, and remoteUrl holds only such a URL. The getters
 * prefer the local copy and fall back to the URL.
 */
package content.catalog

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.File

class MediaResource(
    @SerializedName("localPath") val localPath: String?,
    @SerializedName("remoteUrl") val remoteUrl: String?,
) : Parcelable {
    object ResourceFactory {
        @JvmStatic
        fun create(local: String?, remote: String?): MediaResource {
            val hasLocal = local?.isNotBlank() == true
            val hasRemote = remote?.isNotBlank() == true
            val sanitizedRemote = remote.takeIf { hasRemote }
            val sanitizedLocal = local.takeIf { hasLocal }
            // Ensure we don't store a URL in localPath
            val safeLocal = sanitizedLocal?.takeIf {
                !(it.startsWith("http://") || it.startsWith("https://"))
            }
            val safeRemote = when {
                // If remote is provided and is a URL use it
                sanitizedRemote != null && (sanitizedRemote.startsWith("http://") || sanitizedRemote.startsWith("https://")) ->
                    sanitizedRemote
                // A bundled catalog's picture (file:///android_asset/...) is fetched as a url is.
                sanitizedRemote != null && sanitizedRemote.startsWith("file:///android_asset/") -> sanitizedRemote
                // Otherwise, if local is a URL, use local as remote
                sanitizedLocal != null && (sanitizedLocal.startsWith("http://") || sanitizedLocal.startsWith("https://")) ->
                    sanitizedLocal
                else -> null
            }
            return MediaResource(safeLocal, safeRemote)
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (other !is MediaResource) return false
        return localPath == other.localPath && remoteUrl == other.remoteUrl
    }

    override fun hashCode(): Int {
        var result = localPath?.hashCode() ?: 0
        result = 31 * result + (remoteUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Writes local and then remote; createFromParcel reads them in the same order, so the two must
     * stay in step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(localPath)
        dest.writeString(remoteUrl)
    }

    /**
     * Null when no path is set or when the path does not name an existing regular file.
     */
    val localFile: File? get() {
        if(localPath!=null){
            val file=File(localPath)
            if(file.isFile) return file
        }
        return null
    }

    /**
     * Prefers the local path even when that file no longer exists.
     */
    val pathOrUrl:String? get() = localPath?: remoteUrl

    fun hasSource():Boolean = localPath != null || remoteUrl != null

    class ParcelCreator : Parcelable.Creator<MediaResource> {
        override fun createFromParcel(parcel: Parcel): MediaResource {
            return MediaResource(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<MediaResource?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaResource> = ParcelCreator()

        /** ResourceFactory.create under the name the result screens and their callbacks call it by. */
        @JvmStatic
        fun create(local: String?, remote: String?): MediaResource = ResourceFactory.create(local, remote)
    }

}
