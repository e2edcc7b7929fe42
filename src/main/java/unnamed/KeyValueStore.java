/*
 * Declares a string-keyed store of StoredValue entries that supports lookup, write, membership
 * test, removal, key enumeration and clearing. It is opened with a name and a location and closed
 * as an AutoCloseable, and every operation may throw StoreException.
 */
package unnamed;

import java.util.Enumeration;

public interface KeyValueStore extends AutoCloseable {
    StoredValue get(final String key) throws StoreException;
    
    void put(final String key, final StoredValue value) throws StoreException;
    
    boolean containsKey(final String key) throws StoreException;
    
    void remove(final String key) throws StoreException;
    
    Enumeration keys() throws StoreException;
    
    void open(final String name, final String location) throws StoreException;
    
    @Override
    void close() throws StoreException;
    
    void clear() throws StoreException;
}
