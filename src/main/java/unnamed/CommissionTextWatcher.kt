package unnamed

import android.text.Editable
import android.text.TextWatcher

/**
 * Shows the commission the typed cash on delivery costs: the rate of the highest tier it reaches, up to
 * that tier's cap.
 */
class CommissionTextWatcher(private val dialog: ExInputReceiverDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val cod = AppUtils.parseDouble(s?.toString()?.replace(",", ""))
        val tier = dialog.orderInfo.commissionConfigs?.configs
            ?.filter { cod >= it.minCodApplyCommission }
            ?.maxByOrNull { it.minCodApplyCommission }
        val fee = if (tier == null) 0.0 else minOf(cod * tier.commissionValue, tier.maxCommissionNetValue)
        dialog.commissionFeeValue.text = AppUtils.formatCurrency(fee)
    }
}
