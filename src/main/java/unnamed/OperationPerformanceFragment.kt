/*
 * Screen listing operation performance score items for the merchant held in the dropdown's tag.
 * onViewCreated attaches the adapter and calls refreshData, which starts the presenter's score
 * task; loaded items arrive through showMenuItems. onResultReceived turns one OperationScoreItem
 * into a tooltip of good and severe thresholds and its period. onStatusChanged logs an event and
 * opens the rating, menu, cancelled-order or preparation time screen for a status code.
 */
package unnamed



import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.menuservice.IMenuModuleService
import com.dornelia.foody.nowmerchant.ui.report.detail.ReportDetailActivity
import com.dornelia.foody.nowmerchant.ui.report.score.ScoreDetailPresenter
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

/**
 * Shows Operation Performance Score.
 */
class OperationPerformanceFragment : BaseDetailReportFragment<FragmentScoreDetailBinding, ScoreDetailPresenter>(), MenuItemsView, ResultCallback6 {

    /**
     * Built with this fragment as its argument; showMenuItems replaces its item list wholesale.
     */
    private val adapter = OperationScoreAdapter(this)

    /**
     * The dropdown's tag must hold the merchant id as a Long, which refreshData reads.
     */
    override fun getDropdownView(): TextView {
        return (binding as FragmentScoreDetailBinding).containerDate.tvSelect
    }

    /**
     * Replaces the whole list and redraws every row; an empty list clears the screen.
     */
    override fun showMenuItems(items: List<ItemViewModel>) {
        adapter.items.clear()
        adapter.items.addAll(items)
        adapter.notifyDataSetChanged()
    }

