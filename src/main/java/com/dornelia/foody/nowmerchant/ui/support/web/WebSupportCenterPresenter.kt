/*
 * Presenter for WebSupportCenterView that only holds two late-injected collaborators; each must be
 * assigned before use, or access throws.
 */
package com.dornelia.foody.nowmerchant.ui.support.web

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.WebSupportCenterView
import unnamed.FillTokenUseCase
import unnamed.HelpCenterDataTask

class WebSupportCenterPresenter(callback: WebSupportCenterView) :
    BasePresenter<WebSupportCenterView>(callback) {

    lateinit var navigator: HelpCenterDataTask

    lateinit var analytics: FillTokenUseCase

}
