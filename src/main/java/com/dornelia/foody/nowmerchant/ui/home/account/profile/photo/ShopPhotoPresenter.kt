/*
 * Presenter for the shop photo screen. It holds an upload task, cached data and a photo helper for
 * a ShopPhotoView view, and defines no methods.
 */
package com.dornelia.foody.nowmerchant.ui.home.account.profile.photo

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import unnamed.DataCache
import unnamed.RepositoryPageSource
import unnamed.ShopPhotoView
import unnamed.UploadPhotoTask

class ShopPhotoPresenter(callback: ShopPhotoView) : BasePresenter<ShopPhotoView>(callback) {
    @Inject lateinit var photoTask: UploadPhotoTask

    @Inject lateinit var dataCache: DataCache

    @Inject lateinit var photoHelper: RepositoryPageSource
}
