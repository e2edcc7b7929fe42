/*
 * Read-only row data for a transaction's id, optional order code and two timestamps, using layout
 * wallet_item_transaction_detail.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class TransactionDetailItem(
    val transactionId: Int,
    val orderCode: String?,
    val createTime: Long,
    val paymentTime: Long
) : TypedItem2(R.layout.wallet_item_transaction_detail)
