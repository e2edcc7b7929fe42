/*
 * Shows a penalty report as a list whose rows arrive through the view callbacks. onViewCreated
 * attaches the adapter and then calls refreshData to load. showItems replaces every row, and
 * showEmpty acts as a toggle: it either removes loaded history rows or requests the detail task.
 * showSummary swaps the first row and inserts history below it. Each callback edits the adapter's
 * items list in place, so row positions must stay consistent across them.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.ui.report.penalty.PenaltyPresenter

class PenaltyDetailFragment : BaseDetailReportFragment<FragmentPenaltyDetailBinding, PenaltyPresenter>(), ReportDataView, ErrorView {


    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Built with this fragment as its argument; its mutable items list is edited directly by the
     * callbacks below.
     */
    private val adapter = PenaltyAdapter(this)

    override fun getDropdownView(): TextView
        = (binding as FragmentPenaltyDetailBinding).containerDate.tvSelect

    override fun showItems(list: List<BaseItem>) {
        // Replaces every row and redraws the whole list, which also drops any inserted history.
        adapter.items.clear()
        adapter.items.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun showEmpty() {
        // Index of the first history row, or -1 when none is loaded.
        val idx = adapter.items.indexOfFirst { it is PenaltyHistoryItem }

        // History already loaded: collapse it instead of fetching again
        if (adapter.items.any { it is PenaltyHistoryItem }) {
            // History sits between the summary and the first applied row, e.g. history at 1..3 and
            // applied at 4 removes 3 rows starting at 1.
            val removeIdx = adapter.items.indexOfFirst { it is PenaltyAppliedItem }
            // Removes only when both rows exist and history comes first, so subList never gets an
            // invalid range.
            if (removeIdx in adapter.items.indices && idx in adapter.items.indices && removeIdx > idx) {
                adapter.items.subList(idx, removeIdx).clear()
                adapter.notifyItemRangeRemoved(idx, removeIdx-idx)
            }
            adapter.setSummaryExpanded(false)
            return
        }

        // No history yet: show loading, set the task field before subscribing, then request the
        // detail task.
        val presenter = this.presenter as PenaltyPresenter
        presenter.view.showLoading()
        presenter.penaltyDetailTask.timestamp = restaurantId
        presenter.subscribeTask(presenter.penaltyDetailTask, PenaltyCallback(presenter))
    }

    override fun refreshData() {
        val presenter = this.presenter as PenaltyPresenter
        // Shows loading, sets the list task's id before subscribing, then subscribes through
        // ReportItemsMapper.
        presenter.view.showLoading()
        presenter.penaltyListTask.punishmentId = restaurantId
        presenter.subscribeMappedTask(presenter.penaltyListTask, PenaltyPresenterCallback(presenter), ReportItemsMapper)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        super.bindInitialData()

        val binding = this.binding as FragmentPenaltyDetailBinding
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(DashedDividerDecoration(binding.recyclerView.context))

        super.bindClickListener()

        binding.fdActionBar.setActionListener(ActionBarBackListener5(this))

        // Loads last, after the adapter is attached, so arriving rows have a list to fill.
        refreshData()
    }

    override fun showError(title: String, tooltip: CharSequence) {
        // Skips when detached, since parentFragmentManager throws without a fragment manager.
        if (this.isAdded) {
            val subDescription: CharSequence? = null
            val bottomSheetFragment = PromotionTooltipFragment()
            val args = Bundle()
            // Title, tooltip and a null sub-description go under keys a, b and c.
            args.putString("a", title)
            args.putCharSequence("b", tooltip)
            args.putCharSequence("c", subDescription)
            bottomSheetFragment.arguments = args
            bottomSheetFragment.show(parentFragmentManager, "BottomScoreDefinitionFragment")
        }
    }

    override fun hideError() {
        val presenter = this.presenter as PenaltyPresenter
        presenter.analyticsHelper.onCancel("demerit_how_it_works")
        // A missing or null preference falls back to an empty string.
        val clickUrl = presenter.globalCache.preferences.getString("demerit_point_how_it_work_url", "") ?: ""
        UIUtils.openInChrome(this, clickUrl)
    }

    override fun showSummary(summary: PenaltySummaryItem, list: List<PenaltyHistoryItem>) {
        // Does nothing while the list is empty, since there is no row 0 to replace.
        if (adapter.items.isNotEmpty()) {
            adapter.items[INITIAL_INDEX] = summary
            adapter.notifyItemChanged(INITIAL_INDEX)
            adapter.setSummaryExpanded(true)
            // History goes right after the summary, e.g. three rows fill indices 1 to 3 and push
            // later rows down.
            adapter.items.addAll(1, list)
            adapter.notifyItemRangeInserted(1, list.size)
        }
    }

    /**
     * Dependencies are injected from the user component right after construction, before the
     * presenter is returned.
     */
    override fun createPresenter(): PenaltyPresenter = PenaltyPresenter(this).apply {
        FoodyApp.getInstance().getUserComponent().inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentPenaltyDetailBinding.inflate(inflater, container, false)
}
