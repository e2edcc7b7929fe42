/*
 * Empty generic marker interface with type parameter T.
 */
package unnamed;

public interface TypeTag<T> {}
