/*
 * Only holds three lateinit dependencies for a JoinPromotionView screen. Each must be assigned
 * before it is read, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.dornelia.foody.nowmerchant.ui.home.promotion.collection.list

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.DataCache
import unnamed.InvitationListUseCase
import unnamed.JoinPromotionView
import unnamed.WalletActionListener

class CollectionListPresenter(callback: JoinPromotionView) : BasePresenter<JoinPromotionView>(callback) {

    lateinit var collectionTask: InvitationListUseCase

    lateinit var dataCache: DataCache

    lateinit var analyticsHelper: WalletActionListener

}
