/*
 * Component contract whose getCurrentLocation returns an AutoPrintManager.
 */
package unnamed

interface LocationProvider : AppComponent {
    fun getCurrentLocation() : AutoPrintManager
}
