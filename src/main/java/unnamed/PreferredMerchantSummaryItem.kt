/*
 * Summary row for item_preferred_merchant_summary carrying only the preferred-merchant flag.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class PreferredMerchantSummaryItem (val isPreferredMerchant : Boolean)
    : ItemData(R.layout.item_preferred_merchant_summary)
