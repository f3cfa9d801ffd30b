/*
 * Holds where the photo and video parts of a motion photo start and how large they are, plus the
 * photo's presentation timestamp, as an immutable metadata entry. Instances cross process
 * boundaries through Parcelable: writeToParcel emits the five longs in declaration order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two must
 * always change together. The entry adds nothing to MediaMetadata and wraps no other metadata, so
 * it only carries values. equals and hashCode both cover all five fields.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import mediacommon.Format;
import mediacommon.MediaMetadata;
import mediacommon.Metadata;

import primitives.LongHasher;

/**
 * Motion photo metadata.
 */
public final class MotionPhotoMetadata implements Metadata.Entry {

    /**
     * The shown code never checks or derives any of these five values; it stores whatever the
     * caller passes, including negatives.
     */
    public final long photoStartPosition;
    public final long photoSize;
    public final long photoPresentationTimestampUs;
    public final long videoStartPosition;
    public final long videoSize;

    /**
     * Creates a {@code MotionPhotoMetadata} instance.
     *
     * @param photoStartPosition           The value for {@link #photoStartPosition}.
     * @param photoSize                    The value for {@link #photoSize}.
     * @param photoPresentationTimestampUs The value for {@link #photoPresentationTimestampUs}.
     * @param videoStartPosition           The value for {@link #videoStartPosition}.
     * @param videoSize                    The value for {@link #videoSize}.
     */
    public MotionPhotoMetadata(
            long photoStartPosition,
            long photoSize,
            long photoPresentationTimestampUs,
            long videoStartPosition,
            long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    /**
     * Android unparcels through a public static field that must be named exactly CREATOR; this one
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<MotionPhotoMetadata> CREATOR =
            new Parcelable.Creator<MotionPhotoMetadata>() {
                @Override
                public MotionPhotoMetadata createFromParcel(Parcel in) {
                    return new MotionPhotoMetadata(in);
                }

                @Override
                public MotionPhotoMetadata[] newArray(int size) {
                    return new MotionPhotoMetadata[size];
                }
            };

    /**
     * Reads in the exact order writeToParcel writes; reordering either side would silently swap
     * values, for example photoSize would receive the photo start position.
     */
    public MotionPhotoMetadata(Parcel in) {
        this.photoStartPosition = in.readLong();
        this.photoSize = in.readLong();
        this.photoPresentationTimestampUs = in.readLong();
        this.videoStartPosition = in.readLong();
        this.videoSize = in.readLong();
    }

    @Override
    public void populateMediaMetadata(MediaMetadata.Builder builder) {
        // Do nothing.
    }

    @Override
    public byte[] getWrappedMetadataBytes() {
        // Returns null together with getWrappedMetadataFormat, so callers get neither embedded
        // bytes nor a format for them.
        return null;
    }

    @Override
    public Format getWrappedMetadataFormat() {
        return null;
    }

    // Object overrides.

    @Override
    public String toString() {
        return "Motion photo metadata: "
                + "photoStartPosition="
                + photoStartPosition
                + ", photoSize="
                + photoSize
                + ", photoPresentationTimestampUs="
                + photoPresentationTimestampUs
                + ", videoStartPosition="
                + videoStartPosition
                + ", videoSize="
                + videoSize;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Comparing getClass rather than using instanceof keeps equality symmetric, and a null
        // argument returns false before the cast.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        MotionPhotoMetadata other1 = (MotionPhotoMetadata) other;
        if (this.photoStartPosition != other1.photoStartPosition
                || this.photoSize != other1.photoSize
                || this.photoPresentationTimestampUs != other1.photoPresentationTimestampUs
                || this.videoStartPosition != other1.videoStartPosition
                || this.videoSize != other1.videoSize) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field's hash is folded into the running result in declaration order, so equal
        // objects always get equal hashes; after the first field, for instance, the result is 527
        // plus that field's hash.
        int result = 17;
        result = 31 * result + LongHasher.hash(photoStartPosition);
        result = 31 * result + LongHasher.hash(photoSize);
        result = 31 * result + LongHasher.hash(photoPresentationTimestampUs);
        result = 31 * result + LongHasher.hash(videoStartPosition);
        result = 31 * result + LongHasher.hash(videoSize);
        return result;
    }

    @Override
    public int describeContents() {
        // The parcel holds only longs and no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(photoStartPosition);
        dest.writeLong(photoSize);
        dest.writeLong(photoPresentationTimestampUs);
        dest.writeLong(videoStartPosition);
        dest.writeLong(videoSize);
    }
}
