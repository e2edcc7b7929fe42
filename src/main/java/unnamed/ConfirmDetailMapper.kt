/*
 * Acts as an RxJava Function. A true input sets the shared print manager's printer type to 4
 * before it calls printOrderDetail2 and returns that stream. A false input emits only 2.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
internal class ConfirmDetailMapper(private val owner: PrintOrderTask, private val detail: OrderDetail): Function<Boolean, Observable<Int>> {
    override fun apply(isReset: Boolean): Observable<Int> {
        return if (isReset) {
            PrintManager.getInstance().printerType = 4
            owner.printOrderDetail2(detail, owner.initial)
        } else Observable.just(2)
    }
}
