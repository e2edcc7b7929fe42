/*
 * Maps a confirmation result to the next print step. True sets the print manager's printer type to
 * 4 and continues with printOrderDetail2 for the held detail, while false emits 2 and skips
 * printing.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class ConfirmThenProceedMapper(
    private val owner: PrintOrderTask,
    private val detail: OrderDetail
) : Function<Boolean, Observable<Int>> {

    override fun apply(confirmed: Boolean): Observable<Int> {
        if (confirmed) {
            PrintManager.getInstance().printerType = 4
            return owner.printOrderDetail2(detail, owner.initial)
        }
        return Observable.just(2)
    }
}
