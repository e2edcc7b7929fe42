/*
 * Abstract base carrying an integer type, declared open so subclasses can override it.
 */
package unnamed

abstract class TypedItem6(open val type: Int)
