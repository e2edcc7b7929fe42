/*
 * Presenter for an ItemSelectionView callback that only holds four injected dependencies for its
 * view to use: the data cache, an FCM topic use case, an entity DAO and an unsubscribe-topic use
 * case.
 */
package com.dornelia.foody.nowmerchant.ui.home.account.soundsetting

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import unnamed.DataCache
import unnamed.EntityDao
import unnamed.ItemSelectionView
import unnamed.FcmTopicUseCase
import unnamed.UnsubscribeTopicUseCase

class SoundSettingPresenter(callback: ItemSelectionView) : BasePresenter<ItemSelectionView>(
    callback
) {

    @Inject
    lateinit var dataCache: DataCache
    @Inject
    lateinit var soundSettingTask: FcmTopicUseCase
    @Inject
    lateinit var databaseManager: EntityDao
    /**
     * The field name does not match its declared type, UnsubscribeTopicUseCase.
     */
    @Inject
    lateinit var preferenceStore: UnsubscribeTopicUseCase
}
