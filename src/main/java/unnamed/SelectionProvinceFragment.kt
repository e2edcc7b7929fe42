/*
 * Shows a selectable list of bank provinces. createPresenter builds a SelectionProvincePresenter
 * and gives it a province-list task taken lazily from the activity's component. setupContent then
 * casts the presenter back to that type, sets the requested page on the task and subscribes
 * ProvinceListSubscriber to it.
 */
package unnamed

import android.view.LayoutInflater
import dagger.internal.DoubleCheck
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.wallet.ui.withdraw.selection.SelectionProvincePresenter

class SelectionProvinceFragment : BaseListFragment<ViewBinding, BasePresenter<SelectableItemsView>>() {

    override fun getActionTitle(): String {
        return getString(R.string.wallet_select_province)
    }

    override fun setupContent() {
        presenter.apply {
            (this as SelectionProvincePresenter).apply {
                // requireArguments throws when the fragment has no arguments, and a missing "a"
                // key yields page 0.
                val page = requireArguments().getInt("a")
                view.refreshView()
                getBankProvinceListTask.get().currentPage = page
                subscribeTask(getBankProvinceListTask.get(), ProvinceListSubscriber(this))
            }
        }
    }

    override fun createPresenter(): BasePresenter<SelectableItemsView> {
        // DoubleCheck.lazy caches the first instance, so both get calls in setupContent receive
        // the same task and the page set on it is seen by the subscribed run.
        return SelectionProvincePresenter(this).also {selection ->
            selection.getBankProvinceListTask = DoubleCheck.lazy(
                (ComponentHolder.getInstance(requireActivity()).component as ComponentImpl).bankProvinceListTaskProvider
            )
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding =
        FragmentStaffBinding.inflate(inflater, parent, false)
}
