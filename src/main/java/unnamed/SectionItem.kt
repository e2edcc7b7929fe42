/*
 * List item bound to the report section layout that holds a one-byte section type.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class SectionItem(val sectionType: Byte) : ViewTypeItem2(R.layout.item_restaurant_report_section)
