/*
 * Abstract base that holds an integer viewType fixed at construction.
 */
package unnamed

abstract class TypedItem9(@JvmField val viewType: Int) {
}
