/*
 * List item that holds a label string resource and is drawn with the transparent label layout.
 */
package unnamed

import androidx.annotation.StringRes
import com.dornelia.foody.nowmerchant.R

class LabelItem3(@StringRes val labelRes: Int) :
	TypedItem5(R.layout.item_label_transparent)
