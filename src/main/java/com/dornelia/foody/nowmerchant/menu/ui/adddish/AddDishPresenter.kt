package com.dornelia.foody.nowmerchant.menu.ui.adddish

import com.dornelia.foody.nowmerchant.menu.data.dish.DishService
import com.dornelia.foody.nowmerchant.menu.ui.dish.DishPresenter
import unnamed.BaseSubscriber
import unnamed.CreateDishLoader
import unnamed.DishDetailUseCase
import unnamed.DishGuideLinkInfo
import unnamed.DishUriLoader
import unnamed.ErrorResponse
import unnamed.ErrorResult
import unnamed.EventBus2
import unnamed.GlobalSettingsStore
import unnamed.RepositoryPageSource
import unnamed.RestaurantListView2
import unnamed.TimeRangesResponse
import unnamed.WalletActionListener

/**
 * Presenter of the add/edit dish screen. Status changes and deletion come from DishPresenter; this
 * adds loading the dish, uploading its photo and saving it.
 */
class AddDishPresenter(callback: RestaurantListView2) : DishPresenter<RestaurantListView2>(callback) {

    lateinit var mSaveDishTask: CreateDishLoader

    lateinit var mUploadPhotoTask: DishUriLoader

    lateinit var dishDetailTask: DishDetailUseCase

    lateinit var getGlobalSettingTask: RepositoryPageSource

    lateinit var globalCache: GlobalSettingsStore

    lateinit var analyticsHelper: WalletActionListener

    /**
     * Set once the save of this screen has been reported.
     */
    var isSubmitting: Boolean = false

    /**
     * Photo guide links from the global settings, shown with the dish photo.
     */
    var attachedImages: MutableList<DishGuideLinkInfo> = ArrayList()

    fun loadDishDetail(dishId: Long) {
        view.refreshView()
        dishDetailTask.params = DishService.GetDishDetailParams(dishId)
        subscribeTask(dishDetailTask, object : BaseSubscriber<TimeRangesResponse>() {
            override fun setLoading(isLoading: Boolean) {
                view.hideLoading2()
            }

            override fun onData(dish: TimeRangesResponse) {
                view.showDetail(dish)
            }

            override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
                val resId = getErrorMessageResId(this@AddDishPresenter, errorResponse)
                EventBus2.post(ErrorResult(resId, ""))
                return resId != 0
            }
        })
    }
}
