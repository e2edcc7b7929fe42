/*
 * Base for list screens where one SelectableItem is picked. onViewCreated binds the action bar and
 * recycler view, sets the title and back listener, lays out a vertical list with dividers and then
 * calls the setupContent hook. The presenter delivers rows through showItems, which marks the item
 * preselected under the "_a" argument. A tap sends the chosen item back to the target fragment
 * under "_a" and then pops the screen after a short delay.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar

abstract class BaseListFragment<V : ViewBinding, T : BasePresenter<SelectableItemsView>> : BaseViewFragment<V, T>(), SelectableItemsView, ActionBarHost {
    lateinit var actionBar: FdActionBar
    open lateinit var recyclerView: RecyclerView

    /**
     * Posts the delayed back press; it is cleared in onDestroyView so it cannot fire after the
     * view is gone.
     */
    lateinit var mHandler: Handler

    abstract fun getActionTitle(): String

    abstract fun setupContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mHandler = Handler()
    }

    override fun onDestroyView() {
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    open fun bindViews(root: View) {
        actionBar = root.findViewById(R.id.fd_action_bar)
        recyclerView = root.findViewById(R.id.recycler_view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindViews must run first because the lines below use the lateinit actionBar and
        // recyclerView.
        bindViews(view)
        actionBar.setActionTitle(getActionTitle())
        actionBar.setActionListener(BackNavListener(this))

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            ContextCompat.getDrawable(requireActivity(), R.drawable.line_divider_1dp)?.let {
                setDrawable(it)
            }
        })

        setupContent()
    }

    override fun showItems(items: List<SelectableItem>) {
        // Results that arrive after the view is destroyed are dropped.
        if (view == null) return
        // A new adapter is built on each call, and the preselection matches by id, so the stored
        // item need not be the same instance as any row.
        recyclerView.adapter = SelectableAdapter(this).apply {
            val defaultValue = requireArguments().get("_a") as? SelectableItem
            defaultValue?.let { base ->
                val find = items.find {
                    it.id == base.id
                }
                find?.selected = true
            }
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }
    }

    override fun onItemClick(position: Int) {
        if (view == null) return
        val adapter = recyclerView.adapter as? SelectableAdapter ?: return
        val item = adapter.items.getOrNull(position) ?: return
        // The result goes straight to the target fragment; nothing is sent when no target is set,
        // but the back press still follows.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().apply {
            putExtra("_a", item)
        })
        mHandler.postDelayed(BackPressRunnable(this), 300)
    }

    fun setSelectedItem(item: SelectableItem?) {
        val bundle = Bundle()
        item?.let {
            bundle.putParcelable("_a", item)
        }
        // Replaces any existing arguments; with a null item the bundle is empty, so showItems
        // preselects nothing.
        arguments = bundle
    }
}
