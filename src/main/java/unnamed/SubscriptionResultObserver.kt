/*
 * Finds the presenter's restaurant matching targetId. It passes that restaurant's parking fee, the
 * order and the notify flag to the view. Loading is hidden on disposal.
 */
package unnamed

class SubscriptionResultObserver(val owner: CheckoutPresenter, val notifyUser: Boolean, val targetId: Long) :
    BaseCallback<Boolean?>() {
    override fun onNext(result: Boolean?) {
        val order = this.owner.order
        val restaurants = this.owner.restaurants
        var item: RestaurantInfo3? = null
        if (restaurants != null) {
            val iterator = restaurants.iterator()
            // Stops at the first match or at the end of the list; with no match or a null list,
            // the fee passed is null.
            while (true) {
                if (iterator.hasNext()) {
                    val it = iterator.next()
                    if (it.restaurantId != targetId) {
                        continue
                    }
                    item = it
                }
                break
            }
        }
        owner.view.onSubscriptionResult(order, item?.parkingFee, notifyUser)
    }

    override fun onDisposed(disposed: Boolean) {
        owner.view.hideLoading()
    }
}
