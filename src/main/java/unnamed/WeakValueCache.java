package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Caches values by long key while holding each value only through a WeakReference, so the cache
 * never keeps a value alive. A collected value reads as null while its entry stays until it is
 * removed or cleared. Locked methods guard the map with one ReentrantLock, while getOrLoad and
 * putEntry take no lock; callers wrap them in lock()/unlock(). Being reentrant lets a thread
 * holding the lock still call the locking methods.
 */
public class WeakValueCache<T> implements LockableCache {

    public final LongKeyedMap<Reference<T>> refs;
    public final ReentrantLock mutex;

    @Override
    public Object get(Object k) {
        // Object keys must be Long; anything else fails the cast.
        return getValue((long) k);
    }

    @Override
    public void put(Object k, Object object) {
        putValue((long) k, (T) object);
    }

    @Override
    public void remove(Object k) {
        // The cast unboxes and reboxes, so overload resolution picks remove(Long), the locked
        // removal, rather than calling this method again.
        remove((long) k);
    }

    @Override
    public boolean replaceIfPresent(Object k, Object object) {
        long key = (long) k;
        mutex.lock();
        try {
            // Removes the entry only when the cached value is the same instance as object and is
            // non-null, and reports whether it did. getValue and remove lock again, which the
            // reentrant lock allows while it is held here.
            if (getValue(key) == object && object != null) {
                remove(key);
                return true;
            }
            return false;
        } finally {
            mutex.unlock();
        }
    }

    @Override
    public void clear() {
        mutex.lock();
        try {
            LongKeyedMap<Reference<T>> map = refs;
            // Empties the map in one step by zeroing its size and nulling every table slot, rather
            // than removing keys one at a time.
            map.size = 0;
            Arrays.fill(map.table, null);
        } finally {
            mutex.unlock();
        }
    }

    @Override
    public void lock() {
        mutex.lock();
    }

    @Override
    public void unlock() {
        mutex.unlock();
    }

    public WeakValueCache() {
        refs = new LongKeyedMap<>();
        mutex = new ReentrantLock();
    }

    @Override
    public void setMaxSize(int maxSize) {
        // Reserves room with headroom over the expected number of entries
        refs.ensureCapacity(maxSize * 5 / 3);
    }

    public T getValue(long key) {
        Reference<T> ref;
        mutex.lock();
        try {
            ref = refs.get(key);
        } finally {
            mutex.unlock();
        }
        // The reference is read under the lock but dereferenced after it is released. The result
        // is null both for a missing key and for a value already collected.
        return ref != null ? ref.get() : null;
    }

    public void putValue(long key, T value) {
        mutex.lock();
        try {
            // Replaces any existing entry for the key, and a null value is stored as a reference
            // to null.
            refs.put(key, new WeakReference<T>(value));
        } finally {
            mutex.unlock();
        }
    }

    @Override
    public void removeAll(Iterable iterable) {
        mutex.lock();
        try {
            for (Object k : iterable) {
                // All keys are removed under one lock hold, so other locked calls never see the
                // batch half done.
                refs.remove((long) k);
            }
        } finally {
            mutex.unlock();
        }
    }

    @Override
    public Object getOrLoad(Object k) {
        long key = (long) k;
        // Unlike getValue this reads without the mutex, so it relies on the caller holding lock().
        Reference<T> ref = refs.get(key);
        return ref != null ? ref.get() : null;
    }

    public void remove(Long key) {
        mutex.lock();
        try {
            refs.remove(key);
        } finally {
            mutex.unlock();
        }
    }

    @Override
    public void putEntry(Object k, Object object) {
        long key = (long) k;
        // Stores without the mutex, like getOrLoad, so the caller must hold lock().
        refs.put(key, new WeakReference<T>((T) object));
    }
}