    override fun onResultReceived(item: OperationScoreItem) {
        // getString, requireContext and childFragmentManager need an attached fragment, and
        // requireContext throws otherwise, so a late result is dropped.
        if (!isAdded) return

        val title = item.name
        val content: CharSequence = getString(R.string.fd_definition) + ": " + item.description
        val builder = SpannableStringBuilder()
        // The unit after the name gets a leading space; a null or empty unit adds nothing.
        val sUnit = if (item.unit.isNullOrEmpty()) "" else (" " + item.unit)
        var span = StyleSpan(Typeface.BOLD)
        // Each label span starts at the current end, so it covers only that label and its colon.
        var thisStart = builder.length
        builder.append(getString(R.string.fd_good))
        builder.append(":")
        // With INCLUSIVE_EXCLUSIVE, text appended after the label lies past the exclusive end, so
        // the threshold text stays plain.
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.new_green)), thisStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(span, thisStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // happy above sad means higher is better: good reads ≥ happy and severe reads < sad;
        // otherwise good reads ≤ happy and severe reads > sad. Both branches print item.happy.
        if (item.happy > item.sad) {
            // Rounded to one decimal, half up, then trailing zeros dropped: 4.25 gives 4.3, 5.0
            // gives 5, and 10.0 gives 10 via toPlainString.
            val scoreThis = String.format("%s%s",
                    BigDecimal(item.happy.toString()).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString(),
                    item.unit ?: "")
            builder.append(CommonUtils2.builderOf(" ").append(item.name).append(sUnit).append(" ≥ ").append(scoreThis).toString())
        } else {
            val scoreThis = String.format("%s%s",
                    BigDecimal(item.happy.toString()).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString(),
                    item.unit ?: "")
            builder.append(CommonUtils2.builderOf(" ").append(item.name).append(sUnit).append(" ≤ ").append(scoreThis).toString())
        }
        // The severe line appears only when sad is above zero.
        if (item.sad > 0f) {
            builder.append("\n")
            // A fresh StyleSpan is needed because setSpan with an already attached span object
            // only moves it, which would strip bold from the first label.
            span = StyleSpan(Typeface.BOLD)
            thisStart = builder.length
            builder.append(getString(R.string.fd_severe))
            builder.append(":")
            builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.new_red)), thisStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(span, thisStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            if (item.happy > item.sad) {
                val scoreThis = String.format("%s%s",
                        BigDecimal(item.sad.toString()).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString(),
                        item.unit ?: "")
                builder.append(CommonUtils2.builderOf(" ").append(item.name).append(sUnit).append(" < ").append(scoreThis).toString())
            } else {
                val scoreThis = String.format("%s%s",
                        BigDecimal(item.sad.toString()).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString(),
                        item.unit ?: "")
                builder.append(CommonUtils2.builderOf(" ").append(item.name).append(sUnit).append(" > ").append(scoreThis).toString())
            }
        }
        builder.append("\n")
        span = StyleSpan(Typeface.BOLD)
        thisStart = builder.length
        builder.append(getString(R.string.fd_period))
        builder.append(":")
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.new_black)), thisStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(span, thisStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Type 7 shows the past-1-day period; every other type shows past 30 days.
        builder.append(
                " " + getString(if (item.type.toInt() != 7) R.string.fd_period_the_past_30_days else R.string.fd_period_the_past_1_day)
        )
        // Immutable copy of the styled text for the bundle.
        val periodFmt = SpannedString(builder)

        val fragment = PromotionTooltipFragment()
        val bundle = Bundle()
        // Keys a, b and c carry title, definition and period; onRetry fills the same keys.
        bundle.putString("a", title)
        bundle.putCharSequence("b", content)
        bundle.putCharSequence("c", periodFmt)
        fragment.setArguments(bundle)
        fragment.show(childFragmentManager, "BottomScoreDefinitionFragment")
    }

    override fun refreshData() {
        val presenter = presenter as ScoreDetailPresenter
        // Throws if the tag is null or not a Long, so the dropdown must be tagged before this
        // runs.
        val merchantId = getDropdownView().tag as Long
        presenter.view.refreshView()
        // The task's param is set before subscribing so the run uses this merchant's request.
        presenter.scoreDetailTask.param = RestaurantFilterRequest(merchantId, 1)
        presenter.subscribeMappedTask(presenter.scoreDetailTask, ScoreDetailObserver(presenter),
                ScoreItemsBuilder(merchantId, presenter))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Base class setup runs before the binding is used below.
        super.bindInitialData()

        val binding = binding as FragmentScoreDetailBinding
        binding.actionBar.setTitle(R.string.fd_operation_performance)

        val recyclerView = binding.recyclerView
        CommonUtils2.applyRecyclerContext(recyclerView, "", "context", recyclerView)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(SpacingItemDecoration(recyclerView.context))
        super.bindClickListener()

        binding.actionBar.setActionListener(BackActionListener(this))
        // Loads only after the adapter is attached, so arriving items have a list to fill.
        refreshData()
    }

    override fun onStatusChanged(status: Byte) {
        // Statuses 3, 7, 1 and 9 each open a screen; any other value does nothing. Only 9 logs no
        // event.
        when (status.toInt()) {
            3 -> {
                (presenter as ScoreDetailPresenter).trackScoreEvent("ops_report_rating")
                val fragment: Fragment = RatingFragment()
                val bundle = Bundle()
                bundle.putBoolean("need_show_title_bar", true)
                fragment.setArguments(bundle)
                UIUtils.openFragment(this, fragment, android.R.id.content, null, 4)
            }
            7 -> {
                (presenter as ScoreDetailPresenter).trackScoreEvent("ops_dish_picture")
                // Nothing opens if activity or the menu service is null.
                activity?.also {
                    ServiceLocator.getService(IMenuModuleService::class.java)
                            ?.startMenuActivity(it) {}
                }
            }
            1 -> {
                (presenter as ScoreDetailPresenter).trackScoreEvent("ops_canceled_order")
                val fragment: Fragment = TransactionHistoryFragment()
                // The range runs from 29 days ago to now: 29*24*60*60 is 2,505,600 as Int, then
                // times 1000L gives 2,505,600,000 ms as Long; an all-Int product would exceed
                // 2,147,483,647.
                fragment.setArguments(
                        ReportDetailActivity.buildBundleWithFlag(
                                Date(System.currentTimeMillis() - (29 * 24 * 60 * 60 * 1000L)), Date(), false,
                                arrayListOf(), 2.toByte()
                        )
                )
                UIUtils.openFragment(this, fragment, android.R.id.content, null, 4)
            }
            9 -> {
                // Opened with container 0 and flag 6, unlike the other screens, which use
                // android.R.id.content and 4.
                UIUtils.openFragment(this, PreparationTimeReportFragment(), 0, null, 6)
            }
        }
    }

    /**
     * Shows the overall score definition in the same tooltip, with no period line because key c is
     * null.
     */
    override fun onRetry() {
        if (!isAdded) return

        val fragment = PromotionTooltipFragment()
        val title = getString(R.string.fd_operation_performance)
        val content: CharSequence = getString(R.string.fd_definition) + ": " + getString(R.string.fd_operation_score_tooltip)
        val bundle = Bundle()
        bundle.putString("a", title)
        bundle.putCharSequence("b", content)
        bundle.putCharSequence("c", null)
        fragment.setArguments(bundle)
        fragment.show(childFragmentManager, "BottomScoreDefinitionFragment")
    }

    override fun inflateBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): FragmentScoreDetailBinding {
        return FragmentScoreDetailBinding.inflate(inflater, container, false)
    }

    override fun createPresenter(): ScoreDetailPresenter {
        val presenter = ScoreDetailPresenter(this)
        // Injection fills the presenter's dependencies before the base class receives it.
        FoodyApp.AppAccessor.getInstance().getUserComponent().inject(presenter)
        return presenter
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
