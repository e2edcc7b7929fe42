/*
 * Click handler that notifies the callback only while the holder's bottom label shows the
 * how-it-works string; any other label text makes the click do nothing.
 */
package unnamed

import android.view.View

import com.dornelia.foody.nowmerchant.R

class HowItWorksClickListener(
    private val owner: DiscountInputViewHolder,
    private val listener: WalletActionCallback
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val view = owner.bottomLabelView
        if (view.text != UIUtils.getHolderString(
                owner,
                R.string.fd_how_it_work
            )
        ) {
            return
        }
        listener.onLoadFinished()
    }

}
