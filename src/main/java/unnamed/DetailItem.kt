/*
 * Abstract base whose subclasses each supply a layoutId.
 */
package unnamed

abstract class DetailItem {
    abstract val layoutId: Int
}
