package unnamed


import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class PrintOrderTask(private val printCached: PrinterSettings, private val dataCache: DataCache) : UseCase<Int>() {

    /**
     * Must be set before build() runs, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var mDetail: OrderDetail

    private val ready = AtomicBoolean(false)
    private var initial = true

    override fun build(): Observable<Int> {
        return Observable.just(mDetail).concatMap(PrintDispatchFunction(this))
    }

    fun printOrderDetail2(detail: OrderDetail, wide: Boolean): Observable<Int> {
        PrintManager.getInstance().isWideMode = false
        return Observable
                .just(detail)
                .map(PrintOrderMapper(this, wide))
                .timeout(15000L, TimeUnit.MILLISECONDS)
                .take(1L)
                .onErrorReturn(ErrorFallbackMapper.e)
    }
}
