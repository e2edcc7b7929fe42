/*
 * Presenter for phone login. It keeps the logged-in profile as UI state, can write that profile to
 * the data cache, and gets lazily created login and phone verification tasks injected.
 */
package com.dornelia.foody.nowmerchant.ui.login.phone

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.DataCache
import unnamed.LoginByPhoneUseCase
import unnamed.PhoneLoginView
import dagger.Lazy
import unnamed.VerifyPhoneUseCase
import unnamed.UserProfile
import javax.inject.Inject

class PhoneLoginPresenter(callback: PhoneLoginView) : BasePresenter<PhoneLoginView>(callback) {
    //ui state
    var loginInfo: UserProfile? = null

    /**
     * Does nothing while loginInfo is null; otherwise dataCache must already be injected.
     */
    fun saveLoginInfo() {
        if (loginInfo == null)
            return

        //save login info
        dataCache.saveUser(loginInfo!!)
    }

    //domain
    @Inject
    lateinit var socialLoginTask: Lazy<LoginByPhoneUseCase>

    @Inject
    lateinit var verifyPhoneTask: Lazy<VerifyPhoneUseCase>

    //data
    @Inject
    lateinit var dataCache: DataCache
}
