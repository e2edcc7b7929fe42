/*
 * Reuses items through a first-in, first-out queue. obtain takes the oldest pooled item or builds
 * a new one with create. recycle keeps at most 20 items and lets extra ones go.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

public abstract class ObjectPool<T extends PoolItem> {
    public final Queue<T> queue;

    public ObjectPool() {
        // Reading the table makes sure Utils is initialized first
        char[] charTable = Utils.CHAR_TABLE;
        queue = new ArrayDeque<>(20);
    }

    @SuppressWarnings("unchecked")
    public T obtain() {
        // poll returns null when the queue is empty, which sends the request to create.
        T item = queue.poll();
        if (item == null) item = create();
        return item;
    }

    public void recycle(T item) {
        if (queue.size() < 20) {
            queue.offer(item);
        }
    }

    public abstract T create();
}
