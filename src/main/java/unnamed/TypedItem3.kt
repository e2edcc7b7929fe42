/*
 * Abstract base whose only state is a fixed view type.
 */
package unnamed

abstract class TypedItem3(val viewType: Int)
