/*
 * Serializes a String by casting the key to String and the field to f72, then passing the string
 * to f72's d method. A key of another type or a field of another type throws ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class StringFieldWriter implements TypeSerializer {
    public static final StringFieldWriter INSTANCE = new StringFieldWriter();

    public StringFieldWriter() {
    }

    @Override
    public final void write(Object key, Object field) throws IOException {
        String value = (String)key;
        f72 context = (f72)field;
        SerializerRegistry.DateSerializer dateSerializer = SerializerRegistry.DATE_SERIALIZER;
        context.d(value);
    }
}
