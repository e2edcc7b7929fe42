/*
 * Adds enabling of saving to the status view and redeclares showError.
 */
package unnamed

interface StatusView3 : StatusView2 {
    fun setSaveEnabled(enable: Boolean)

    override fun showError()
}
