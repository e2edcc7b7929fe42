/*
 * Abstract byte sequence, iterable as boxed bytes, whose subclasses supply size, byteAt and a
 * range hash; hashCode runs that hash over the whole sequence once and caches it.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

public abstract class ByteString implements Serializable, Iterable<Byte> {
    /**
     * Shared empty instance backed by protobuf's empty byte array.
     */
    public static final ByteString EMPTY = new ArrayByteString(com.google.protobuf.Internal.EMPTY_BYTE_ARRAY);
    /**
     * Zero means not yet computed, which is why hashCode never stores zero.
     */
    private int cachedHash = 0;

    static {
        if (PlatformInfo.platformClass != null) {
            boolean supported = PlatformInfo.isSupported;
        }
    }

    public abstract byte byteAt(int index);

    public final int getCachedHash() {
        return this.cachedHash;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hash = this.cachedHash;
        // A computed hash of 0 is stored as 1 so the cache can tell it from unset; the hash is
        // seeded with the length, so for size 3 the call is partialHash(3, 0, 3).
        if (hash == 0) {
            int length = size();
            hash = partialHash(length, 0, length);
            if (hash == 0) {
                hash = 1;
            }
            this.cachedHash = hash;
        }
        return hash;
    }

    @Override // java.lang.Iterable
    public Iterator iterator() {
        return new ByteIterator(this);
    }

    public abstract int partialHash(int hash, int offset, int length);

    public abstract int size();

    @Override // java.lang.Object
    public final String toString() {
        // Reports identity and size only, never the byte contents.
        return String.format("<ByteString@%s size=%d>", Integer.toHexString(System.identityHashCode(this)), Integer.valueOf(size()));
    }
}
