/*
 * Presenter for a LoginView that holds no logic of its own here; it only declares five fields
 * marked @Inject, which must be filled before anything uses them.
 */
package com.dornelia.foody.nowmerchant.ui.login

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import unnamed.AutoPrintManager
import unnamed.DataCache
import unnamed.FcmDeviceParamUseCase
import unnamed.LoginByPhoneUseCase
import unnamed.RepositoryPageSource
import unnamed.LoginView

class LoginPresenter(callback: LoginView) : BasePresenter<LoginView>(callback) {

    @Inject
    lateinit var autoPrintManager: AutoPrintManager
    @Inject
    lateinit var unregisterDeviceTask: FcmDeviceParamUseCase
    @Inject
    lateinit var socialLoginTask: LoginByPhoneUseCase
    @Inject
    lateinit var dataCache: DataCache
    @Inject
    lateinit var globalSettingTask: RepositoryPageSource
}
