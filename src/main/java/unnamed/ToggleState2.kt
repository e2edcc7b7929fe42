/*
 * Holds one mutable enabled flag, which starts as false.
 */
package unnamed

class ToggleState2 {
    var enabled: Boolean = false
}
