/*
 * Describes one media entry (names, paths, URL, size, crop, timing and flags) that travels between
 * Android components as a Parcelable. CREATOR reads the fields in exactly the order writeToParcel
 * writes them, so the two must always change together. getDisplayName picks the text to show from
 * several optional name sources, and hasFallbackName gates whether fallbackName takes part.
 */
package mediainfo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class MediaItem implements Parcelable {
    /**
     * Rebuilds an item by reading values in the same sequence writeToParcel emits them. Each
     * boolean travels as one byte, and any nonzero byte means true. Adding, removing or reordering
     * a read on one side only shifts every later value onto the wrong bytes.
     */
    public static final Creator<MediaItem> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            MediaItem mediaItem = new MediaItem();
            mediaItem.rowId = parcel.readLong();
            mediaItem.title = parcel.readString();
            mediaItem.artist = parcel.readString();
            mediaItem.localPath = parcel.readString();
            mediaItem.remoteUrl = parcel.readString();
            mediaItem.fallbackName = parcel.readString();
            mediaItem.customName = parcel.readString();
            mediaItem.mimeType = parcel.readString();
            mediaItem.alias = parcel.readString();
            mediaItem.dateAdded = parcel.readLong();
            mediaItem.isVideo = parcel.readByte() != 0;
            mediaItem.useFallbackName = parcel.readByte() != 0;
            mediaItem.width = parcel.readInt();
            mediaItem.height = parcel.readInt();
            mediaItem.orientation = parcel.readString();
            mediaItem.rotation = parcel.readInt();
            mediaItem.isFavorite = parcel.readByte() != 0;
            mediaItem.useRemoteUrl = parcel.readByte() != 0;
            mediaItem.cropX = parcel.readInt();
            mediaItem.cropY = parcel.readInt();
            mediaItem.cropWidth = parcel.readInt();
            mediaItem.cropHeight = parcel.readInt();
            mediaItem.frameCount = parcel.readInt();
            mediaItem.frameRate = parcel.readInt();
            mediaItem.scale = parcel.readFloat();
            mediaItem.durationMs = parcel.readLong();
            mediaItem.preferLocalPath = parcel.readByte() != 0;
            mediaItem.sourceUri = parcel.readString();
            mediaItem.cacheKey = parcel.readString();
            mediaItem.modifiedTime = parcel.readLong();
            mediaItem.fileSize = parcel.readLong();
            mediaItem.checksum = parcel.readString();
            mediaItem.locked = parcel.readByte() != 0;
            mediaItem.hidden = parcel.readByte() != 0;
            mediaItem.useAltName = parcel.readByte() != 0;
            return mediaItem;
        }

        @Override
        public final Object[] newArray(int i) {
            return new MediaItem[i];
        }
    };
    public long dateAdded;
    public String title;
    public String mimeType;
    public int frameCount;
    public String orientation;
    public boolean isVideo;
    public boolean isFavorite;
    public boolean useFallbackName;
    public boolean hidden;
    public String checksum;
    public long modifiedTime;
    public String cacheKey;
    public int width;
    public int height;
    public int rotation;
    public int cropX;
    public MediaItem matchedItem;
    public boolean useRemoteUrl;
    public long rowId;
    public String localPath;
    public int cropY;
    public boolean preferLocalPath;
    public int frameRate;
    public long durationMs;
    public float scale;
    public String alias;
    public int cropWidth;
    public String fallbackName;
    public String customName;
    public String artist;
    public String remoteUrl;
    public boolean useAltName;
    public boolean locked;
    public int cropHeight;
    public long fileSize;
    public String sourceUri;

    public MediaItem() {
        // modifiedTime starts at -1 rather than 0, while every other field keeps its Java default
        // (null, 0 or false). CREATOR uses this constructor and then overwrites modifiedTime from
        // the parcel.
        modifiedTime = -1L;
    }

    /**
     * A non-empty customName always wins. Otherwise the candidate starts as title and becomes
     * fallbackName if hasFallbackName is true. remoteUrl replaces it when useRemoteUrl is set and
     * the URL is non-empty, and a non-empty alias overrides that. Last, a non-empty localPath
     * overrides everything when preferLocalPath is set. Example: customName empty, title "A",
     * alias "B", preferLocalPath false gives "B". If title is null and no other source applies,
     * the result is null.
     */
    public final String getDisplayName() {
        String str = "";
        if (TextUtils.isEmpty(this.customName)) {
            String str2 = this.remoteUrl;
            String str3 = this.title;
            if (hasFallbackName()) {
                str3 = this.fallbackName;
            }
            if (!useRemoteUrl || TextUtils.isEmpty(str2)) {
                str2 = str3;
            }
            if (!TextUtils.isEmpty(this.alias)) {
                str2 = this.alias;
            }
            if (!preferLocalPath || TextUtils.isEmpty(this.localPath)) {
                str = str2;
            } else {
                str = this.localPath;
            }
        } else {
            str = this.customName;
        }
        return str;
    }

    /**
     * True only when the flag is set and fallbackName is neither null nor empty. A set flag with
     * an empty name leaves getDisplayName on title.
     */
    public final boolean hasFallbackName() {
        return useFallbackName && !TextUtils.isEmpty(this.fallbackName);
    }

    public final boolean hasAltName() {
        return useAltName && !TextUtils.isEmpty(this.fallbackName);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaItem)) {
            return false;
        }
        MediaItem other = (MediaItem) obj;
        if (TextUtils.equals(this.title, other.title) && TextUtils.equals(this.artist, other.artist) && this.rowId == other.rowId) {
            z = true;
        }
        this.matchedItem = z ? other : null;
        return z;
    }

    @Override
    public final int hashCode() {
        int h = this.title != null ? this.title.hashCode() : 0;
        h = 31 * h + (this.artist != null ? this.artist.hashCode() : 0);
        return 31 * h + (int) (this.rowId ^ (this.rowId >>> 32));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.rowId);
        parcel.writeString(this.title);
        parcel.writeString(this.artist);
        parcel.writeString(this.localPath);
        parcel.writeString(this.remoteUrl);
        parcel.writeString(this.fallbackName);
        parcel.writeString(this.customName);
        parcel.writeString(this.mimeType);
        parcel.writeString(this.alias);
        parcel.writeLong(this.dateAdded);
        parcel.writeByte(this.isVideo ? (byte) 1 : 0);
        parcel.writeByte(this.useFallbackName ? (byte) 1 : 0);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeString(this.orientation);
        parcel.writeInt(this.rotation);
        parcel.writeByte(this.isFavorite ? (byte) 1 : 0);
        parcel.writeByte(this.useRemoteUrl ? (byte) 1 : 0);
        parcel.writeInt(this.cropX);
        parcel.writeInt(this.cropY);
        parcel.writeInt(this.cropWidth);
        parcel.writeInt(this.cropHeight);
        parcel.writeInt(this.frameCount);
        parcel.writeInt(this.frameRate);
        parcel.writeFloat(this.scale);
        parcel.writeLong(this.durationMs);
        parcel.writeByte(this.preferLocalPath ? (byte) 1 : 0);
        parcel.writeString(this.sourceUri);
        parcel.writeString(this.cacheKey);
        parcel.writeLong(this.modifiedTime);
        parcel.writeLong(this.fileSize);
        parcel.writeString(this.checksum);
        parcel.writeByte(this.locked ? (byte) 1 : 0);
        parcel.writeByte(this.hidden ? (byte) 1 : 0);
        parcel.writeByte(this.useAltName ? (byte) 1 : 0);
    }

    public MediaItem(int i) {}
}
