/*
 * Keyed cache contract with single and bulk removal, explicit lock and unlock calls, loading on a
 * miss through getOrLoad, a size limit, and replacing only existing entries.
 */
package unnamed;

public interface LockableCache<K, T> {
    T get(K user_id);
    void put(K user_id, T user);
    void putEntry(K user_id, T user);
    void remove(K user_id);
    void clear();

    void lock();
    void unlock();
    T getOrLoad(K key);
    void removeAll(Iterable<K> keys);
    void setMaxSize(int maxSize);
    boolean replaceIfPresent(K key, T value);
}
