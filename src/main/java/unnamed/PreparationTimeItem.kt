/*
 * Row model of one preparation time with its expanded and urgent flags.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class PreparationTimeItem(val time: PreparationTime, val isExpanded: Boolean, val isUrgent: Boolean) : BaseItem2(R.layout.item_preparation_content)
