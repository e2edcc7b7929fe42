/*
 * Abstract base that holds an integer type and a byte group type, both fixed at construction.
 */
package unnamed

abstract class TypedGroup(val type: Int, val groupType: Byte)
