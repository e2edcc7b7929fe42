/*
 * View contract adding progress, error, print-success and close callbacks to StatusView2.
 */
package unnamed

interface OrderView2 : StatusView2 {
    fun showProgress()
    fun showError3()
    fun hideProgress()
    fun onPrintSuccess()
    fun close()
}
