package com.dornelia.foody.nowmerchant.ui.login.phone

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.DataCache
import unnamed.LoginByPhoneUseCase
import unnamed.MenuView
import unnamed.Provider2
import unnamed.SmsUseCase
import unnamed.User
import javax.inject.Inject

class PhoneLoginPresenter(callback: MenuView) : BasePresenter<MenuView>(callback) {
    //ui state
    var loginInfo: User? = null

    /**
     * Does nothing until loginInfo is set; because it is a mutable property, the later read needs
     * !! instead of a smart cast.
     */
    fun saveLoginInfo() {
        if (loginInfo == null)
            return

        //save login info
        mDataCache.saveUser(loginInfo!!)
    }

    //domain
    @Inject
    lateinit var smsTask: Provider2<LoginByPhoneUseCase>

    @Inject
    lateinit var verifyTask: Provider2<SmsUseCase>

    //data
    @Inject
    lateinit var mDataCache: DataCache
}
