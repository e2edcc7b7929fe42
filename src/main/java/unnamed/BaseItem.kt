/*
 * Abstract base giving each item a fixed Int viewType.
 */
package unnamed

abstract class BaseItem(val viewType: Int)
