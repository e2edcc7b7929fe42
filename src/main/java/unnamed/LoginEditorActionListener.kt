package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.dornelia.foody.nowmerchant.wallet.ui.login.WalletLoginPresenter

class LoginEditorActionListener(private val host: WalletLoginFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the Done action triggers login, and only when the fragment is added and the button is
        // enabled, matching a button tap.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (host.isAdded) {
                val loginButton = host.binding!!.btnLogin
                if (loginButton.isEnabled) {
                    (host.presenter as WalletLoginPresenter)
                        .login(
                            host.binding!!.etEmail.text.toString(),
                            host.binding!!.etPassword.text.toString()
                        )
                }
            }
        }
        // Returns false even after a login call, so the action is never consumed.
        return false
    }
}
