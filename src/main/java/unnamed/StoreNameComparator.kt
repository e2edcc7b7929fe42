/*
 * Orders RestaurantInfo items by name with the presenter's collator, comparing a null name as an
 * empty string.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.account.switchstore.SwitchStorePresenter

internal class StoreNameComparator(@JvmField val presenter: SwitchStorePresenter) : Comparator<RestaurantInfo> {
        override fun compare(o1: RestaurantInfo, o2: RestaurantInfo): Int {
            return presenter.collator.compare(o1.name ?: "", o2.name ?: "")
        }
    }
