/*
 * Hosts a single OrderDetailFragment for the order whose code is passed in the "_a" extra. On
 * first creation the fragment gets the whole intent extras as its arguments and is tagged with its
 * simple class name. onItemSelected later finds it by that tag to refetch the detail. The screen
 * uses no presenter.
 */
package com.dornelia.foody.nowmerchant.ui.orderdetails.newui


import androidx.fragment.app.Fragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dornelia.foody.nowmerchant.core.base.BaseActivity
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.ItemSelectionCallback
import unnamed.OrderCodeParcelable
import unnamed.OrderDetailFragment
import unnamed.StatusView
import unnamed.UIUtils

class NewOrderDetailActivity : BaseActivity<BasePresenter<StatusView>?>(),
        ItemSelectionCallback {

    /**
     * Refetches only when the selected item's code equals the code this screen was opened with;
     * any other code, or a missing fragment, does nothing.
     */
    override fun onItemSelected(data: OrderCodeParcelable) {
        val orderCode = intent.getStringExtra("_a")
        val currentCode = data.orderCode
        if (orderCode == currentCode) {
            val fragment = supportFragmentManager.findFragmentByTag(OrderDetailFragment::class.java.simpleName) as? OrderDetailFragment
            fragment?.fetchOrderDetail()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UIUtils.applyStatusBarColor(this)
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                // Throws if the activity is started without extras; both start helpers always put
                // "_a", so extras exist for them.
                val bundle = intent.extras!!
                val fragment = OrderDetailFragment().apply {
                    arguments = bundle
                }
                // This tag must match the lookup in onItemSelected, or refetching silently stops
                // working.
                replace(android.R.id.content, fragment, OrderDetailFragment::class.java.simpleName)
                commit()
            }
        }
    }

    override fun createPresenter(): BasePresenter<StatusView>? {
        return null
    }

    companion object {

        @JvmStatic
        fun start(activity: Activity?, orderCode: String?, singleTop: Boolean) {
            if (activity != null) {
                val intent = Intent(activity, NewOrderDetailActivity::class.java).apply {
                    putExtra("_a", orderCode)
                    if (singleTop) {
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    }
                }
                activity.startActivity(intent)
            }
        }

        /**
         * Unlike start, this always adds SINGLE_TOP and delivers the result to the calling
         * fragment.
         */
        fun startForResult(fragment: Fragment, orderCode: String?, requestCode: Int) {
            val intent = Intent(fragment.activity, NewOrderDetailActivity::class.java).apply {
                putExtra("_a", orderCode)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            fragment.startActivityForResult(intent, requestCode)
        }

    }

}
