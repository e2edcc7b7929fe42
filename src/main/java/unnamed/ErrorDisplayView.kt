/*
 * Adds showing a message string and finishing the view to the status view contract.
 */
package unnamed

interface ErrorDisplayView : StatusView2 {
    fun showMessage(message : String)

    fun finishView()
}
