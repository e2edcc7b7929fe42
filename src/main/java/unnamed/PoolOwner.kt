package unnamed

/**
 * A small pool of reusable objects of one class, at most maxSize of them kept. acquire hands out a
 * kept object or a new one; release resets an object and keeps it for the next acquire.
 */
class PoolOwner(private val type: Class<out PoolableBase>, private val maxSize: Int) {

    private val free = ArrayDeque<PoolableBase>()

    @Synchronized
    fun acquire(requested: Class<out PoolableBase>): PoolableBase {
        require(requested == type) { "pool of ${type.name} asked for ${requested.name}" }
        return free.removeFirstOrNull() ?: type.getDeclaredConstructor().newInstance()
    }

    @Synchronized
    fun release(item: PoolableBase) {
        item.reset()
        if (free.size < maxSize && free.none { it === item }) {
            free.addLast(item)
        }
    }

    abstract class PoolableBase {
        abstract fun reset()
    }
}
