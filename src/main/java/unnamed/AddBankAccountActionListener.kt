package unnamed

import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar

/**
 * Back on the add-bank-account screen's action bar hides the keyboard and leaves like the system
 * back key.
 */
class AddBankAccountActionListener(private val fragment: AddBankAccountFragment) : FdActionBar.FdActionBarListener {
    override fun onNavClick() {
        UIUtils.hideKeyboard(fragment.requireView())
        fragment.requireActivity().onBackPressed()
    }
}
