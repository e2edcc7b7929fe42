/*
 * Abstract base whose subclasses report a single integer count.
 */
package unnamed

abstract class ItemCounter{

    abstract fun count(): Int
}
