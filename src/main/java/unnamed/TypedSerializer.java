/*
 * Contract to turn a value of type T into a JsonNode, given its declared type and a context.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypedSerializer<T> {
    JsonNode serialize(T src, Type typeOfSrc, SerializationContext context);
}
