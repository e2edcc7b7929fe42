/*
 * Contract for a keyed session that records timestamped event names and can be reset.
 */
package unnamed;

public interface Session {

  void put(long timestamp, String eventName);

  void reset();

  String getKey();
}
