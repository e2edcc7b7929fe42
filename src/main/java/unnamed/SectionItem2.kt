/*
 * List item carrying a section label, bound to the item_section layout.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class SectionItem2(val label: String) : TypedItem3(R.layout.item_section)
