/*
 * Hosts one of three wallet fragments, picked by a class name carried in the intent. start()
 * writes the fully qualified class name under "fragment_clazz" and an optional bundle under
 * "param". showFragmentFromIntent matches that name and builds the fragment's arguments from the
 * bundle. The fragment is added over android.R.id.content on first creation and again on each new
 * intent. The presenter is a WalletWrapperPresenter with this activity as its StatusView2.
 */
package com.dornelia.foody.nowmerchant.wallet.ui.wrapper

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.FragmentHostActivity
import unnamed.SearchTransactionFragment
import unnamed.StatusView2
import unnamed.Transaction
import unnamed.WalletFilterFragment
import unnamed.WalletTransactionDetailFragment

class WalletWrapperActivity : FragmentHostActivity<BasePresenter<*>?>(), StatusView2 {

    fun showFragmentFromIntent() {
        var transaction: Transaction? = null
        // The name is compared with Class.name, the fully qualified name. An unknown or missing
        // value matches no branch and adds nothing.
        val fragmentClazzName = intent?.getStringExtra("fragment_clazz")
        when (fragmentClazzName) {
            SearchTransactionFragment::class.java.name -> {
                addFragment(android.R.id.content, SearchTransactionFragment())
            }
            WalletTransactionDetailFragment::class.java.name -> {
                // The transaction is read from "wallet_transaction" in the "param" bundle and
                // stored again under "a" for the detail fragment.
                val bundle = intent?.getBundleExtra("param")
                transaction = bundle?.getParcelable("wallet_transaction")
                // With no param bundle or no parcel inside it, no fragment is added.
                if (transaction != null) {
                    val fragment = WalletTransactionDetailFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("a", transaction)
                    fragment.setArguments(bundle)
                    addFragment(android.R.id.content, fragment)
                }
            }
            WalletFilterFragment::class.java.name -> {
                val bundle = intent?.getBundleExtra("param")
                val fragInstance = WalletFilterFragment()
                // The param bundle goes to the filter fragment unchanged and may be null.
                fragInstance.setArguments(bundle)
                addFragment(android.R.id.content, fragInstance)
            }
        }
    }

    override fun createPresenter(): BasePresenter<*>? = WalletWrapperPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped after recreation so that the restored fragment is not added a second time.
        if (savedInstanceState == null) {
            showFragmentFromIntent()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Runs the dispatch again on each new delivery, so another fragment can be added over the
        // content.
        showFragmentFromIntent()
    }

    companion object {
        /**
         * param defaults to null and requestCode to 0. clazz should be one of the three fragment
         * classes above, or the screen stays empty.
         */
        fun start(activity: Activity, clazz: Class<*>, param: Bundle? = null, requestCode: Int = 0) {
            val intent = Intent(activity, WalletWrapperActivity::class.java)
                    .putExtra("fragment_clazz", clazz.name)
                    .putExtra("param", param)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
