/*
 * Parcelable album that groups MediaItem entries with a title, subtitle, cover path, count, sort
 * order and selection and pin flags. The item list is parceled as a typed list through
 * MediaItem.CREATOR, so the item parcel format is nested inside the album's, and changing either
 * format breaks albums.
 */
package mediainfo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class MediaAlbum implements Parcelable {
    public static final Creator<MediaAlbum> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            MediaAlbum mediaAlbum = new MediaAlbum();
            mediaAlbum.id = parcel.readLong();
            mediaAlbum.title = parcel.readString();
            mediaAlbum.subtitle = parcel.readString();
            mediaAlbum.coverPath = parcel.readString();
            mediaAlbum.itemCount = parcel.readInt();
            mediaAlbum.selected = parcel.readByte() != 0;
            mediaAlbum.items = parcel.createTypedArrayList(MediaItem.CREATOR);
            mediaAlbum.sortOrder = parcel.readInt();
            mediaAlbum.pinned = parcel.readByte() != 0;
            return mediaAlbum;
        }

        @Override
        public final Object[] newArray(int i) {
            return new MediaAlbum[i];
        }
    };
    public ArrayList<MediaItem> items;
    public String title;
    public long id;
    public String subtitle;
    public String coverPath;
    public int sortOrder;
    public int itemCount;
    public boolean selected;
    public boolean pinned;

    /**
     * CREATOR starts from these defaults and then replaces the list with the one read from the
     * parcel.
     */
    public MediaAlbum() {
        id = -1;
        items = new ArrayList();
        sortOrder = 1;
    }

    /**
     * Never returns null. When items is null, a new empty list is returned without being stored,
     * so adding to it does not change the album.
     */
    public final ArrayList<MediaItem> getItems() {
        if (this.items != null) {
            return this.items;
        }
        return new ArrayList();
    }

    public final String getDisplayTitle() {
        // A null or empty title both yield the literal "unknown".
        if (TextUtils.isEmpty(this.title)) {
            return "unknown";
        }
        return this.title;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.coverPath);
        parcel.writeInt(this.itemCount);
        parcel.writeByte(this.selected ? (byte) 1 : 0);
        parcel.writeTypedList(this.items);
        parcel.writeInt(this.sortOrder);
        parcel.writeByte(this.pinned ? (byte) 1 : 0);
    }

    public MediaAlbum(int i) {}
}
