/*
 * Contract for a labelled, sized type that finds a value's index and builds a T from an int.
 */
package unnamed;

public interface ArrayBackedType<T> {
    String getLabel();

    int getSize();

    int indexOf(T t);

    T newArray(int i);
}
