/*
 * View contract for printer actions: showing a dialog for a state byte and checking a named
 * permission.
 */
package unnamed

interface PrinterActionView : StatusView2 {
    fun showDialog(state: Byte)
    fun hasPermission(permission: String): Boolean
}
