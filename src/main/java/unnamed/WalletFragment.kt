/*
 * Hosts the wallet screens in fragment_container. When the view is created, it shows the
 * transaction screen if the presenter reports a wallet login, and the login screen otherwise.
 * Child screens swap in other fragments through onConfirm, which can set a tag and a back-stack
 * entry. The presenter gets the component's config provider as its data cache.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.wallet.ui.WalletPresenter
import unnamed.UIUtils.replaceFragment
import java.util.Objects

class WalletFragment : BaseViewFragment<ViewBinding, BasePresenter<*>>(), FragmentConfirmListener {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This cast depends on createPresenter returning a WalletPresenter.
        if ((presenter as WalletPresenter).hasWalletLogin()) {
            // This runs on every onViewCreated, so a recreated view replaces the child fragment
            // again.
            replaceFragment(this, R.id.fragment_container, WalletTransactionFragment())
        } else {
            replaceFragment(this, R.id.fragment_container, WalletLoginFragment())
        }
    }

    override fun createPresenter(): BasePresenter<*> {
        return WalletPresenter(this).apply {
            dataCache = (ComponentHolder.getInstance(requireActivity()).component as ComponentImpl).component.configProvider
        }
    }

    override fun onConfirm(fragment: Fragment, tag: String, addToBackStack: Boolean) {
        // Replaces the current child in the same container, using the caller's tag and back-stack
        // choice.
        replaceFragment(this, R.id.fragment_container, fragment, tag, addToBackStack)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.wallet_fragment_wrapper, container, false)
        // Throws with the message "rootView" if inflation returned null.
        Objects.requireNonNull(view, "rootView")
        // The root layout is also the binding's only view
        val layout = view as ConstraintLayout
        return WalletFragmentWrapperBinding(layout, layout)
    }
}
