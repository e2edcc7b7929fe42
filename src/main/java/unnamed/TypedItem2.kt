/*
 * Base for list items that carry an integer type set once at construction.
 */
package unnamed

abstract class TypedItem2 {
  val type: Int

  constructor(type: Int) {
    this.type = type
  }
}
