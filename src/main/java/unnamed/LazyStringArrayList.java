/*
 * A mutable list of strings whose elements may be held as String, ByteString or byte[] and are
 * decoded to String only when read. get decodes a raw element as UTF-8 and, if the bytes are valid
 * UTF-8, stores the decoded String in its place; getRaw returns whatever is stored. Each change
 * first checks mutability and then bumps modCount. EMPTY is a shared instance marked immutable.
 */
package unnamed;

import com.google.protobuf.ByteString;
import java.nio.charset.StandardCharsets;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends AbstractProtobufList implements RandomAccess, LazyStringList {
    public static final LazyStringArrayList EMPTY;
    public final List<Object> list;

    static {
        LazyStringArrayList lazyStringArrayList = new LazyStringArrayList(10);
        EMPTY = lazyStringArrayList;
        // EMPTY is frozen right after creation, so getUnmodifiableView returns it as is.
        lazyStringArrayList.isMutable = false;
    }

    public LazyStringArrayList() {
        this(10);
    }

    /**
     * Anything that is neither String nor ByteString is cast to byte[], so other element types
     * throw ClassCastException.
     */
    public static String asString(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        if (!(obj instanceof ByteString)) {
            byte[] bytes = (byte[]) obj;
            Charset charset = StandardCharsets.UTF_8;
            return new String(bytes, StandardCharsets.UTF_8);
        }
        ByteString byteString = (ByteString) obj;
        Charset charset2 = StandardCharsets.UTF_8;
        return byteString.size() == 0 ? "" : byteString.toString(charset2);
    }

    @Override
    public void add(int index, Object obj) {
        // Values added through the List interface must be Strings; raw bytes enter only through
        // add(ByteString) or addAll of another lazy list.
        String str = (String) obj;
        ensureIsMutable();
        this.list.add(index, str);
        this.modCount++;
    }

    @Override
    public boolean addAll(int index, Collection collection) {
        ensureIsMutable();
        if (collection instanceof LazyStringList) {
            // Another lazy list is copied through its raw backing list, so its ByteString and
            // byte[] elements arrive undecoded.
            collection = ((LazyStringList) collection).getUnmodifiableList();
        }
        boolean addAll = this.list.addAll(index, collection);
        // modCount rises even when nothing was added.
        this.modCount++;
        return addAll;
    }

    @Override
    public void clear() {
        ensureIsMutable();
        this.list.clear();
        this.modCount++;
    }

    @Override
    public List<?> getUnmodifiableList() {
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public LazyStringList getUnmodifiableView() {
        return this.isMutable ? new UnmodifiableLazyStringList(this) : this;
    }

    @Override
    public Object getRaw(int index) {
        return this.list.get(index);
    }

    @Override
    public void add(ByteString byteString) {
        ensureIsMutable();
        this.list.add(byteString);
        this.modCount++;
    }

    @Override
    public ProtobufList mutableCopyWithCapacity(int capacity) {
        // The copy needs room for all current elements: size 3 with capacity 2 throws
        // IllegalArgumentException. Elements are copied raw, without decoding.
        if (capacity >= size()) {
            ArrayList arrayList = new ArrayList(capacity);
            arrayList.addAll(this.list);
            return new LazyStringArrayList((ArrayList<Object>) arrayList);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        Object remove = this.list.remove(index);
        this.modCount++;
        return asString(remove);
    }

    @Override
    public Object set(int index, Object obj) {
        String str = (String) obj;
        ensureIsMutable();
        // Replacing an element is not a structural change, so modCount stays the same.
        return asString(this.list.set(index, str));
    }

    @Override
    public String get(int index) {
        Object obj = this.list.get(index);
        if (obj instanceof String) {
            return (String) obj;
        }
        // Decoded values replace the stored form only when they are valid UTF-8.
        if (obj instanceof ByteString) {
            ByteString byteString = (ByteString) obj;
            Charset charset = StandardCharsets.UTF_8;
            String text = byteString.size() == 0 ? "" : byteString.toString(charset);
            // Invalid bytes still yield a decoded String, but the raw value is kept so getRaw
            // returns the original bytes; the cache write does not touch modCount.
            if (byteString.isValidUtf8()) {
                ((ArrayList) this.list).set(index, text);
            }
            return text;
        }
        byte[] bytes = (byte[]) obj;
        Charset charset2 = StandardCharsets.UTF_8;
        String str = new String(bytes, StandardCharsets.UTF_8);
        if (Utf8.processor.isValidUtf8(bytes, 0, bytes.length)) {
            ((ArrayList) this.list).set(index, str);
        }
        return str;
    }

    @Override
    public int size() {
        return this.list.size();
    }

    public LazyStringArrayList(int capacity) {
        this((ArrayList<Object>) new ArrayList(capacity));
    }

    @Override
    public boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    /**
     * Only ArrayList backing is accepted, which get relies on when it casts list to ArrayList to
     * cache decoded values.
     */
    public LazyStringArrayList(ArrayList<Object> arrayList) {
        this.list = arrayList;
    }
}
