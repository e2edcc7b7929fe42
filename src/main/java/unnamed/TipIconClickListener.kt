/*
 * On click, asks the wallet callback to preview the clicked view together with its tip icon image.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.dornelia.foody.nowmerchant.R

class TipIconClickListener(val listener: WalletActionCallback) :
    View.OnClickListener {
    override fun onClick(v: View) {
        listener.showPreview(v, v.findViewById<ImageView>(R.id.iv_tip))
    }
}
