package unnamed;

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
    subscribeOn(type, executor, handler);
  }

  @Override
  public synchronized <T> void subscribeOn(
      Class<T> type, Executor executor, EventHandler<? super T> handler) {
    Objects.requireNonNull(type);
    Objects.requireNonNull(handler);
    Objects.requireNonNull(executor);

    if (!listenersByType.containsKey(type)) {
      listenersByType.put(type, new ConcurrentHashMap<>());
    }
    listenersByType.get(type).put((EventHandler<Object>) handler, executor);
  }
}
