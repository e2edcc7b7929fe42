/*
 * Fetches the user's permission for the cached restaurant and reports success to a
 * JoinCollectionListener. The cache and the use case are injected from the user component, and
 * fetchUserPermission runs the whole flow: show loading, pass the restaurant id to the use case,
 * subscribe, then call onCollectionJoined when data arrives.
 */
package com.dornelia.foody.nowmerchant.utils.userpermission

import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.BaseSubscriber
import unnamed.DataCache
import unnamed.JoinCollectionListener
import unnamed.UserPermissionUseCase
import javax.inject.Inject

class UserPermissionPresenter(callback: JoinCollectionListener) : BasePresenter<JoinCollectionListener>(callback) {
    private val callback: JoinCollectionListener = callback

    @Inject
    lateinit var dataCache: DataCache

    @Inject
    lateinit var getUserPermissionTask: UserPermissionUseCase

    init {
        // Injection runs in init, so both lateinit fields are set before fetchUserPermission can
        // be called.
        FoodyApp.AppAccessor.getInstance().userComponent.inject(this)
    }

    fun fetchUserPermission() {
        callback.showLoading()
        val rId = dataCache.getRestaurantId()
        // An id of zero or below skips the request and only hides loading, so this branch never
        // reaches onCollectionJoined.
        if (rId > 0) {
            getUserPermissionTask.restaurantId = rId
            subscribeTask(getUserPermissionTask, object : BaseSubscriber<Any?>() {
                // Loading is hidden on any loading change the subscriber reports, whatever the
                // flag's value.
                override fun setLoading(loading: Boolean) {
                    callback.hideLoading2()
                }

                override fun onData(data: Any?) {
                    (data as Number).toLong()
                    callback.onCollectionJoined()
                }

            })
        } else {
            callback.hideLoading2()
        }
    }

}
