/*
 * Open list item with a label and a slash flag, always laid out with item_label.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

open class SectionHeaderItem constructor(val label: String, val isSlashLabel: Boolean) : ListItem2() {

    override fun getLayoutId(): Int = R.layout.item_label
}
