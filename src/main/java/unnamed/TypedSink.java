/*
 * Marker subinterface of TypeTag that adds no members of its own.
 */
package unnamed;

public interface TypedSink<T> extends TypeTag<T> {
}
