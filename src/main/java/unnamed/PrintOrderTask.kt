/*
 * Prints order details: build dispatches the stored mDetail through PrintDispatchFunction, and
 * printOrderDetail2 maps a given detail through PrintOrderMapper.
 */
package unnamed


import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class PrintOrderTask(val printerSettings: PrinterSettings, val dataCache: DataCache) : UseCase<Int>() {

    lateinit var mDetail: OrderDetail

    val ready = AtomicBoolean(false)
    var initial = true

    override fun build(): Observable<Int> {
        return Observable.just(mDetail).concatMap(PrintDispatchFunction(this))
    }

    /**
     * A timeout after 15 s, or any other error, is replaced by ErrorFallbackMapper's result, so
     * the stream ends with a single value.
     */
    fun printOrderDetail2(detail: OrderDetail, wide: Boolean): Observable<Int> {
        PrintManager.getInstance().wideMode = false
        return Observable
                .just(detail)
                .map(PrintOrderMapper(this, wide))
                .timeout(15000L, TimeUnit.MILLISECONDS)
                .take(1L)
                .onErrorReturn(ErrorFallbackMapper)
    }
}
