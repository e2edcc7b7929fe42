/*
 * Declares the operations on extension field sets of type T with builders of type B: reading them
 * from a message, merging, making them immutable, sizing them in plain or message-set form, and
 * writing them through a t41 writer.
 */
package unnamed;

import java.io.IOException;

public abstract class FieldSetSchema<T, B> {

    public abstract void setToMessage(Object message, T extension);

    public abstract B newBuilder();

    public abstract void addVarint(B builder, int fieldNumber, long value);

    public abstract T extractFromMessage(Object messageDefaultInstance);

    public abstract void makeImmutable(Object message);

    public abstract T mergeFields(T target, T operator);

    public abstract int getSerializedSize(T extensions);

    public abstract int getSerializedSizeAsMessageSet(T extensions);

    public abstract void writeTo(T extensions, t41 writer) throws IOException;
}
