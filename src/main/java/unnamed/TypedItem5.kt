/*
 * Abstract base for items that carry an integer view type.
 */
package unnamed

abstract class TypedItem5(val type: Int) {
}
