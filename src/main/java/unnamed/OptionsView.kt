/*
 * View contract that adds a coded message and an empty state to StatusView2.
 */
package unnamed

interface OptionsView : StatusView2 {

    fun showMessage(code: String)

    fun showEmpty()
}
