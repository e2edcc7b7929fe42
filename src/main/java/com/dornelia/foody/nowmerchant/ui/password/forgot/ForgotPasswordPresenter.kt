/*
 * Presenter for a ForgotPasswordView holding one lateinit use case, which must be assigned before
 * it is read.
 */
package com.dornelia.foody.nowmerchant.ui.password.forgot

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.ForgotPasswordUseCase
import unnamed.ForgotPasswordView

class ForgotPasswordPresenter(callback: ForgotPasswordView) : BasePresenter<ForgotPasswordView>(callback) {

    lateinit var forgotPasswordTask: ForgotPasswordUseCase
}
