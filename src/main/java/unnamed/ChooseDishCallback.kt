/*
 * Subscriber that hides the presenter's loading view on any loading change and passes the received
 * list to DishListView.showDishList.
 */
package unnamed

import com.dornelia.foody.nowmerchant.menu.ui.choosedish.ChooseDishPresenter

class ChooseDishCallback(val presenter: ChooseDishPresenter) : BaseSubscriber<Any>() {
  public override fun setLoading(loading: Boolean) {
    presenter.view.hideLoading2()
  }

  override fun onData(data: Any?) {
    val dishList = data as List<DishItem>
    (presenter.view as DishListView).showDishList(dishList)
  }
}
