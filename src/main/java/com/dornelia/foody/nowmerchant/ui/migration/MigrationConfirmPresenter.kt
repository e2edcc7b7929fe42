/*
 * Drives the migration confirmation screen by fetching the migration status and the user's staff
 * role through injected tasks and passing the results to the RoleView. Each load first calls
 * view.refreshView, then subscribes a task whose loading callback calls hideLoading2 and whose
 * data callback casts the result and updates the view. A confirmed status is also recorded in
 * AppState.timeCache under the logged-in user id. Event tracking is forwarded to analyticsHelper.
 */
package com.dornelia.foody.nowmerchant.ui.migration

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.model.UserRoleType
import javax.inject.Inject
import unnamed.BaseSubscriber
import unnamed.DataCache
import unnamed.GetBooleanUseCase
import unnamed.GetUserRoleParam
import unnamed.MigrationReply
import unnamed.ReplyResponse11
import unnamed.RoleView
import unnamed.StaffSourceProvider
import unnamed.UserListSource
import unnamed.WalletActionListener
import unnamed.AppState

class MigrationConfirmPresenter(callback: RoleView) : BasePresenter<RoleView>(callback) {
    @Inject
    lateinit var dataCache: DataCache

    @Inject
    internal lateinit var migrationStatusTask: StaffSourceProvider

    @Inject
    lateinit var agreeMigrationTask: GetBooleanUseCase

    @Inject
    lateinit var getUserRoleTask: UserListSource

    @Inject
    lateinit var analyticsHelper: WalletActionListener

    fun checkMigrationStatus() {
        // The id is read before subscribing, so a confirmation is recorded for the user who was
        // logged in when the check began.
        val userId = dataCache.loggedUserId
        view.refreshView()
        subscribeTask(migrationStatusTask, object : BaseSubscriber<Any?>() {
            override fun setLoading(loading: Boolean) {
                // hideLoading2 runs on every loading change, whether loading is true or false.
                view.hideLoading2()
            }

            override fun onData(data: Any?) {
                // The cast throws if the task emits any other type.
                val reply = data as MigrationReply.Data
                if (reply.status == "confirmed") {
                    AppState.timeCache[userId] = true
                }
                view.showOptionSelected(reply)
            }
        })
    }

    fun loadUserRole() {
        view.refreshView()
        // The param is set before subscribing so that this run uses the current restaurant id.
        getUserRoleTask.param = GetUserRoleParam(dataCache.restaurantId)
        subscribeTask(getUserRoleTask, object : BaseSubscriber<Any?>() {
            override fun setLoading(loading: Boolean) {
                view.hideLoading2()

            }

            override fun onData(data: Any?) {
                val response = data as ReplyResponse11
                val reply: UserRoleType? = response.replyStaff?.let {
                    // The staff role number is used as an enum ordinal, so 0 maps to the first
                    // UserRoleType constant, and a number outside the enum's range throws.
                    return@let UserRoleType.values()[it.getStaffRole()]
                }
                // A response with no staff entry falls back to GUEST.
                view.showUserRole(reply ?: UserRoleType.GUEST)
            }
        })
    }

    fun trackEvent(event: String) {
        analyticsHelper.onCancel(event)
    }
}
