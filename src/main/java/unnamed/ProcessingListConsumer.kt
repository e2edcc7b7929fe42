/*
 * Hands the emitted value to the presenter's view as a List<OrderNumberItem> through an unchecked
 * cast, with the flag false.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.newhome.order.processing.ProcessingListPresenter

class ProcessingListConsumer(private val presenter: ProcessingListPresenter) : ThrowingConsumer<Any> {
    override fun accept(obj: Any?) {
        presenter.view.showDishPage(obj as List<OrderNumberItem>, false)
    }
}
