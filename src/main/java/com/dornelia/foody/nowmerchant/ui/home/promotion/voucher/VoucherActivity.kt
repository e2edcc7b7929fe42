/*
 * Hosts the voucher screens. Each companion starter sets a navigate type: 0 with an order id, or 1
 * with a voucher id and a feedback id. onCreate reads that type to add either a
 * VoucherTemplateFragment or a configured VoucherPreviewFragment. Any other or missing type leaves
 * the screen without a fragment.
 */
package com.dornelia.foody.nowmerchant.ui.home.promotion.voucher


import androidx.fragment.app.Fragment
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import kotlin.jvm.JvmStatic
import unnamed.FragmentHostActivity
import unnamed.VoucherPreviewFragment
import unnamed.VoucherTemplateFragment

class VoucherActivity : FragmentHostActivity<BasePresenter<*>?>() {

    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    companion object {

        @JvmStatic
        fun startFromFragment(fragment: Fragment, orderId: String) {
            val intent = Intent(fragment.requireContext(), VoucherActivity::class.java)
                    .putExtra("order_id_extra", orderId).putExtra("navigate_type_extra", 0)
            // The activity is started for a result with request code 20, so the calling fragment
            // receives the outcome.
            fragment.startActivityForResult(intent, 20)
        }

        /**
         * A null context does nothing. A null voucherId reads back as -1 in onCreate, so no
         * preview is added, and a null pushId reads back as 0.
         */
        fun startForVoucher(context: Context?, voucherId: Int?, pushId: Long?) {
            context?.apply {
                startActivity(Intent(context, VoucherActivity::class.java)
                        .putExtra("voucher_id_extra", voucherId)
                        .putExtra("navigate_type_extra", 1)
                        .putExtra("feedback_id_extra", pushId))
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is -1 when the extra is absent, which matches neither branch below.
        val navigateType = intent.getIntExtra("navigate_type_extra", -1)
        when (navigateType) {
            0 -> {
                if (intent.getStringExtra("order_id_extra") != null) {
                    addFragment(android.R.id.content, VoucherTemplateFragment(intent.getStringExtra("order_id_extra") ?: ""))
                }
            }
            1 -> {
                // The -1 default marks a missing id; once that check passes, the 0 default on the
                // next read is never used.
                if (intent.getIntExtra("voucher_id_extra", -1) != -1) {
                    val metaData = VoucherPreviewFragment().apply {
                        VoucherPreviewFragment.applyVoucherState(this, voucherId = intent.getIntExtra("voucher_id_extra", 0), sendLimit = intent.getLongExtra("feedback_id_extra", 0L))
                    }
                    addFragment(android.R.id.content, metaData)
                }
            }
        }

    }
}
