/*
 * A list entry drawn with the preferred merchant benefit layout. Its single flag,
 * showMorePrivilege, is set at construction and stays fixed for the item's lifetime.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class MerchantBenefitItem
//-----------------------------------------------------------------------------------------
// Variables
//-----------------------------------------------------------------------------------------
(val showMorePrivilege: Boolean)
//-----------------------------------------------------------------------------------------
// Constructor
//-----------------------------------------------------------------------------------------
    : ItemData(R.layout.item_preferred_merchant_benefit)
