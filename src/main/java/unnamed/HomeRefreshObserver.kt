/*
 * Closes the home view when the received value is numerically zero; a null or non-numeric value
 * throws on the cast.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.HomePresenter

class HomeRefreshObserver(val presenter: HomePresenter) : BaseSubscriber<Any?>() {

  override fun onData(param: Any?) {
    if ((param as Number).toLong() == 0L) {
      presenter.view.onClose()
    }
  }

}
