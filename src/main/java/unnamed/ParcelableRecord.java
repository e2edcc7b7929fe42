/*
 * Holds a parcelable record of version, code, package name, tag, key, level, an item list and an
 * optional parent record. The constructor stores the items as an unmodifiable ArrayFrozenList.
 * equals compares every field, while hashCode uses only a subset of them. toString builds a
 * compact version/package[tag]/key form. writeToParcel writes each field in order, and CREATOR
 * reads records back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public final class ParcelableRecord extends ParcelableBase {
    /**
     * Android calls this creator to rebuild records from a Parcel.
     */
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelableRecordCreator();

    public final int version;
    public final int code;
    public final String packageName;
    public final String tag;
    public final String key;
    public final int level;
    public final List items;
    public final ParcelableRecord parent;

    public ParcelableRecord(int version, int code, String packageName, String tag, String key, int level, List list, ParcelableRecord parent) {
        this.version = version;
        this.code = code;
        this.packageName = packageName;
        this.tag = tag;
        this.key = key;
        this.level = level;
        // Store an immutable copy of the given list
        FrozenList frozen;
        // A list that is already frozen is reused as is, unless it is a partial view, which is
        // copied into its own array.
        if (list instanceof FrozenCollection) {
            frozen = ((FrozenCollection) list).asList();
            if (frozen.isPartialView()) {
                Object[] array = frozen.toArray();
                int length = array.length;
                if (length == 0) {
                    frozen = ArrayFrozenList.EMPTY;
                } else {
                    frozen = new ArrayFrozenList(array, length);
                }
            }
        } else {
            // Any other list is copied, and a null element is rejected with its index, e.g. [a,
            // null] throws "at index 1"; a null list throws NullPointerException on toArray.
            Object[] array = list.toArray();
            int length = array.length;
            for (int i = 0; i < length; i++) {
                if (array[i] == null) {
                    throw new NullPointerException("at index " + i);
                }
            }
            // Empty input shares the single EMPTY list instead of making a new one.
            if (length == 0) {
                frozen = ArrayFrozenList.EMPTY;
            } else {
                frozen = new ArrayFrozenList(array, length);
            }
        }
        this.items = frozen;
        this.parent = parent;
    }

    public final boolean equals(Object other) {
        if(other instanceof ParcelableRecord) {
            ParcelableRecord record = (ParcelableRecord)other;
            // packageName is compared with equals directly, while tag, key and parent go through
            // CommonUtils.objectEquals.
            if(this.version == record.version && this.code == record.code && this.level == record.level && this.packageName.equals(record.packageName) && CommonUtils.objectEquals(this.tag, record.tag) && CommonUtils.objectEquals(this.key, record.key) && CommonUtils.objectEquals(this.parent, record.parent) && this.items.equals(record.items)) {
                return true;
            }
        }

        return false;
    }

    public final int hashCode() {
        // Uses only version, packageName, tag and key; records equal under equals agree on these,
        // so records that differ only in code, level, parent or items share a hash.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.version), this.packageName, this.tag, this.key});
    }

    public final String toString() {
        // 18 is a capacity estimate for the version and separators; the builder grows if it is
        // short.
        int len = this.packageName.length() + 18;
        if(this.tag != null) {
            len += tag.length();
        }

        StringBuilder sb = new StringBuilder(len);
        sb.append(this.version);
        sb.append("/");
        sb.append(this.packageName);
        if(this.tag != null) {
            sb.append("[");
            // A tag that starts with the package name is printed without that prefix: package
            // "a.b", tag "a.b.c" and version 1 give "1/a.b[.c]".
            if(this.tag.startsWith(packageName))
            {
                sb.append(this.tag, packageName.length(), this.tag.length());
            } else {
                sb.append(this.tag);
            }
            sb.append("]");
        }

        if(this.key != null) {
            sb.append("/");
            // Only the hex of the key's hashCode is printed, never the key text.
            sb.append(Integer.toHexString(this.key.hashCode()));
        }

        return sb.toString();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position returned here is passed to finishWriteHeader after the last field so
        // the object can be closed.
        int headerStart = CommonUtils.beginWriteHeader(parcel, 20293);
        int value = this.version;
        // version, code and level are written inline as a header int followed by the value, while
        // the strings, the parent and the items go through CommonUtils with field numbers 3, 4, 6,
        // 7 and 8.
        parcel.writeInt(0x40001);
        parcel.writeInt(value);
        value = this.code;
        parcel.writeInt(0x40002);
        parcel.writeInt(value);
        CommonUtils.writeString(parcel, 3, this.packageName, false);
        CommonUtils.writeString(parcel, 4, this.tag, false);
        value = this.level;
        parcel.writeInt(0x40005);
        parcel.writeInt(value);
        CommonUtils.writeString(parcel, 6, this.key, false);
        CommonUtils.writeParcelable(parcel, 7, this.parent, flags, false);
        CommonUtils.writeTypedList(parcel, 8, this.items, false);
        CommonUtils.finishWriteHeader(parcel, headerStart);
    }

    static {
        android.os.Process.myUid();
        android.os.Process.myPid();
    }
}
