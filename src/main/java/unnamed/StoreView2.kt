/*
 * View contract for a store screen: a loading flag, promotions shown as stores, and a user
 * address.
 */
package unnamed

interface StoreView2 : StatusView2 {

    fun showLoading(isLoading:Boolean)

    fun showStores(data: List<Promotion>)

    fun showAddress(userProfile: UserProfile2)
}
