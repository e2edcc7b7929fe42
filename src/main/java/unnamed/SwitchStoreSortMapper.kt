/*
 * RxJava function that replaces the presenter's store list with a sorted copy of the incoming
 * merchants.
 */
package unnamed


import io.reactivex.functions.Function
import com.dornelia.foody.nowmerchant.ui.home.account.switchstore.SwitchStorePresenter

class SwitchStoreSortMapper(private val mPresenter: SwitchStorePresenter) :
    Function<MutableList<RestaurantInfo>, MutableList<RestaurantInfo>> {
    override fun apply(merchants: MutableList<RestaurantInfo>): MutableList<RestaurantInfo> {
        // The input list is left unchanged, since sortedWith builds a new list.
        mPresenter.allStores.clear()
        mPresenter.allStores.addAll(merchants.sortedWith(mPresenter.storeComparator))
        // Returns the presenter's own list instance, so downstream code and the presenter share
        // one list.
        return mPresenter.allStores
    }
}
