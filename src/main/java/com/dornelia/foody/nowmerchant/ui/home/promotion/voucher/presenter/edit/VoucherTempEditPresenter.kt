/*
 * Presenter for a WithdrawView that declares fields marked for injection and builds its own
 * VoucherTemplatePresenter on the same view object.
 */
package com.dornelia.foody.nowmerchant.ui.home.promotion.voucher.presenter.edit

import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.ui.home.promotion.voucher.presenter.VoucherTemplatePresenter
import javax.inject.Inject
import unnamed.DataCache
import unnamed.FetchDetailUseCase
import unnamed.WalletActionListener
import unnamed.PromotionView2
import unnamed.WithdrawView

class VoucherTempEditPresenter(callback: WithdrawView) : BasePresenter<WithdrawView>(callback) {

    @Inject
    lateinit var voucherTask: FetchDetailUseCase
    val templatePresenter: VoucherTemplatePresenter
    @Inject
    lateinit var analyticsHelper: WalletActionListener
    @Inject
    lateinit var dataCache: DataCache

    init {
        // The cast requires the passed view to also implement PromotionView2, or construction
        // throws ClassCastException; the nested presenter's fields are then injected through the
        // app's user component right after it is created.
        templatePresenter = VoucherTemplatePresenter(callback as PromotionView2)
        FoodyApp.getInstance().getUserComponent().inject(templatePresenter)
    }
}
