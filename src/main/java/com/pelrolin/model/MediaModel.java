/*
 * Describes one media file and carries it between screens as a Parcelable. writeToParcel and the
 * private Parcel constructor must handle the same seven values in the same order. The thumbnail
 * bitmap is not written, so it is null in the copy that is read back. equals and hashCode depend
 * on url alone.
 */
package com.pelrolin.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.pelrolin.support.MediaChooserConstants;

/**
 * One video of the device. Two models are equal when they point at the same file. The thumbnail
 * is not parcelled.
 */
public class MediaModel implements Parcelable {
    public String bucketId;
    public String id;
    public String url;
    public boolean status;
    public MediaChooserConstants.MediaType mediaType;
    public String resolution;
    public int videoDuration;
    public Bitmap thumbnail;

    public MediaModel(String bucketId, String id, String url, boolean status, MediaChooserConstants.MediaType mediaType) {
        this.bucketId = bucketId;
        this.id = id;
        this.url = url;
        this.status = status;
        this.mediaType = mediaType;
    }

    public MediaModel(String url, boolean status, MediaChooserConstants.MediaType mediaType) {
        this(null, null, url, status, mediaType);
    }

    /**
     * Reads in write order: bucketId, id, url, status as 1 or 0, mediaType by its name, then
     * resolution and videoDuration.
     */
    private MediaModel(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readInt() == 1,
                MediaChooserConstants.MediaType.valueOf(in.readString()));
        resolution = in.readString();
        videoDuration = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bucketId);
        dest.writeString(id);
        dest.writeString(url);
        dest.writeInt(status ? 1 : 0);
        // The enum travels as its name, and valueOf on the reading side throws for an unknown
        // name. A null mediaType makes this call throw.
        dest.writeString(mediaType.name());
        dest.writeString(resolution);
        dest.writeInt(videoDuration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaModel> CREATOR = new Creator<MediaModel>() {
        @Override
        public MediaModel createFromParcel(Parcel in) {
            return new MediaModel(in);
        }

        @Override
        public MediaModel[] newArray(int size) {
            return new MediaModel[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        // A model whose url is null equals nothing, not even itself, so list contains and remove
        // never match it.
        return o instanceof MediaModel && url != null && url.equals(((MediaModel) o).url);
    }

    @Override
    public int hashCode() {
        // A null url hashes to 0, which agrees with equals because such a model is never equal to
        // another.
        return url == null ? 0 : url.hashCode();
    }
}
