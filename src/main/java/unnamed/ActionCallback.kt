/*
 * Single-method callback interface that signals an action to its implementer with no arguments.
 */
package unnamed

interface ActionCallback {
    fun onAction()
}
