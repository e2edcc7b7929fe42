/*
 * Declares two callbacks, one for a primary and one for a secondary action.
 */
package unnamed

interface ActionCallbacks2 {
    fun onPrimaryAction()
    fun onSecondaryAction()
}
