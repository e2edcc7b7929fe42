/*
 * Transaction-type list row holding nullable channel and shop names.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class TransactionTypeItem(
    val channelName: String?,
    val shopName: String?,
): TypedItem2(R.layout.wallet_item_transaction_type)
