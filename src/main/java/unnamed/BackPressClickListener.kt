package unnamed

import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar

class BackPressClickListener(val owner: BankAccountFragment) : FdActionBar.FdActionBarListener {
    /**
     * Nav clicks trigger back navigation; nothing happens when activity returns null.
     */
    override fun onNavClick() {
        owner.activity?.onBackPressed()
    }

    override fun onTitleClick() {
        super.onTitleClick()
    }

    override fun onRightActionClick() {
        super.onRightActionClick()
    }
}
