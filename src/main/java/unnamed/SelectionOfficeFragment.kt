/*
 * Presents bank offices for selection. The presenter receives a lazily created office-list task
 * from the app component. setupContent then reads paging values from the arguments, sets them on
 * that task, and subscribes the task with a SelectionOfficeCallback. Because of this, the
 * presenter must exist before setupContent runs.
 */
package unnamed


import dagger.internal.DoubleCheck
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.wallet.ui.withdraw.selection.SelectionOfficePresenter

class SelectionOfficeFragment : BaseListFragment<ViewBinding, BasePresenter<SelectableItemsView>>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentStaffBinding.inflate(inflater, container, false)
    }

    override fun createPresenter(): BasePresenter<SelectableItemsView> {
        val presenter = SelectionOfficePresenter(this)
        // DoubleCheck.lazy builds the task on first get() and caches it, so every later get()
        // returns that same instance.
        presenter.getBankOfficeListTask = DoubleCheck.lazy(
            (ComponentHolder.getInstance(requireActivity()).component as ComponentImpl)
                .bankOfficeListTaskProvider
        )
        return presenter
    }

    override fun getActionTitle(): String {
        return getString(R.string.wallet_select_transaction_office)
    }

    override fun setupContent() {
        val presenter = this.presenter as SelectionOfficePresenter
        // Page and size are read from the arguments under keys "a" and "b". getInt yields 0 for a
        // missing key, and requireArguments throws if no arguments were set.
        val page = requireArguments().getInt("a")
        val size = requireArguments().getInt("b")
        presenter.view.refreshView()
        val task = presenter.getBankOfficeListTask.get()
        task.page = page
        task.size = size
        // This second get() returns the cached task, so the subscribed task is the same one that
        // received the page and size.
        presenter.subscribeTask(presenter.getBankOfficeListTask.get(), SelectionOfficeCallback(presenter))
    }
}
