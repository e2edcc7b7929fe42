/*
 * Routes events to handlers registered per event class, each handler paired with the executor it
 * runs on. Registration is synchronized on the bus. Events published before enablePublishing wait
 * in pendingEvents. Once enablePublishing sets that queue to null, the waiting events are replayed
 * and later events go straight to their handlers.
 */
package unnamed;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class EventBus implements Subscriber, Publisher {
  public final Map<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>> listenersByType =
      new HashMap<>();
  public Queue<Event<?>> pendingEvents = new ArrayDeque<>();
  public final Executor executor;

  public EventBus(Executor executor) {
    this.executor = executor;
  }

  @Override
  public <T> void subscribe(Class<T> type, EventHandler<? super T> handler) {
    subscribe(type, executor, handler);
  }

  @Override
  public synchronized <T> void subscribe(
      Class<T> type, Executor executor, EventHandler<? super T> handler) {
    Objects.requireNonNull(type);
    Objects.requireNonNull(handler);
    Objects.requireNonNull(executor);

    if (!listenersByType.containsKey(type)) {
      listenersByType.put(type, new ConcurrentHashMap<>());
    }
    // Subscribing the same handler twice for one type only replaces its executor, so it still runs
    // once per event.
    listenersByType.get(type).put((EventHandler<Object>) handler, executor);
  }

  @Override
  public synchronized <T> void unsubscribe(Class<T> type, EventHandler<? super T> handler) {
    Objects.requireNonNull(type);
    Objects.requireNonNull(handler);
    ConcurrentHashMap<EventHandler<Object>, Executor> handlers = listenersByType.get(type);
    if (handlers == null) {
      return;
    }
    handlers.remove(handler);
    if (handlers.isEmpty()) {
      listenersByType.remove(type);
    }
  }

  /**
   * Events published before {@link #enablePublishing()} wait in the pending queue.
   */
  @Override
  public void publish(Event<?> event) {
    Objects.requireNonNull(event);
    synchronized (this) {
      // The null check and the enqueue hold the same lock as the swap in enablePublishing, so each
      // event is either queued before the swap or dispatched after it.
      if (pendingEvents != null) {
        pendingEvents.add(event);
        return;
      }
    }
    // The lookup matches the event's exact getType(). Each handler is handed to its executor, so
    // handling may finish after publish returns.
    for (Map.Entry<EventHandler<Object>, Executor> entry : handlersOf(event)) {
      entry.getValue().execute(() -> entry.getKey().handle((Event<Object>) event));
    }
  }

  public void enablePublishing() {
    Queue<Event<?>> events;
    synchronized (this) {
      events = pendingEvents;
      pendingEvents = null;
    }
    // Only the first call finds a queue to replay. The replay keeps queue order and goes through
    // publish, which now dispatches directly.
    if (events != null) {
      for (Event<?> event : events) {
        publish(event);
      }
    }
  }

  private synchronized java.util.Set<Map.Entry<EventHandler<Object>, Executor>> handlersOf(Event<?> event) {
    ConcurrentHashMap<EventHandler<Object>, Executor> handlers = listenersByType.get(event.getType());
    // The live entry set of the concurrent map is returned, so dispatch iterates outside the lock
    // without failing on a concurrent subscribe or unsubscribe.
    return handlers == null ? java.util.Collections.emptySet() : handlers.entrySet();
  }
}
