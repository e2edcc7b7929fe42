/*
 * List item bound to the item_label layout that carries a one-byte type.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class LabelItem4(val type: Byte) : TypedItem3(R.layout.item_label)
