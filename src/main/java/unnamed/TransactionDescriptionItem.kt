/*
 * List item holding an optional description, typed by the wallet transaction description layout.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class TransactionDescriptionItem(val description: String?) : TypedItem2(R.layout.wallet_item_transaction_description)
