/*
 * Contract for a screen that can show a titled error, hide it, or show an empty state.
 */
package unnamed

interface ErrorView {

    fun showError(title: String, message: CharSequence)

    fun hideError()

    fun showEmpty()
}
