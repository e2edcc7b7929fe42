/*
 * Abstract base item whose int view type is fixed at construction.
 */
package unnamed

abstract class TypedItem4(val viewType: Int)
