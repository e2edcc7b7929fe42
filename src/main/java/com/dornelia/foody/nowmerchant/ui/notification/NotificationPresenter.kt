/*
 * Declares a presenter for an ItemsListView that holds only injected collaborators (a
 * NotificationsUseCase, a DataCache and a WalletActionListener) and adds no behavior of its own.
 */
package com.dornelia.foody.nowmerchant.ui.notification

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import unnamed.DataCache
import unnamed.ItemsListView
import unnamed.NotificationsUseCase
import unnamed.WalletActionListener

class NotificationPresenter(callback: ItemsListView) : BasePresenter<ItemsListView>(callback) {
    @JvmField
    @Inject
    var notificationTask: NotificationsUseCase? = null

    @JvmField
    @Inject
    var dataCache: DataCache? = null

    @Inject
    lateinit var analyticsHelper: WalletActionListener
}
