/*
 * Runs home-screen background tasks. checkMigrationStatus asks for the restaurant's migration
 * status unless an earlier "confirmed" reply is already recorded in AppState.timeCache.
 * MigrationStatusCallback writes that record and forwards every status to the view.
 * subscribeTopics passes topic names to the lazily created topic task and, when data arrives,
 * resets the loaded flag in dataCache. All collaborators are lateinit fields that must be assigned
 * before these methods are called.
 */
package com.dornelia.foody.nowmerchant.ui.home

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.ActionUseCase
import unnamed.AppState
import unnamed.AutoPrintManager
import unnamed.BaseSubscriber
import unnamed.DataCache
import unnamed.EntityDao
import unnamed.ErrorResponse
import unnamed.FcmTokenUseCase
import unnamed.FcmTopicUseCase
import unnamed.IgnorePrepTimeSuggestionTask
import unnamed.MigrationReply
import dagger.Lazy
import unnamed.RestaurantDetailLoader
import unnamed.ShopCallbacks
import unnamed.StaffSourceProvider
import unnamed.UserPermissionUseCase
import unnamed.WalletActionListener

class HomePresenter(callback: ShopCallbacks) : BasePresenter<ShopCallbacks>(callback) {

    lateinit var dataCache: DataCache

    lateinit var registerDeviceTask: Lazy<FcmTokenUseCase>

    lateinit var subscribeTopicTask: Lazy<FcmTopicUseCase>

    lateinit var getUserPermissionTask: UserPermissionUseCase

    lateinit var restaurantInfoTask: RestaurantDetailLoader

    lateinit var dataBaseManager: EntityDao

    lateinit var analyticsHelper: WalletActionListener

    lateinit var autoPrintManager: AutoPrintManager

    lateinit var openingHoursTask: ActionUseCase

    internal lateinit var migrationStatusTask: StaffSourceProvider

    lateinit var ignoreSuggestPrepTimeTask: IgnorePrepTimeSuggestionTask


    fun checkMigrationStatus() {

        val id = dataCache.getRestaurantId()

        // The cache is keyed by restaurant id, so a confirmed restaurant with id 42 skips the
        // request on later calls, while another id is still checked.
        if (AppState.timeCache[id] == true)
            return

        // The id is captured now, so the reply is recorded under the restaurant that was current
        // when the request started.
        subscribeTask(migrationStatusTask, MigrationStatusCallback(id, this))
    }

    fun subscribeTopics(listTopic: List<String>) {
        // dagger.Lazy returns the same instance on each get(), so the topics set here belong to
        // the task that is subscribed next.
        subscribeTopicTask.get().setTopics(listTopic)

        subscribeTask(subscribeTopicTask.get(), object : BaseSubscriber<Any?>() {
            override fun onData(data: Any?) {
                data as ErrorResponse
                // Any reply clears the loaded flag in dataCache.
                dataCache.setLoaded(false)
            }

            override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
                return true
            }
        })
    }

    /**
     * Nested rather than inner, so it reaches the view only through the presenter passed in.
     */
    class MigrationStatusCallback(private val restaurantId: Long, private val presenter: HomePresenter) :
        BaseSubscriber<Any?>() {

        override fun onData(data: Any?) {
            data as MigrationReply.Data

            // Only the exact string "confirmed" is cached; any status, including "confirmed", is
            // still passed to onMessage.
            if (data.status == "confirmed") {
                AppState.timeCache[restaurantId] = true
            }

            presenter.view.onMessage(data.status)
        }

        override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
            return true
        }

    }
}
