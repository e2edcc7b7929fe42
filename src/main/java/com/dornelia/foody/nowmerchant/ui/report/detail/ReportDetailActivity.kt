/*
 * Opens one of six report screens chosen by an integer selector in the "a" extra and adds that
 * fragment over the content view on first creation. The companion builds argument bundles under
 * the keys "_a" to "_e", storing dates as epoch milliseconds and restaurants as a parcelable
 * ArrayList. start combines the flagged bundle with the transaction history selector. Only the
 * transaction history and report menu screens receive the extras; the other four are created
 * without arguments.
 */
package com.dornelia.foody.nowmerchant.ui.report.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import java.util.Date
import unnamed.FragmentHostActivity
import unnamed.NamedParcelable
import unnamed.OperationPerformanceFragment
import unnamed.PenaltyDetailFragment
import unnamed.PreferredMerchantFragment
import unnamed.ReportFragment
import unnamed.ReportMenuFragment
import unnamed.TransactionHistoryFragment

class ReportDetailActivity : FragmentHostActivity<BasePresenter<*>?>() {
    companion object {
        // Screen selectors passed in the "a" extra
        private const val TAG_TRANSATION_HISTORY_TOTAL = 1
        private const val TAG_REPORT_MENU = 2
        private const val TAG_REPORT_TOTAL = 3
        private const val TAG_OPERATION_PERFORMANCE = 4
        private const val TAG_PREFERRED_RESTAURANT = 5
        private const val TAG_PENALTY = 6

        /**
         * This always opens transaction history. The bundle builders copy the list into an
         * ArrayList, so any List type can be passed.
         */
        fun start(context: Context, from: Date, to: Date, isTransaction: Boolean,
                  selectedRestaurant: List<NamedParcelable> = emptyList<NamedParcelable>().toMutableList()) {
            val intent = Intent(context, ReportDetailActivity::class.java)
            // The bundle entries are merged into the same extras as the selector, so the fragment
            // sees both.
            val bundle = buildBundleWithFlag(from, to, isTransaction, selectedRestaurant)
            intent.putExtra("a", TAG_TRANSATION_HISTORY_TOTAL)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /**
         * Same as buildBundleWithFlag but without the "_c" and "_e" entries, so readers of those
         * keys get their defaults.
         */
        fun buildBundle(from: Date, to: Date, selectedRestaurant: List<NamedParcelable>): Bundle {
            return Bundle().apply {
                putLong("_a", from.time)
                putLong("_b", to.time)
                putParcelableArrayList("_d", ArrayList(selectedRestaurant))
            }
        }

        /**
         * flag defaults to 1, written as the binary literal 0b1.
         */
        fun buildBundleWithFlag(from: Date, to: Date, isTransaction: Boolean, selectedRestaurant: List<NamedParcelable>, flag: Byte = 0b1): Bundle {
            return Bundle().apply {
                putLong("_a", from.time)
                putLong("_b", to.time)
                putBoolean("_c", isTransaction)
                putParcelableArrayList("_d", ArrayList(selectedRestaurant))
                putByte("_e", flag)
            }
        }
    }

    override fun createPresenter(): BasePresenter<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment, so adding it again would
        // duplicate it.
        if (savedInstanceState == null) {
            // A missing selector reads as 0, and 0 or any unknown value matches no branch, which
            // leaves the screen empty.
            val tag = intent.getIntExtra("a", 0)
            when (tag) {
                TAG_TRANSATION_HISTORY_TOTAL -> {
                    // The extras cannot be null here, since a selector of 1 was just read from
                    // them.
                    addFragment(android.R.id.content, TransactionHistoryFragment.newInstance(intent.extras!!))
                }
                TAG_REPORT_MENU -> {
                    val fragment = ReportMenuFragment()
                    fragment.setArguments(intent.extras!!)
                    addFragment(android.R.id.content, fragment)
                }
                TAG_REPORT_TOTAL -> {
                    addFragment(android.R.id.content, ReportFragment())
                }
                TAG_OPERATION_PERFORMANCE -> {
                    addFragment(android.R.id.content, OperationPerformanceFragment())
                }
                TAG_PREFERRED_RESTAURANT -> {
                    addFragment(android.R.id.content, PreferredMerchantFragment())
                }
                TAG_PENALTY -> {
                    addFragment(android.R.id.content, PenaltyDetailFragment())
                }
            }
        }
    }
}
