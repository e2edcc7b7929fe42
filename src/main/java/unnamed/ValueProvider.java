/*
 * Generic contract for anything that returns a value of type V on request.
 */
package unnamed;

public interface ValueProvider<V> {
    V getValue();
}
