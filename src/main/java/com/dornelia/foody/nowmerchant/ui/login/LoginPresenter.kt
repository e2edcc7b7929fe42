package com.dornelia.foody.nowmerchant.ui.login

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import unnamed.AutoPrintManager
import unnamed.DataCache
import unnamed.FcmDeviceParamUseCase
import unnamed.LoginByPhoneUseCase
import unnamed.RepositoryPageSource
import unnamed.SelectRestaurantView

/**
 * Every field is lateinit, so reading one before injection throws
 * UninitializedPropertyAccessException.
 */
class LoginPresenter(callback: SelectRestaurantView) : BasePresenter<SelectRestaurantView>(callback) {

    @Inject
    lateinit var verifyTask: AutoPrintManager
    @Inject
    lateinit var registerTask: FcmDeviceParamUseCase
    @Inject
    lateinit var loginTask: LoginByPhoneUseCase
    @Inject
    lateinit var dataCache: DataCache
    @Inject
    lateinit var analyticsHelper: RepositoryPageSource
}
