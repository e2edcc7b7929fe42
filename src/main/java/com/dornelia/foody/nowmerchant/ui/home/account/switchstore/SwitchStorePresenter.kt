/*
 * Loads the user's restaurants for the store-switch screen. It keeps sorted in-memory lists of
 * stores and also saves the fetched restaurants to the local database. loadRestaurants runs the
 * fetch task. The mapping step fills and sorts the lists first. The subscriber then writes the
 * restaurants to the database with the current user ID and passes the saved result through a sort
 * mapper to a save handler. Several injected tasks and the lazy logout handler are held for the
 * view and for helper classes that receive this presenter.
 */
package com.dornelia.foody.nowmerchant.ui.home.account.switchstore

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.utils.LogoutEventHandler
import java.text.Collator
import javax.inject.Inject
import unnamed.AutoPrintManager
import unnamed.BaseSubscriber
import unnamed.DataCache
import unnamed.DataFetchUseCase
import unnamed.DeleteByIdUseCase
import unnamed.EntityDao
import unnamed.ErrorResponse
import unnamed.SwitchStoreView
import unnamed.RepositoryPageSource
import unnamed.RestaurantInfo
import unnamed.RestaurantListResponse
import unnamed.RestaurantSaveHandler
import unnamed.StoreNameComparator
import unnamed.SwitchStoreSortMapper
import unnamed.UnsubscribeTopicUseCase
import unnamed.UserPermissionUseCase
import unnamed.createLazy

class SwitchStorePresenter(callback: SwitchStoreView) : BasePresenter<SwitchStoreView>(
    callback
) {

    @Inject
    lateinit var dataCache: DataCache

    @Inject
    lateinit var mSwitchStoreSelectStoreTask: DeleteByIdUseCase

    @Inject
    lateinit var mGetRestaurantTask: DataFetchUseCase

    @Inject
    lateinit var mDatabaseManager: EntityDao

    @Inject
    lateinit var mUnsubscribeTopicTask: UnsubscribeTopicUseCase

    @Inject
    lateinit var mGetUserPermissionTask: UserPermissionUseCase

    @Inject
    lateinit var mGetGlobalSettingTask: RepositoryPageSource

    @Inject
    lateinit var autoPrintManager: AutoPrintManager

    /**
     * All three lists are created once and refilled in place, so references held elsewhere stay
     * valid.
     */
    val allStores: MutableList<RestaurantInfo> = ArrayList()
    val sortedStores: MutableList<RestaurantInfo> = ArrayList()
    val sortedBlockedStores: MutableList<RestaurantInfo> = ArrayList()

    val collator: Collator = Collator.getInstance()
    /**
     * The comparator receives this presenter, and both sorted lists in loadRestaurants are sorted
     * with it.
     */
    val storeComparator: Comparator<RestaurantInfo> = StoreNameComparator(this)
    /**
     * The logout handler is built only on first access.
     */
    val logoutEventHandler: Lazy<LogoutEventHandler> = createLazy {
        LogoutEventHandler()
    }

    /**
     * The JvmName gives this getter a different JVM name, so it does not clash with the explicit
     * getRestaurantId() method below; both read the data cache.
     */
    @get:JvmName("restaurantIdValue")
    val restaurantId: Long
        get() = dataCache.getRestaurantId()

    fun getRestaurantId(): Long {
        return dataCache.getRestaurantId()
    }

    /**
     * It refreshes the view first, then subscribes to the restaurant fetch. The mapping lambda
     * runs on each response before onData.
     */
    fun loadRestaurants() {
        view.refreshView()
        subscribeMappedTask(
            mGetRestaurantTask,
            object : BaseSubscriber<Any>() {

                override fun setLoading(loading: Boolean) {
                    // The loading flag is ignored, so the same view call is made whether loading
                    // starts or stops.
                    view.hideLoading2()
                }

                // It dismisses the prompt and returns false, so the error is not marked as handled
                // here.
                override fun shouldHandleError(error: ErrorResponse): Boolean {
                    view.dismissPrompt()
                    return false
                }

                override fun onData(response: Any?) {
                    (response as RestaurantListResponse).run {
                        // The save is added as a disposable of this presenter, so it is tracked
                        // with the presenter's other subscriptions.
                        addDisposable(
                            mDatabaseManager.saveRestaurants(
                                this@run.restaurants,
                                dataCache.getUserId()
                            )
                                .map(SwitchStoreSortMapper(this@SwitchStorePresenter))
                                .subscribe(RestaurantSaveHandler(this@SwitchStorePresenter))
                        )
                    }
                }
            },
            { response ->
                // Fills the sorted lists before the response reaches the subscriber
                (response as RestaurantListResponse).also { listResponse ->
                    sortedStores.run {
                        // Clearing first makes a repeated load replace the list instead of
                        // appending duplicates.
                        clear()
                        // This list is filled from banRestaurants, despite its name.
                        addAll(listResponse.banRestaurants.sortedWith(storeComparator))
                    }
                    sortedBlockedStores.run {
                        clear()
                        // The map marks each pending restaurant as loading on the original objects
                        // and then returns those same objects.
                        val list = listResponse.pendingRestaurants.map { restaurantInfo ->
                            restaurantInfo.isLoading = true
                            restaurantInfo
                        }
                        // For example, two pending stores come back flagged as loading and ordered
                        // by storeComparator.
                        addAll(list.sortedWith(storeComparator))
                    }
                }

            }
        )
    }

    /**
     * It returns true only when all three lists are empty; a single pending store makes it false.
     */
    fun isStoreListEmpty(): Boolean {
        return allStores.isEmpty() && sortedStores.isEmpty() && sortedBlockedStores.isEmpty()
    }
}
