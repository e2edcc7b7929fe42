/*
 * Delete menu row that passes its layout to TypedItem9, with an isEnable flag.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class DeleteMenuItem(val isEnable: Boolean = true) : TypedItem9(R.layout.menu_item_detail_menu_delete)
