/*
 * Base event that carries an integer topic fixed at construction. It is open so that subclasses
 * can add their own fields.
 */
package unnamed

open class BaseEvent(val topic: Int)
