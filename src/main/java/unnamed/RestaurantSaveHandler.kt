/*
 * Rx consumer that, on success, dismisses the switch store presenter's prompt.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.account.switchstore.SwitchStorePresenter

class RestaurantSaveHandler(private val presenter: SwitchStorePresenter) : ThrowingConsumer<Any?> {
    override fun accept(t: Any?) {
        // The cast accepts a list or null and throws for anything else, in which case the prompt
        // is not dismissed.
        t as List<*>?
        presenter.view.dismissPrompt()
    }

}
