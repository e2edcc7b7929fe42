/*
 * A BaseEvent built with type code 21 that carries an isForce flag.
 */
package unnamed

class ForceUpdateEvent(val isForce: Boolean) : BaseEvent(21)
