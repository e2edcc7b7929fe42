/*
 * Holds one analytics event as a name, a timestamp and a parameter map. The constructor copies the
 * caller's params into its own HashMap, so later changes to the caller's map do not reach the
 * event, and clone makes a further copy. equals and hashCode both use all three fields, so events
 * with the same name, timestamp and params are equal and hash alike.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * An analytics event with a name, a timestamp and parameters.
 */
public final class AnalyticsEvent {

    /**
     * Not final, unlike the other fields; equals and hashCode read it, so changing it while the
     * event sits in a hash-based collection changes its hash there.
     */
    public String name;
    /**
     * Time when the event happened.
     */
    public final long timestamp;
    /**
     * Holds param values.
     */
    public final Map<String, Object> params;

    public AnalyticsEvent(String name, long timestamp, Map<String, Object> params) {
        this.name = name;
        this.timestamp = timestamp;
        // A null params argument leaves an empty map instead of null, so equals, hashCode and
        // toString can always read params.
        this.params = new HashMap<>();
        if (params != null) {
            this.params.putAll(params);
        }
    }

    /**
     * Clone event with new params object
     *
     * @return cloned event
     */
    @Override
    public final AnalyticsEvent clone() {
        // The constructor copies again, so the clone never shares a map with the original.
        final AnalyticsEvent copy = new AnalyticsEvent(this.name, this.timestamp, new HashMap<>(params));
        return copy;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof AnalyticsEvent)) {
            return false;
        } else {
            AnalyticsEvent event = (AnalyticsEvent) other;
            if (this.timestamp != event.timestamp) {
                return false;
            } else if (!this.name.equals(event.name)) {
                return false;
            } else {
                return this.params.equals(event.params);
            }
        }
    }

    public final int hashCode() {
        // Combines the fields with the usual multiplier 31; the long timestamp is folded to an int
        // by XOR of its high and low halves, e.g. 0x100000001 gives 0x100000000, which casts to 0.
        return ((this.name.hashCode() * 31 + (int) (this.timestamp ^ this.timestamp >>> 32))
                * 31 + this.params.hashCode());
    }

    public final String toString() {
        String valueOfName = this.name;
        long valueOfStamp = this.timestamp;
        String valueOfParams = String.valueOf(this.params);
        // The capacity estimate is the 35 characters of fixed text plus up to 20 for the long
        // timestamp; if it is short, StringBuilder grows by itself.
        return new StringBuilder(
                String.valueOf(valueOfName)
                        .length() + 55 + valueOfParams.length()).append("Event{name='")
                .append(valueOfName)
                .append("', timestamp=")
                .append(valueOfStamp)
                .append(", params=")
                .append(valueOfParams)
                .append('}')
                .toString();
    }
}
