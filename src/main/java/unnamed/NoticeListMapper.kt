/*
 * Stores the incoming list as the presenter's notices and emits true. The cast throws if the value
 * is not an ArrayList.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class NoticeListMapper(private val owner: CheckoutPresenter) : Function<Any, Any> {

    override fun apply(noticeList: Any): Any {

        owner.notices = noticeList as ArrayList<Any>
        return Observable.just(true);
    }
}
