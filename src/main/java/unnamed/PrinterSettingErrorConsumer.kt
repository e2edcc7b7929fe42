/*
 * On any error in the printer-setting flow, clears the view's loading state through both
 * hideLoading2 and showLoading(false).
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.account.printersetting.PrinterSettingPresenter

class PrinterSettingErrorConsumer(
        private val presenter: PrinterSettingPresenter
) : ThrowingConsumer<Throwable> {

    override fun accept(throwable: Throwable) {
        presenter.view.hideLoading2()
        presenter.view.showLoading(false)
    }
}
