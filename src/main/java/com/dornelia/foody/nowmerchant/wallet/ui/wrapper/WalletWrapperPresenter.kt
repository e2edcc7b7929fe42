/*
 * Presenter for a StatusView2 that adds nothing to BasePresenter.
 */
package com.dornelia.foody.nowmerchant.wallet.ui.wrapper

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.StatusView2

class WalletWrapperPresenter(mCallback: StatusView2) : BasePresenter<StatusView2>(mCallback)
