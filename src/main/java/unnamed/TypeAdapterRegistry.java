/*
 * Maps model classes to fetcher factories and provides a fallback factory whose fetchers return
 * exactly the value they were built with.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class TypeAdapterRegistry {

    public final Map<Class<?>, Fetcher.FetcherFactory<?>> factories = new HashMap<Class<?>, Fetcher.FetcherFactory<?>>();

    public static final Fetcher.FetcherFactory<?> DEFAULT_FACTORY = new Fetcher.FetcherFactory<Object>() {
        @Override
        public Class<Object> getModelClass() {
            // The fallback serves no particular model class, so asking it for one throws.
            throw new UnsupportedOperationException("Not implemented");
        }

        @Override
        public Fetcher<Object> build(Object value) {
            return new ValueHolder(value);
        }
    };

    public static final class ValueHolder implements Fetcher<Object> {
        public final Object value;

        public ValueHolder(Object value) {
            this.value = value;
        }

        @Override
        public Object fetch() {
            return value;
        }

        /**
         * Nothing to release, since the holder only keeps a reference to the value.
         */
        @Override
        public void cleanup() {
        }

    }

}
