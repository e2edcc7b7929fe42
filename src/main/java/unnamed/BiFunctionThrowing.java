/*
 * A two-argument function whose apply may throw any checked exception.
 */
package unnamed;

public interface BiFunctionThrowing<T1, T2, R> {
    R apply(T1 first, T2 second) throws Exception;
}
