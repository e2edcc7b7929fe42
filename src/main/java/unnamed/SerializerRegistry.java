/*
 * Registry choosing how each class is written: either a TypeSerializer or a TypeAdapter, and never
 * both for the same class, since each registration removes the other kind. String, Boolean and
 * Date get serializers by default. The registry also holds fallbackAdapter and serializeNulls,
 * which starts as false.
 */
package unnamed;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class SerializerRegistry implements SerializerFactory {

    public static final class DateSerializer implements TypeSerializer<Date> {
        public static final DateFormat FORMAT;

        static {
            // Writes UTC time with milliseconds and a literal Z, e.g. the epoch becomes
            // 1970-01-01T00:00:00.000Z. Locale.US keeps the digits in ASCII, and the literal Z is
            // only correct because the zone is fixed to UTC on the next line.
            FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public void serialize(Date src, EncoderContext res) throws IOException {
            String formatted;
            // SimpleDateFormat is not thread-safe, so the shared static instance is locked while
            // formatting.
            synchronized (FORMAT) {
                formatted = FORMAT.format(src);
            }
            res.write(formatted);
        }
    }

    public final Map<Class<?>, TypeSerializer<?>> typeSerializers = new HashMap<>();
    public final Map<Class<?>, TypeAdapter<?>> typeAdapters = new HashMap<>();
    public TypeAdapter<Object> fallbackAdapter = DefaultTypeAdapter.INSTANCE;
    public boolean serializeNulls = false;

    public static final DateSerializer DATE_SERIALIZER;

    static {
        DATE_SERIALIZER = new DateSerializer();
    }

    public SerializerRegistry() {
        typeSerializers.put(String.class, StringSerializer.INSTANCE);
        // Removing the adapter keeps the two maps exclusive for each class.
        typeAdapters.remove(String.class);
        typeSerializers.put(Boolean.class, BooleanSerializer.INSTANCE);
        typeAdapters.remove(Boolean.class);
        typeSerializers.put(Date.class, DATE_SERIALIZER);
        typeAdapters.remove(Date.class);
    }

    @Override
    public SerializerFactory registerAdapter(Class pClass, TypeAdapter pTypeAdapter) {
        typeAdapters.put(pClass, pTypeAdapter);
        typeSerializers.remove(pClass);
        return this;
    }
}
