package unnamed;

/**
 * A minimal queue interface.
 */
public interface ThrowingQueue<T> {
  /** Add the value to the queue. Returns true if the value was accepted, false otherwise. */
  boolean offer(T value);

  /**
   * Removes the next value or {@code null} if empty.
   */
  T poll() throws Exception;

  /**
   * Returns true if the queue is empty.
   *
   */
  boolean isEmpty();

  /**
   * Remove the current queue values.
   *
   */
  void clear();
}
