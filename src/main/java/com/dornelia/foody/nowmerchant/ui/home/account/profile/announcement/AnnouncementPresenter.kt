/*
 * Presenter for the shop announcement screen. It carries cached data, an announcement task, an
 * announcement store and an analytics listener for a StatusTextView view, and defines no methods
 * of its own.
 */
package com.dornelia.foody.nowmerchant.ui.home.account.profile.announcement

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import unnamed.DataCache
import unnamed.PromotionCountSource
import unnamed.StatusTextView
import unnamed.SubmitUseCase
import unnamed.WalletActionListener

class AnnouncementPresenter(callback: StatusTextView) :
    BasePresenter<StatusTextView>(callback) {
    @Inject lateinit var dataCache: DataCache

    @Inject lateinit var announcementTask: PromotionCountSource

    @Inject lateinit var announcementCache: SubmitUseCase

    @Inject lateinit var analyticsHelper: WalletActionListener
}
