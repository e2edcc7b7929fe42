/*
 * Shows a restaurant's preparation times in a RecyclerView and sends the adapter's clicks to
 * editors, tooltips, a guide page and a report screen. The presenter is started in onViewCreated
 * and answers through setDisplayData, setLoading and setRatio. Edits are gated by canEdit, and
 * child screens opened with request code 23 report back through onActivityResult. The click
 * lambdas are declared above the adapter field because property initializers run in order, so
 * placing the adapter earlier would hand it null callbacks.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.ui.home.account.prepartation.PreparationTimePresenter

class PreparationTimeFragment : BaseViewFragment<FragmentPreprationTimeBinding, BasePresenter<*>>(), ItemsView, View.OnClickListener {

    /**
     * With a valid time the status is flipped through the presenter, and otherwise a
     * temporary-time screen is opened so a time can be picked first.
     */
    private val onStatusToggled: (TemporaryPreparationItem) -> Unit = { item ->
        if (canEdit()) {
            if (item.isValidTime) {
                val timePresenter = presenter as PreparationTimePresenter
                val enabled = !item.selected
                timePresenter.view.showLoading()
                // The new flag is stored on the task object before execute, and the callback is
                // given the same value.
                timePresenter.preparationTimeTask.enabled = enabled
                timePresenter.execute(
                    timePresenter.preparationTimeTask,
                    SetTemporaryTimeStatusCallback(timePresenter, enabled)
                )
            } else {
                val fragment = TemporaryPreparationTimeFragment()
                fragment.setTargetFragment(this, REQUEST_CODE_PREPARATION_TIME)
                UIUtils.addFragment(this, fragment)
            }
        }
    }

    private val onDefinitionClicked: (PreparationTitleItem) -> Unit = { item ->
        val title = getString(item.getPreparationTitleRes())
        val content = getString(
            when (item.timeType.toInt()) {
                1 -> R.string.fd_off_peak_time_definition
                2 -> R.string.fd_peak_time_definition
                3 -> R.string.fd_temporary_preparation_time
                else -> throw IllegalArgumentException("Not support this timeType")
            }
        )
        if (isAdded) {
            PromotionTooltipFragment().apply {
                arguments = Bundle().apply {
                    putString("a", title)
                    putCharSequence("b", content)
                    putCharSequence("c", null)
                }
                show(this@PreparationTimeFragment.parentFragmentManager, "BottomScoreDefinitionFragment")
            }
        }
    }

    private val onHowItWorksClicked: () -> Unit = {
        // log analytic
        (presenter as PreparationTimePresenter).analyticsHelper.logEvent("prep_time_how_it_work")

        UIUtils.openInChrome(
            this,
            (presenter as PreparationTimePresenter).preparationTimeOptionTask.preferences
                .getString("prepare_time_guide_url", "").orEmpty()
        )
    }

    private val onEditClicked: () -> Unit = {
        openEditor()
    }

    private val onReportClicked: () -> Unit = {
        (presenter as PreparationTimePresenter).analyticsHelper.logEvent("prep_report_click")

        UIUtils.addFragment(this, PreparationTimeReportFragment())
    }

    private val adapter = PreparationAdapter(
        onStatusToggled,
        onDefinitionClicked,
        onHowItWorksClicked,
        onEditClicked,
        onReportClicked
    )

    /**
     * Shows a toast when the permission is missing, so callers only need to act on the returned
     * flag.
     */
    fun canEdit(): Boolean {
        // Editing requires the manager permission bit
        val allowEditPreparationTime =
            ((presenter as PreparationTimePresenter).dataCache.getPermissions() and 0x10000L) != 0L
        if (!allowEditPreparationTime) {
            ToastUtils.showShortToast(
                requireContext(),
                R.string.fd_only_manager_can_edit
            )
        }

        return allowEditPreparationTime
    }

    /**
     * Each load replaces the whole list and sets the activity result again, so the calling
     * activity always gets the latest current preparation time under "a".
     */
    override fun setDisplayData(restaurantPreparationTime: PreparationTimeState) {
        binding.tvEdit.visibility = View.VISIBLE

        val items = restaurantPreparationTime.items
        // Clearing also removes any report row that setRatio added earlier, so setRatio has to
        // arrive after setDisplayData for that row to stay.
        adapter.items.clear()
        adapter.items.addAll(items)
        adapter.notifyDataSetChanged()

        // Pass the current preparation time back to the calling activity
        val currentPreparationTime = restaurantPreparationTime.currentPreparationTime
        activity?.run {
            val intent = Intent()
            intent.putExtra("a", currentPreparationTime)
            setResult(Activity.RESULT_OK, intent)
        }
    }

    override fun setLoading(isLoading: Boolean) {
        // A null time makes the adapter change only the loading state of the temporary row.
        adapter.updateTemporaryTime(isLoading, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* Init views */
        binding.recyclerView.adapter = adapter

        /* Setup views */
        binding.actionBar.setActionListener(
            PreparationTimeActionListener(this)
        )

        binding.tvEdit.setOnClickListener(this)

        /* Init data */
        (presenter as PreparationTimePresenter).loadPreparationTimes()
    }

    override fun onClick(v: View) {
        if (v.id == binding.tvEdit.id) {
            openEditor()
        }
    }

    override fun createPresenter(): BasePresenter<*>? = PreparationTimePresenter(this).apply {
        FoodyApp.getInstance().getUserComponent().inject(this)
    }

    /**
     * The views are looked up in order, and missingId is set to each ID before its lookup, so the
     * exception names the first view that is absent. For example, an action bar that is found next
     * to a missing list reports recycler_view.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPreprationTimeBinding {
        val view = inflater.inflate(R.layout.fragment_prepration_time, container, false)
        var missingId = R.id.fd_action_bar
        val actionBar = view.findViewById<FdActionBar>(R.id.fd_action_bar)
        if (actionBar != null) {
            missingId = R.id.recycler_view
            val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
            if (recyclerView != null) {
                missingId = R.id.tv_edit
                val tvEdit = view.findViewById<TextView>(R.id.tv_edit)
                if (tvEdit != null) {
                    // The root must be a ConstraintLayout or this cast fails.
                    return FragmentPreprationTimeBinding(view as ConstraintLayout, actionBar, recyclerView, tvEdit)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Both the editor and the temporary-time screen use this request code, so their
            // results are handled the same way.
            resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PREPARATION_TIME -> {
                if (data != null) {
                    // When data is returned, the temporary row is updated in place from extra "b"
                    // without a reload.
                    adapter.updateTemporaryTime(
                        true,
                        data.getParcelableExtra("b")
                    )
                } else if (hasBinding()) {
                    (presenter as PreparationTimePresenter).loadPreparationTimes()
                }
            }
        }
    }

    /**
     * The report row is appended after the existing rows, and only that single insertion is
     * announced.
     */
    override fun setRatio(preparationRatio: Float) {
        adapter.items.add(PreparationReportItem(preparationRatio))
        adapter.notifyItemInserted(adapter.items.lastIndex)
    }

    fun openEditor() {
        if (canEdit()) {
            // Each time row is copied into a new PreparationTime, so the editor gets its own list
            // under key "a".
            val times = adapter.items.filterIsInstance<PreparationTimeItem>().map {
                PreparationTime(
                    it.time.start,
                    it.time.end,
                    it.time.prepareTime,
                    it.time.type
                )
            }
            EditPreparationTimeFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(
                        "a",
                        ArrayList(times)
                    )
                }
                setTargetFragment(this@PreparationTimeFragment, REQUEST_CODE_PREPARATION_TIME)
                UIUtils.addFragment(this@PreparationTimeFragment, this)
            }
        }
    }

    companion object {
        /**
         * Shared request code that lets onActivityResult recognise results from both child
         * screens.
         */
        private const val REQUEST_CODE_PREPARATION_TIME = 23
    }
}
