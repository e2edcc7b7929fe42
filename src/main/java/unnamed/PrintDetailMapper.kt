/*
 * Rx mapping step that prints the first order of a list: it loads that detail and the reprint flag
 * into the worker's print task, then returns the task's Observable.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
import com.dornelia.foody.nowmerchant.print.PrintOrderWorker

class PrintDetailMapper(
    val worker: PrintOrderWorker,
    val reprint: Boolean
) : Function<List<OrderDetail>, Observable<out Int>> {
    override fun apply(retailOrders: List<OrderDetail>): Observable<out Int> {
        // first() throws NoSuchElementException on an empty list.
        val detail = retailOrders.first()
        worker.printOrderTask.mDetail = detail
        worker.printOrderTask.initial = reprint
        return worker.printOrderTask.execute()
    }
}
