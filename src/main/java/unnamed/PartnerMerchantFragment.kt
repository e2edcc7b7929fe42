/*
 * Shows a partner status screen for a ticket passed in the fragment arguments. onCreate reads the
 * ticket, so it must be supplied under the argument key before the fragment is created.
 * onViewCreated then fills the list and hooks the back action. Tapping an item opens a tooltip
 * popup anchored to the tapped view. No presenter is used.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter

class PartnerMerchantFragment : BaseViewFragment<ViewBinding, BasePresenter<*>>(), ClickableItemListener {

    private val adapter = PartnerStatusAdapter(this)
    lateinit var detail: TicketSubmission

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding as PartnerMerchantBinding).recyclerView.apply {
            setVerticalLayout(context)

            adapter = this@PartnerMerchantFragment.adapter
        }
        // Example: a partner gets only the status item; a non-partner gets the status, guide and
        // request-status items, in that order.
        val items = mutableListOf<TypedItem8>(PartnerStatusItem(detail.isPartner))
        if (!detail.isPartner) {
            items.add(PartnerGuideItem)
            items.add(PartnerRequestStatusItem)
        }
        // The adapter is a fragment field that outlives the view, so it is cleared first to keep
        // items from doubling when the view is recreated.
        adapter.items.clear()
        adapter.items.addAll(items)
        adapter.notifyDataSetChanged()

        (binding as PartnerMerchantBinding).actionBar.setActionListener(BackActionListener3(this))
    }

    override fun onItemClick(view: View) {
        val context = requireContext()
        val content = getString(R.string.fd_partner_merchant_tooltip)

        val popup = TipPopupWindow(context)
        // The cast below assumes the root of view_info_popup is a TextView.
        val contentView = View.inflate(context, R.layout.view_info_popup, null)
        popup.setContent(contentView)
        popup.isOutsideTouchable = true
        popup.isFocusable = true
        popup.elevation = context.resources.getDimension(R.dimen.margin_tiny)
        (contentView as TextView).text = content
        popup.showAsDropDown(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the arguments or the ticket are missing, and onViewCreated relies on detail
        // being set here.
        detail = requireArguments().getParcelable<TicketSubmission>(ARGS_TICKET_DETAIL)!!
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return PartnerMerchantBinding.inflate(inflater, container, false)
    }

    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    companion object {
        private const val ARGS_TICKET_DETAIL = "a"
    }
}
