/*
 * Lists the order items passed in its arguments under a title and description, and lets the user
 * confirm or reject all of them in one request. inflateBinding builds the view binding by hand,
 * and onViewCreated fills the texts and the adapter. The confirm and reject buttons both go
 * through onClick into submitConfirmation, which puts the order code, a status and the adapter's
 * item ids on the presenter's confirmItemStatusTask and subscribes to it with a
 * ConfirmStatusCallback. setLoading and isValidCode both end by dismissing, and onActivityCreated
 * logs the screen open through the presenter's analyticsHelper.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.ui.confirmstatus.item.ConfirmItemStatusPresenter

class ConfirmItemStatusFragment : BaseBindingFragment<ConfirmItemStatusBinding, BasePresenter<*>>(), LoadingView,
        View.OnClickListener {

    /**
     * true shows the confirmed toast and false shows the rejected toast; either way the screen is
     * then dismissed.
     */
    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            ToastUtils.showShortToast(context,
                    R.string.fd_confirm_item_confirmed)
        } else {
            ToastUtils.showShortToast(context,
                    R.string.fd_confirm_item_rejected)
        }
        dismiss()
    }

    /**
     * Only the two already-confirmed and already-rejected codes get a toast, and any other code
     * shows nothing. Every code dismisses and returns true.
     */
    override fun isValidCode(code: String): Boolean {
        when (code) {
            "error_merchant_confirmed_dish_status" ->
                ToastUtils.showToastText(context,
                        getString(R.string.fd_error_confirm_status_already))
            "error_merchant_rejected_dish_status" ->
                ToastUtils.showToastText(context,
                        getString(R.string.fd_error_reject_status_already))
        }
        dismiss()
        return true
    }

    /**
     * Its items list is the one submitConfirmation sends, so whatever the adapter holds at click
     * time is what gets confirmed or rejected.
     */
    val orderAdapter = LabelListAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if no Bundle was set at all; only missing keys fall back to an
        // empty string or an empty list.
        binding.tvTitle.text = requireArguments().getString(ARGS_TITLE) ?: ""
        val items = requireArguments()
                .getParcelableArrayList<NamedItem>(ARGS_ORDER_ITEMS) ?: emptyList()
        binding.tvContent.text = requireArguments().getString(ARGS_DESCRIPTION) ?: ""
        binding.containerActions.btnReject.text = getString(R.string.fd_reject_all)
        binding.containerActions.btnConfirm.text = getString(R.string.fd_confirm_all)
        // The shared action row's back and cancel buttons belong to other dialogs.
        binding.containerActions.btnBack.visibility = View.GONE
        binding.containerActions.btnCancel.visibility = View.GONE
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = orderAdapter
        val decoration = DividerItemDecoration(recyclerView.context,
                DividerItemDecoration.VERTICAL)
        // The drawable must resolve, or the !! throws while the view is being set up.
        decoration.setDrawable(ContextCompat.getDrawable(recyclerView.context,
                R.drawable.line_divider_with_margin)!!)
        recyclerView.addItemDecoration(decoration)
        // clear followed by addAll replaces rather than appends, so calling this again does not
        // duplicate rows. notifyDataSetChanged then redraws the full list.
        val adapterItems = orderAdapter.items
        adapterItems.clear()
        adapterItems.addAll(items)
        orderAdapter.notifyDataSetChanged()

        binding.containerActions.btnConfirm.setOnClickListener(this)
        binding.containerActions.btnReject.setOnClickListener(this)
    }

    /**
     * Clicks from any other view match neither id and are ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            binding.containerActions.btnConfirm.id -> submitConfirmation(true)
            binding.containerActions.btnReject.id -> submitConfirmation(false)
        }
    }

    /**
     * The presenter is built with this fragment as its view and is passed to the user component's
     * inject before it is returned.
     */
    override fun createPresenter(): BasePresenter<*>? {
        val presenter = ConfirmItemStatusPresenter(this)
        FoodyApp.AppAccessor.getInstance().getUserComponent().inject(presenter)
        return presenter
    }

    /**
     * Each required view is looked up in a fixed order: container_actions, line_bottom, line_top,
     * recycler_view, tv_content, tv_title. missingId is advanced before each lookup, so a failure
     * reports the first view not found; for example, a layout without recycler_view throws naming
     * that id even when the views after it exist.
     */
    override fun inflateBinding(inflater: LayoutInflater,
                                container: ViewGroup?): ConfirmItemStatusBinding {
        val root = inflater.inflate(R.layout.fragment_dialog_confirm_item_status,
                container, false)
        // Id of the first required view that could not be found
        var missingId = R.id.container_actions
        val containerActions = root.findViewById<View>(R.id.container_actions)
        if (containerActions != null) {
            val actionsBinding = DialogActionsBinding.bind(containerActions)
            missingId = R.id.line_bottom
            val lineBottom = root.findViewById<View>(R.id.line_bottom)
            if (lineBottom != null) {
                missingId = R.id.line_top
                val lineTop = root.findViewById<View>(R.id.line_top)
                if (lineTop != null) {
                    missingId = R.id.recycler_view
                    val recyclerView = root.findViewById<RecyclerView>(R.id.recycler_view)
                    if (recyclerView != null) {
                        missingId = R.id.tv_content
                        val tvContent = root.findViewById<TextView>(R.id.tv_content)
                        if (tvContent != null) {
                            missingId = R.id.tv_title
                            val tvTitle = root.findViewById<TextView>(R.id.tv_title)
                            if (tvTitle != null) {
                                // The layout root must be a ConstraintLayout, or this cast throws.
                                return ConfirmItemStatusBinding(root as ConstraintLayout,
                                        actionsBinding, lineBottom, lineTop, recyclerView,
                                        tvContent, tvTitle)
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null; missingId then holds the id being searched
        // for at that point.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * presenter must already exist, or the !! throws. For example, confirming with items whose ids
     * are 5 and 9 sends status 2, the order code, and the ids [5, 9]; rejecting sends status 1
     * with the same ids.
     */
    fun submitConfirmation(isConfirmed: Boolean) {
        (presenter!! as ConfirmItemStatusPresenter).run {
            val code = requireArguments().getString(ARGS_ORDER_CODE) ?: ""
            val items = orderAdapter.items
            // 2 = confirmed, 1 = rejected
            val status: Byte = if (isConfirmed) 2 else 1
            confirmItemStatusTask.param = OrderApi.OrderStatusRequest(status,
                    code, items.map { it.id })
            view.refreshView()
            // The callback receives the same flag, items and code, so it can tell which action the
            // response belongs to.
            subscribeTask(confirmItemStatusTask, ConfirmStatusCallback(this,
                    isConfirmed, items, code))
        }
    }

    /**
     * Keys read from the fragment's Bundle; whatever builds the arguments must store the values
     * under these same keys.
     */
    companion object {
        private const val ARGS_ORDER_CODE = "a"
        private const val ARGS_ORDER_ITEMS = "b"
        private const val ARGS_TITLE = "d"
        private const val ARGS_DESCRIPTION = "e"
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs only on first creation, so a restored instance does not log the screen open again.
        if (savedInstanceState == null) {
            (presenter!! as ConfirmItemStatusPresenter).run {
                val orderCode = requireArguments().getString(ARGS_ORDER_CODE) ?: ""

                analyticsHelper.openScreen("driver_oos_view",
                        bundleOf("order_code" to orderCode))
            }
        }
    }
}
