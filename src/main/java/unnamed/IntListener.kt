/*
 * Callback contract delivering one integer level value through onLevel.
 */
package unnamed

interface IntListener {
    fun onLevel(level: Int)
}
