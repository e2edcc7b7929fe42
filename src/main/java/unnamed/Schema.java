/*
 * Per-message operations for type T: create, merge from another message or a byte range, serialize
 * to a Writer, size, hash, compare, check initialization and freeze.
 */
package unnamed;

import java.io.IOException;

public interface Schema<T> {
    int computeHashCode(T message);

    void writeTo(T message, Writer writer) throws IOException;

    void mergeFrom(T message, T other);

    int computeSize(T message);

    boolean isInitialized(T message);

    void makeImmutable(T message);

    void mergeFromBytes(T message, byte[] data, int position, int limit, DecodeContext context) throws IOException;

    boolean isEqual(T message, T other);

    T newInstance();
}
