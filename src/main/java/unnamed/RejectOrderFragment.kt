/*
 * Lets the user pick reasons for rejecting an order, or the items to update when the order is
 * confirmed. onCreate reads the order type from the activity intent and sets the adapter mode from
 * it. onViewCreated then uses the type to choose the titles, the warning and the default reasons,
 * unless reasons arrived in the "_c" argument. Time ranges chosen through TimeRangeCallback are
 * stored in the fragment arguments, and the checked state of the adapter items decides whether the
 * send button is enabled.
 */
package unnamed


import androidx.recyclerview.widget.DividerItemDecoration
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar
import com.dornelia.foody.nowmerchant.ui.orderdetails.reject.RejectOrderActivity
import com.dornelia.foody.nowmerchant.ui.orderdetails.reject.RejectOrderPresenter
import java.util.Calendar

class RejectOrderFragment
    : BaseViewFragment<FragmentRejectOrderBinding, BasePresenter<*>>(),
    FdSimpleActionBar.FdSimpleActionBarListener,
    TimeRangeCallback {

    // Copied into a mutable list so defaults can be added when the argument is missing or empty.
    // The first access needs arguments to be set, or requireArguments throws.
    val rejectReasons: MutableList<OrderItem> by lazy {
        (requireArguments().getParcelableArrayList<OrderItem>("_c") ?: emptyList())
            .toMutableList()
    }

    lateinit var adapter: OrderItemAdapter
    var confirmDialog: Dialog? = null
    var progressDialog: Dialog? = null
    var orderType = 0
    var toast: Toast? = null
    // Dismisses any dialog still showing before the view is torn down.
    override fun onDestroyView() {
        confirmDialog?.dismiss()
        progressDialog?.dismiss()
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 5 when the intent has no "_j" extra. The adapter must be built here,
        // because onViewCreated uses it.
        orderType = requireActivity().intent.getIntExtra("_j", 5)
        adapter = OrderItemAdapter(RejectOrderItemClickListener(this), OrderUtils.isConfirmedStatus(orderType))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.fdActionBar.setActionListener(this)

        // Confirmed orders get the update wording, and every other type gets the reject wording.
        if (OrderUtils.isConfirmedStatus(orderType)) {
            binding.fdActionBar.setTitle(R.string.fd_update_order)
            binding.tvLabel.setText(R.string.fd_choose_what_update)
        } else {
            binding.fdActionBar.setTitle(R.string.fd_reject_reasons)
            binding.tvLabel.setText(R.string.fd_choose_reason)
        }

        if (OrderUtils.isScheduledStatus(orderType)) {
            binding.tvWarning.visibility = View.VISIBLE
        }

        // Fill in the default reasons when none were passed in
        if (rejectReasons.isEmpty()) {
            rejectReasons.addAll(
                when {
                    OrderUtils.isConfirmedStatus(orderType) -> listOf(
                        OrderItem(0),
                        OrderItem(2)
                    )
                    else -> {
                        val pickUpTime = requireActivity().intent.getLongExtra("_m", 0)
                        mutableListOf<OrderItem>().apply {
                            add(OrderItem(0))
                            if (!OrderUtils.isScheduledStatus(orderType) || DateUtils.isToday(pickUpTime)) {
                                add(OrderItem(3))
                            }
                            add(OrderItem(1))
                            add(OrderItem(2))
                            add(OrderItem(4))
                        }
                    }
                }
            )
        }

        binding.recyclerView.setLayoutManager(LinearLayoutManager(context))

        // 1 is DividerItemDecoration's vertical orientation. The !! below throws if the divider
        // drawable cannot be loaded.
        val divider = DividerItemDecoration(requireContext(), 1)
        val context = requireContext()
        val drawable = ContextCompat.getDrawable(context, R.drawable.new_line_divider)
        divider.setDrawable(drawable!!)
        binding.recyclerView.addItemDecoration(divider)
        binding.recyclerView.setAdapter(adapter)
        // The list is replaced rather than appended to, because the adapter and rejectReasons
        // outlive the view, and a recreated view would otherwise show each reason twice.
        adapter.items.clear()
        adapter.items.addAll(rejectReasons)
        // Notify the adapter's observers that the data changed
        adapter.notifyDataSetChanged()
        // Reflects any checks already present, for example after the view is recreated.
        updateConfirmButton()

        binding.btnSend.setOnClickListener(RejectOrderClickListener2(this))
    }

    override fun onTimeRangeSelected(
        type: Int,
        startTime: Calendar,
        endTime: Calendar,
        scope: Byte
    ) {
        // Stores the range as epoch milliseconds under "_f" and "_g", and the scope under "_l".
        requireArguments().putLong("_f", startTime.timeInMillis)
        requireArguments().putLong("_g", endTime.timeInMillis)
        requireArguments().putByte("_l", scope)

        adapter.toggle(type)
        // If item 1 ends up checked it is toggled off, so it is never left selected after a range
        // is picked.
        if (adapter.isChecked(1)) {
            adapter.toggle(1)
        }

        updateConfirmButton()
    }

    override fun onDateSelected(amount: Long) {
        // Does nothing when isAdded is false or the order is scheduled.
        if (!isAdded || OrderUtils.isScheduledStatus(orderType)) return
        // Cancels the previous toast so a new call replaces its message.
        toast?.cancel()

        // Reads "_i" from the presenter's preferences, defaulting to 0. The host must be a
        // RejectOrderActivity with a RejectOrderPresenter, or the casts throw.
        val maxPickTime =
            ((requireActivity() as RejectOrderActivity).presenter as RejectOrderPresenter).dataCache.preferences.getLong("_i", 0)

        // For example, with maxPickTime 30, an amount of 45 shows the waiting-confirmed text and
        // 20 shows the less-than text, both formatted with 30.
        val message = if (amount > maxPickTime) {
            getString(R.string.fd_pick_up_time_waiting_confirmed, maxPickTime)
        } else {
            getString(R.string.fd_delay_less_than_minute, maxPickTime)
        }
        toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
        // On API 25, wrap the toast's internal handler
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            try {
                val field = Toast::class.java.getDeclaredField("mTN")
                field.isAccessible = true
                val tn = field[toast]
                val preHandler = field.type.getDeclaredField("mHandler")
                preHandler.isAccessible = true
                preHandler[tn] = SafeToastHandler(preHandler[tn] as Handler)
            } catch (e: Exception) {
                AppLogger.logError("ToastCompat") { "ToastCompat hook failed: $e" }
            }
        }
        toast!!.show()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRejectOrderBinding {
        // The view is inflated without attaching. Before each lookup, missingId is set to the ID
        // being looked up, so the exception names the first view that is absent. The root must be
        // a LinearLayout for the cast to succeed.
        val view = inflater.inflate(R.layout.fragment_reject_order, container, false)
        // Bind the layout's views, failing on the first one that is missing
        var missingId = R.id.btn_send
        val btnSend = view.findViewById<Button>(R.id.btn_send)
        if (btnSend != null) {
            missingId = R.id.fd_action_bar
            val fdActionBar = view.findViewById<FdSimpleActionBar>(R.id.fd_action_bar)
            if (fdActionBar != null) {
                missingId = R.id.recycler_view
                val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
                if (recyclerView != null) {
                    missingId = R.id.tv_label
                    val tvLabel = view.findViewById<TextView>(R.id.tv_label)
                    if (tvLabel != null) {
                        missingId = R.id.tv_warning
                        val tvWarning = view.findViewById<TextView>(R.id.tv_warning)
                        if (tvWarning != null) {
                            return FragmentRejectOrderBinding(
                                view as LinearLayout,
                                btnSend,
                                fdActionBar,
                                recyclerView,
                                tvLabel,
                                tvWarning
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onNavClick() {
        handleBackPress()
    }

    // No presenter of its own. onDateSelected reaches the host activity's presenter instead.
    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    // Enabled only when at least one adapter item is checked, so an empty list leaves it disabled.
    fun updateConfirmButton() {
        with(binding.btnSend) {
            isEnabled = adapter.items.any { it.isCheck }
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
