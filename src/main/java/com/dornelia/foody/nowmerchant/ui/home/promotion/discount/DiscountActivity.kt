/*
 * Hosts the discount-creation flow. It starts with a DiscountAmountFragment built either from a
 * passed request or from a new one for the cached restaurant. It implements PromotionView3, so
 * presenter results reach the matching fragments, which it finds by tag. Loading calls go through
 * presenter tasks whose parameters are set just before subscribing. A successful submit records an
 * event, shows a toast, returns RESULT_OK and finishes, and one specific update error is turned
 * into a dialog.
 */
package com.dornelia.foody.nowmerchant.ui.home.promotion.discount

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import unnamed.ConfirmDialog
import unnamed.ContractInfoCallback
import unnamed.DiscountAmountFragment
import unnamed.DiscountObserver
import unnamed.DiscountRequest
import unnamed.FragmentHostActivity
import unnamed.GoHomeListener
import unnamed.DiscountCalculatorFragment
import unnamed.NamedParcelable
import unnamed.DiscountContract
import unnamed.PromotionPreviewFragment
import unnamed.PromotionSlashInfo
import unnamed.DiscountSummaryFragment
import unnamed.PromotionView3
import unnamed.Restaurant
import unnamed.ToastUtils

class DiscountActivity : FragmentHostActivity<DiscountPresenter>(), PromotionView3 {

    /**
     * Kept so an earlier dialog can be dismissed before a new one is shown and when the activity
     * is destroyed.
     */
    private var dialog: Dialog? = null

    companion object {
        @JvmStatic
        fun startDiscount(activity: Activity?, creator: Byte) = activity?.startActivityForResult(Intent(activity, DiscountActivity::class.java).also {
            it.putExtra("a", creator)
        }, 35)

    }

    /**
     * Dependencies are injected right after construction, so the lateinit fields read in onCreate
     * and in the view callbacks are assigned.
     */
    override fun createPresenter() = DiscountPresenter(this).also {
        FoodyApp.getInstance().userComponent.inject(it)
    }

    override fun onDestroy() {
        dialog?.dismiss()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val bundle: Bundle
            val request: DiscountRequest
            // A bundle that already holds a request under "b" is passed on whole. Otherwise a new
            // request for the creator byte (0 if absent) lists just the cached restaurant. The
            // extras!! call throws if the activity was started without extras.
            if (intent.extras!!.containsKey("b")) {
                bundle = intent.extras!!
            } else {
                request = DiscountRequest(intent.getByteExtra("a", 0))
                presenter.run {
                    request.restaurants = ArrayList<NamedParcelable>().also {
                        it.add(NamedParcelable(dataCache.getRestaurantId(), dataCache.getRestaurantName()))
                    }
                }
                bundle = Bundle().also {
                    it.putParcelable("b", request)
                }
            }
            addFragment(android.R.id.content, DiscountAmountFragment().also { it.setArguments(bundle) })
        }
        // Unlike the fragment setup above, this runs on every creation, including after
        // recreation. With creator 5, the cached restaurant's topping ids are requested.
        if (intent.getByteExtra("a", 0) == 5.toByte()) {
            presenter.run {
                toppingIdsTask.mParam = DiscountContract.ToppingParam(dataCache.getRestaurantId())
                subscribeTask(toppingIdsTask, DiscountObserver(this))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Also hands each result to the fragment now in the content container.
        getSupportFragmentManager().findFragmentById(android.R.id.content)?.onActivityResult(requestCode, resultCode, data)
    }

    override fun showPromotionPreview(info: Restaurant) {
        getSupportFragmentManager().findFragmentByTag("PromotionSummaryFragment")?.also {
            if(it.isAdded()) {
                val fragment = it as DiscountSummaryFragment
                val name = info.getName()
                val address = info.getAddress()
                val bannerPhotoUrl = info.getBannerPhotoUrl()
                // The preview is shown only while the summary fragment is resumed, because showing
                // a dialog after state is saved throws IllegalStateException.
                if (fragment.isResumed()) {
                    val request = fragment.request
                    PromotionPreviewFragment().also { preview ->
                        preview.setArguments(Bundle().also { args ->
                            args.putString("a", name)
                            args.putString("b", address)
                            args.putString("d", bannerPhotoUrl)
                            args.putParcelable("c", request)
                        })
                    }.show(fragment.requireActivity().getSupportFragmentManager(), "PromotionPreviewDialogFragment")
                }
            }
        }
    }

    override fun setButtonEnabled(enabled: Boolean) {
        getSupportFragmentManager().findFragmentByTag(DiscountAmountFragment::class.java.simpleName)?.also {
            if (it is DiscountAmountFragment && it.isAdded()) {
                val adapter = it.mAdapter
                val index = adapter.items.indexOfFirst { item -> item.viewType == R.layout.item_promotion_slash_info }
                // getOrNull turns a missing item (index -1) into null, which returns early.
                val slashInfo = adapter.items.getOrNull(index) as? PromotionSlashInfo
                // refresh the slash-info item only when its state changes
                if (slashInfo == null || slashInfo.isPolicyAccepted == enabled) {
                    return
                }
                slashInfo.isPolicyAccepted = enabled
                adapter.notifyItemChanged(index)
            }
        }
    }

    override fun setProgressVisible(isSubmit: Boolean) {
        // Key "b" in the launching intent selects the promotion_duplicate event instead of
        // promotion_submit.
        val isDuplicate = intent.hasExtra("b")
        presenter.analyticsHelper.onCancel(if (isDuplicate) "promotion_duplicate" else "promotion_submit")
        if (isSubmit) {
            ToastUtils.showShortToast(this, R.string.fd_msg_submit_promotion_successfully)
        } else {
            ToastUtils.showShortToast(this, R.string.fd_msg_update_promotion_successfully)
        }
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showResult(contractInfoResponse: DiscountContract.ContractInfoResponse) {
        getSupportFragmentManager().findFragmentByTag("HowItWorkFragment")?.also {
            if(it.isAdded()) {
                (it as DiscountCalculatorFragment).input.commission = contractInfoResponse.getCommissionRate()
                it.adapterLazy.notifyDataSetChanged()
            }
        }
    }

    fun loadContractInfo(discountId: Long) {
        presenter.run {
            view.showLoading()
            // Set before subscribing so the shared task carries this call's discount id.
            contractInfoTask.discountId = discountId
            subscribeTask(contractInfoTask, ContractInfoCallback(this))
        }
    }

    override fun validateCode(code: String): Boolean {
        // Only this code is handled here, by a dialog whose listener gets this activity. Returning
        // false leaves every other code to the caller.
        if (code == "error_object_invalid_to_update") {
            dialog?.dismiss()
            dialog = ConfirmDialog.Builder(this).also {
                it.title = getString(R.string.fd_promotion_can_not_edit)
                it.message = getString(R.string.fd_promotion_status_change_desc)
                it.setButtonText(R.string.fd_got_it)
                it.listener = GoHomeListener(this)
            }.build().also { it.show() }
            return true
        }
        return false
    }

}
