/*
 * Shows the qualified score history for one operation date passed in the fragment arguments.
 * onViewCreated writes that date into the presenter task as its cursor, shows loading and
 * subscribes the task with QualifiedHistoryObserver and SecondsToMillisMapper, while showItems
 * replaces the adapter list with whatever it is given. The binding is built by hand from an action
 * bar and a RecyclerView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar
import com.dornelia.foody.nowmerchant.ui.report.preferred.history.QualifiedHistoryPresenter

class QualifiedHistoryFragment : BaseViewFragment<ActionBarLayoutBinding, QualifiedHistoryPresenter>(), QualifiedHistoryView {

    private val adapter = QualifiedHistoryAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter

        binding.actionBar.setActionListener(BackPressListener(this))

        // requireArguments throws when no arguments are set, and a missing date key reads as 0.
        val operationDate = requireArguments().getLong(KEY_ARG_OPERATION_DATE)
        val historyPresenter = presenter as QualifiedHistoryPresenter
        // The cursor has to be set before subscribing so that the task runs for the requested
        // date.
        historyPresenter.qualifiedHistoryTask.cursor = operationDate
        historyPresenter.view.showLoading()
        historyPresenter.subscribeMappedTask(
            historyPresenter.qualifiedHistoryTask,
            QualifiedHistoryObserver(historyPresenter),
            SecondsToMillisMapper
        )
    }

    /**
     * Replaces the whole list and redraws every row instead of appending to it.
     */
    override fun showItems(list: MutableList<TimedScores>) {
        adapter.items.clear()
        adapter.items.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ActionBarLayoutBinding {
        val view = inflater.inflate(R.layout.fragment_qualified_history, container, false)
        // The action bar ID comes from a different R class than the list ID, so both layouts must
        // keep their IDs.
        var missingId = com.dalveren.shpssdk.R.id.action_bar
        val actionBar = view.findViewById<FdSimpleActionBar>(com.dalveren.shpssdk.R.id.action_bar)
        if (actionBar != null) {
            missingId = R.id.recycler_view
            val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
            // missingId always holds the view that was looked up last, so the exception names the
            // first one that is absent.
            if (recyclerView != null) {
                // The root must be a LinearLayout or this cast fails.
                return ActionBarLayoutBinding(view as LinearLayout, actionBar, recyclerView)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createPresenter(): QualifiedHistoryPresenter {
        return QualifiedHistoryPresenter(this).apply {
            FoodyApp.getInstance().getUserComponent().inject(this)
        }
    }

    companion object {

        /**
         * Argument key the caller must use to store the operation date as a long.
         */
        private const val KEY_ARG_OPERATION_DATE = "a"
    }
}
