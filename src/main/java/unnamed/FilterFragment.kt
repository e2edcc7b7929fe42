/*
 * Lets the user pick from two filter options and sends the choice back to the fragment that opened
 * it. onCreate copies the preselected ids from argument key "a" into selectedTypes. onViewCreated
 * builds one group (id 2) of two items, checked from that list. The adapter then owns the live
 * selection. Clear all only resets the adapter. Apply pops back and hands the adapter's selected
 * ids for group 2 to the target fragment's onActivityResult under the same key "a".
 */
package unnamed


import androidx.viewbinding.ViewBinding
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar

class FilterFragment : BaseViewFragment<FragmentFilterBinding, BasePresenter<*>>(), View.OnClickListener {
    private val adapter = MultiTypeFilterAdapter()
    /**
     * Holds only the caller's initial choice; it is filled in onCreate before the view exists and
     * is never updated from the adapter.
     */
    private val selectedTypes = mutableListOf<Int>()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFilterBinding
        = FragmentFilterBinding.inflate(inflater, container, false)

    override fun createPresenter(): BasePresenter<*>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding as FragmentFilterBinding).apply {
            btnApply.setOnClickListener(this@FilterFragment)
            tvClearAll.setOnClickListener(this@FilterFragment)

            //set Toolbar
            fdActionBar.setActionListener(object : FdSimpleActionBar.FdSimpleActionBarListener {
                override fun onNavClick() {
                    // The back arrow only pops, so no result reaches the target fragment and its
                    // filters stay as they were.
                    fragmentManager?.popBackStackImmediate()
                }
            })

            recyclerView.apply {
                setVerticalLayout(context)
                addItemDecoration(
                    DividerDecoration(
                        ContextCompat.getDrawable(requireContext(), R.drawable.line_divider_1dp)!!,
                        resources.getDimensionPixelOffset(R.dimen.margin_large)
                    )
                )
                setHasFixedSize(true)
            }

            // group 2 holds the payment methods: 1 = COD, 6 = AirPay
            val items = arrayListOf<ContentItem>()
            // The last argument marks the row checked when the caller passed its id, e.g.
            // arguments [6] check only the AirPay row and leave COD unchecked.
            items.add(ContentItem(1, 2, getString(R.string.fd_cod), selectedTypes.contains(1)))
            items.add(ContentItem(6, 2, getString(R.string.fd_airpay), selectedTypes.contains(6)))

            adapter.replaceWithGroup(2, items, selectedTypes.size)
            recyclerView.adapter = adapter
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.tv_clear_all -> {
                adapter.clearSelections()
            }

            R.id.btn_apply -> {
                // The result goes straight to targetFragment after the back press; if no target
                // was set, the selection is dropped.
                activity?.onBackPressed()
                targetFragment?.apply {
                    val intent = Intent()
                    // Key "a" matches the argument key read in onCreate, so the caller can pass
                    // this list back in as the next preselection.
                    intent.putIntegerArrayListExtra("a", adapter.getSelectedIndices(2))
                    onActivityResult(this@FilterFragment.targetRequestCode, Activity.RESULT_OK, intent)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments and !! make the "a" integer list mandatory: opening this fragment
        // without it throws here.
        selectedTypes.addAll(requireArguments().getIntegerArrayList("a")!!)
    }

    companion object {
        @JvmField
        val DEFAULT_MODE = 0
    }
}
