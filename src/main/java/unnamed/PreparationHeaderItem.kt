/*
 * Report list item bound to the preparation header layout, holding three integer totals.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class PreparationHeaderItem(val totalOverTime: Int, val totalOrder: Int,
                            val happyValue: Int) : BaseViewTypeItem(R.layout.item_report_preparation_header)
