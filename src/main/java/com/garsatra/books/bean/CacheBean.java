/*
 * Describes a cache job for one book and can travel in Intents and Bundles as a Parcelable.
 * setDownloadCount sets the queued count, successCountAdd raises the done count by one, and
 * getWaitingCount is derived from both. Equality and hashing look only at bookId, while ordering
 * looks only at finalDate.
 */
package com.garsatra.books.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * One chapter-cache request of a book: chapters start..end, how many of them are queued and how
 * many are done. Two beans of the same book are equal; the list orders them by request time.
 */
public class CacheBean implements Parcelable, Comparable<CacheBean> {
    private String name;
    private String bookId;
    private String coverUrl;
    private int start;
    private int end;
    private long finalDate;
    private int downloadCount;
    private int successCount;
    /**
     * True for a new bean; a parcel restores whatever value was written.
     */
    private boolean valid = true;

    public CacheBean() {

    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding or moving a field on one side only
     * shifts every later value.
     */
    protected CacheBean(Parcel in) {
        name = in.readString();
        bookId = in.readString();
        coverUrl = in.readString();
        start = in.readInt();
        end = in.readInt();
        finalDate = in.readLong();
        downloadCount = in.readInt();
        successCount = in.readInt();
        valid = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(bookId);
        dest.writeString(coverUrl);
        dest.writeInt(start);
        dest.writeInt(end);
        dest.writeLong(finalDate);
        dest.writeInt(downloadCount);
        dest.writeInt(successCount);
        // The boolean travels as one byte, 1 or 0, and is read back as nonzero.
        dest.writeByte((byte) (valid ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR to rebuild beans from a parcel.
     */
    public static final Creator<CacheBean> CREATOR = new Creator<CacheBean>() {
        @Override
        public CacheBean createFromParcel(Parcel in) {
            return new CacheBean(in);
        }

        @Override
        public CacheBean[] newArray(int size) {
            return new CacheBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBookId() {
        return bookId;
    }

    /**
     * Sets bookId, the field that equals and hashCode use. Changing it on a bean already stored in
     * a HashSet or as a HashMap key leaves it in the wrong bucket.
     */
    public void setId(String bookId) {
        this.bookId = bookId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setFinalDate(long finalDate) {
        this.finalDate = finalDate;
    }

    public int getDownloadCount() {
        return downloadCount;
    }

    public void setDownloadCount(int downloadCount) {
        this.downloadCount = downloadCount;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public void successCountAdd() {
        successCount++;
    }

    /**
     * The chapters queued but not yet done. With downloadCount 20 and three calls to
     * successCountAdd, this returns 17.
     */
    public int getWaitingCount() {
        return downloadCount - successCount;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    /**
     * An earlier finalDate sorts first. Because ordering and equality use different fields,
     * sorting keeps every bean, while contains or indexOf match by book alone.
     */
    @Override
    public int compareTo(CacheBean other) {
        return Long.compare(finalDate, other.finalDate);
    }

    /**
     * TextUtils.equals treats two null ids as equal, and two requests of one book with different
     * ranges are equal.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof CacheBean && TextUtils.equals(bookId, ((CacheBean) o).bookId);
    }

    @Override
    public int hashCode() {
        return bookId == null ? 0 : bookId.hashCode();
    }
}
