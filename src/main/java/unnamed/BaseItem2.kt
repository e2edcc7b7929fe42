/*
 * Abstract base for items that each carry an integer type, fixed once when the item is
 * constructed.
 */
package unnamed

abstract class BaseItem2 constructor(val type: Int)
