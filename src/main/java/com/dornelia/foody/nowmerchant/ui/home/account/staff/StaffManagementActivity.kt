/*
 * Hosts the staff screens. It reads the launching intent's extras, picks either the staff list or
 * the single-staff fragment from the fragment type extra, and passes the same extras to that
 * fragment as its arguments. The companion's start helper always asks for the single-staff screen
 * and launches it for a result. No presenter is created.
 */
package com.dornelia.foody.nowmerchant.ui.home.account.staff


import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.Fragment
import android.content.Intent
import android.os.Bundle
import com.dornelia.foody.nowmerchant.core.base.BaseActivity
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.NamedParcelable
import unnamed.StaffInformationFragment
import unnamed.StaffItem
import unnamed.StaffListFragment

class StaffManagementActivity : BaseActivity<BasePresenter<*>?>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val arguments = intent.extras
        // Fragments are added only on first creation, because the fragment manager restores them
        // itself after recreation; if the intent has no extras, nothing is added.
        if (savedInstanceState == null) arguments?.let {
            val transaction = supportFragmentManager.beginTransaction()
            // The caller picks which fragment to show through the fragment type extra
            when (arguments.getString("extra_fragment_type")) {
                "pending_staff_list_fragment" -> {
                    val fragment = StaffListFragment()
                    fragment.setArguments(arguments)
                    transaction.add(android.R.id.content, fragment)
                }
                "single_staff" -> {
                    val fragment = StaffInformationFragment()
                    fragment.setArguments(arguments)
                    transaction.add(android.R.id.content, fragment)
                }
            }

            // An unknown or missing fragment type still commits, which leaves an empty transaction
            // and a blank screen.
            transaction.commit()
        }
    }

    companion object {
        /**
         * Packs the store under key "a", the optional staff item under "b" and the mode byte under
         * "c", and always selects the "single_staff" fragment.
         */
        fun start(
            fragment: Fragment,
            requestCode: Int,
            staffMode: Byte,
            selectedStore: NamedParcelable,
            staffItem: StaffItem?
        ) {
            val intent = Intent(fragment.activity, StaffManagementActivity::class.java)
            val bundle = bundleOf(
                "a" to selectedStore,
                "b" to staffItem,
                "c" to staffMode,
                "extra_fragment_type" to "single_staff"
            )
            intent.putExtras(bundle)
            // The result comes back to the calling fragment with the same requestCode.
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Returning null means this activity has no presenter.
     */
    override fun createPresenter(): BasePresenter<*>? {
        return null
    }
}
