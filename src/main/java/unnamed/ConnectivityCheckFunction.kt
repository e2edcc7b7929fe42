/*
 * Wraps a boolean check as an Rx function. True passes straight through. False calls
 * PrintManager.printAfterDelay with the configured Wi-Fi address and port, with a 3000 ms timeout,
 * and routes errors to FalseOnErrorMapper.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

class ConnectivityCheckFunction(
    private val timeout: PrintOrderTask
) : Function<Boolean, Observable<Boolean>> {
    override fun apply(t: Boolean): Observable<Boolean> {
        return if (!t) timeout.printerSettings.getWifiAddress().run {
            PrintManager.getInstance().printAfterDelay(this, timeout.printerSettings.getWifiPort())
                .timeout(3000L, TimeUnit.MILLISECONDS)
                .onErrorReturn(FalseOnErrorMapper)
        } else {
            Observable.just(true)
        }
    }
}
