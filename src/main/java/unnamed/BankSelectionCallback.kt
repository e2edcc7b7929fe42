/*
 * Turns a bank list response into selectable items labelled with each bank's name and code, then
 * hands them to the presenter's view.
 */
package unnamed

import com.dornelia.foody.nowmerchant.wallet.ui.withdraw.selection.SelectionBankPresenter
import java.util.ArrayList

class BankSelectionCallback(
    private val presenter: SelectionBankPresenter
) : BaseSubscriber<Any?>() {
    override fun setLoading(progressing: Boolean) {
        presenter.view.hideLoading()
    }

    override fun onData(response: Any?) {
        // The response is cast unchecked to a BankInfo list, so a null or other type throws. Each
        // label reads "commonName (codeName)".
        val data = (response as ArrayList<BankInfo>).map { bankInfo ->
            SelectableItem(
                bankInfo.id,
                String.format("%s (%s)", bankInfo.commonName, bankInfo.codeName)
            )
        }

        presenter.view.showItems(data)

    }

}
