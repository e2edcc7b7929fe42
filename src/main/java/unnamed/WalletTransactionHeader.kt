/*
 * Header row for the wallet transaction list, carrying status, income flag and amount.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class WalletTransactionHeader(
        val status: Byte,
        val isIncome: Boolean,
        val amount: Long) : TypedItem2(R.layout.wallet_item_transaction_header) {
}
