/*
 * Holds HTTP header names mapped to lists of value sources and turns them, once, into a read-only
 * name-to-string map. getHeaders() builds that map lazily through buildHeaders() and caches it in
 * a volatile field. DefaultHeaders supplies a map with a sanitized User-Agent taken from the
 * "http.agent" system property, and StringHeader is the fixed-string value type, compared by its
 * text.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LazyHeaders implements HeaderSource {
    /**
     * Read-only view over the caller's map; equality, hashing and the lazily built cache all
     * derive from it.
     */
    public final Map<String, List<HeaderValue>> headers;

    /**
     * Volatile so that a map published by one thread under the lock is fully visible to threads
     * reading it without the lock.
     */
    public volatile Map<String, String> cachedHeaders;

    public static final class DefaultHeaders {
        /**
         * Must be declared before DEFAULT_HEADERS: static initializers run in source order, and
         * getDefaultHeaders() reads this field, which would still be null if the order were
         * reversed, so no User-Agent would be added.
         */
        public static final String DEFAULT_USER_AGENT = getSanitizedUserAgent();
        public static final Map<String, List<HeaderValue>> DEFAULT_HEADERS = getDefaultHeaders();

        public Map<String, List<HeaderValue>> headers = DEFAULT_HEADERS;

        private static Map<String, List<HeaderValue>> getDefaultHeaders() {
            Map<String, List<HeaderValue>> headers = new HashMap<>(2);
            // An empty or absent agent adds no header, leaving the default map empty.
            if (!TextUtils.isEmpty(DEFAULT_USER_AGENT)) {
                headers.put("User-Agent", Collections.singletonList((HeaderValue) new StringHeader(DEFAULT_USER_AGENT)));
            }
            return Collections.unmodifiableMap(headers);
        }

        private static String getSanitizedUserAgent() {
            String defaultUserAgent = System.getProperty("http.agent");
            if (!TextUtils.isEmpty(defaultUserAgent)) {
                int length = defaultUserAgent.length();
                StringBuilder sb = new StringBuilder(defaultUserAgent.length());
                for (int i = 0; i < length; i++) {
                    char c = defaultUserAgent.charAt(i);
                    // Control characters (except tab) and non-ASCII characters are replaced
                    if ((c <= 31 && c != '\t') || c >= 127) {
                        sb.append('?');
                    } else {
                        sb.append(c);
                    }
                }
                defaultUserAgent = sb.toString();
            }
            return defaultUserAgent;
        }
    }

    public static final class StringHeader implements HeaderValue {
        public final String value;

        public StringHeader(String value) {
            this.value = value;
        }

        @Override
        public String getValue() {
            return this.value;
        }

        /**
         * Compares by text only, which is consistent with hashCode() below.
         */
        public boolean equals(Object o) {
            if (o instanceof StringHeader) {
                return this.value.equals(((StringHeader) o).value);
            }
            return false;
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            StringBuilder sb = CommonUtils2.newBuilderString("StringHeaderFactory{value='");
            sb.append(this.value);
            sb.append('\'');
            sb.append('}');
            return sb.toString();
        }
    }

    public LazyHeaders(Map<String, List<HeaderValue>> headers) {
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override
    public Map<String, String> getHeaders() {
        // Double-checked locking: the unlocked read skips the lock once the cache is set, and the
        // re-read inside the lock keeps two racing threads from both building it.
        if (this.cachedHeaders == null) {
            synchronized (this) {
                Map<String, String> result = this.cachedHeaders;
                if (result == null) {
                    result = Collections.unmodifiableMap(buildHeaders());
                    this.cachedHeaders = result;
                }
            }
        }
        return this.cachedHeaders;
    }

    /**
     * Joins each header's values with commas, for example two values "a" and "b" become "a,b".
     * Empty values are skipped, and a header whose joined text is empty is left out of the result.
     */
    public final Map<String, String> buildHeaders() {
        Map<String, String> combinedHeaders = new HashMap<>();
        for (Map.Entry<String, List<HeaderValue>> headerEntry : this.headers.entrySet()) {
            List<HeaderValue> headerValues = headerEntry.getValue();
            StringBuilder sb = new StringBuilder();
            int size = headerValues.size();
            for (int i = 0; i < size; i++) {
                String value = headerValues.get(i).getValue();
                if (!TextUtils.isEmpty(value)) {
                    sb.append(value);
                    // The separator is decided by position in the list, not by whether a later
                    // value is non-empty.
                    if (i != headerValues.size() - 1) {
                        sb.append(',');
                    }
                }
            }
            String value2 = sb.toString();
            if (!TextUtils.isEmpty(value2)) {
                combinedHeaders.put(headerEntry.getKey(), value2);
            }
        }
        return combinedHeaders;
    }

    public boolean equals(Object o) {
        if (o instanceof LazyHeaders) {
            return this.headers.equals(((LazyHeaders) o).headers);
        }
        return false;
    }

    public int hashCode() {
        return this.headers.hashCode();
    }

    public String toString() {
        StringBuilder sb = CommonUtils2.newBuilderString("LazyHeaders{headers=");
        sb.append(this.headers);
        sb.append('}');
        return sb.toString();
    }
}
