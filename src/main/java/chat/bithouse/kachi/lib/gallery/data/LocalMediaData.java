/*
 * Describes one media item and flattens it into a Parcel, so lists of items can travel inside an
 * Intent, as ImageNewScanActivity's result does.
 */
package chat.bithouse.kachi.lib.gallery.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture or video on the device. selectedIndex is its 1-based place in the selection, 0 when
 * not selected.
 */
public class LocalMediaData implements Parcelable {
    public String path;
    /** "image" or "video". */
    public String mediaType = "image";
    public int width;
    public int height;
    public String coverPath;
    /** Milliseconds, for videos. */
    public long duration;
    public int selectedIndex;
    /** Bytes. */
    public long fileSize;

    /**
     * Leaves mediaType "image", numbers 0 and strings null.
     */
    public LocalMediaData() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a new field has to go in
     * the same position in both methods or every later value is misread.
     */
    protected LocalMediaData(Parcel in) {
        path = in.readString();
        mediaType = in.readString();
        width = in.readInt();
        height = in.readInt();
        coverPath = in.readString();
        duration = in.readLong();
        selectedIndex = in.readInt();
        fileSize = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(mediaType);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(coverPath);
        dest.writeLong(duration);
        dest.writeInt(selectedIndex);
        dest.writeLong(fileSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable reading, such as getParcelableArrayListExtra, goes through this static CREATOR to
     * rebuild each item.
     */
    public static final Creator<LocalMediaData> CREATOR = new Creator<LocalMediaData>() {
        @Override
        public LocalMediaData createFromParcel(Parcel in) {
            return new LocalMediaData(in);
        }

        @Override
        public LocalMediaData[] newArray(int size) {
            return new LocalMediaData[size];
        }
    };
}
