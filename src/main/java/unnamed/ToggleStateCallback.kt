/*
 * Forwards each toggle change to the listener as state code 2, with the side flag.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.view.ToggleStateView

class ToggleStateCallback(private val listener: WalletActionCallback) :
    ToggleStateView.ToggleStateListener {

    override fun onStateChanged(isLeft: Boolean) {
        listener.onStateChanged(2, isLeft)
    }
}
