/*
 * Pairs an integer type with a string value; a Byte type is widened to Int.
 */
package unnamed

class TypedValue2(val type: Int, val value: String) {
    constructor(type: Byte, value: String) : this(type.toInt(), value)
}
