/*
 * A Future that can take listeners, each paired with the executor it should run on.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutableFuture<V> extends Future<V> {
  void addListener(Runnable runnable, Executor executor);
}
