/*
 * List screen for choosing a bank. createPresenter builds a SelectionBankPresenter and gives it a
 * lazy bank-list task from the activity's component. setupContent then shows loading and
 * subscribes that task with a callback, so createPresenter must have run first.
 */
package unnamed


import androidx.viewbinding.ViewBinding
import dagger.internal.DoubleCheck
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.wallet.ui.withdraw.selection.SelectionBankPresenter

class BankSelectionFragment : BaseListFragment<ViewBinding, BasePresenter<SelectableItemsView>>() {
    override fun getActionTitle(): String {
        return getString(R.string.wallet_select_bank)
    }

    override fun setupContent() {
        // A null presenter passes this cast and then fails at the !! on the next line; a presenter
        // of another type fails at the cast.
        val presenter = presenter as SelectionBankPresenter?
        presenter!!.view.showLoading()
        presenter.subscribeTask(
            presenter.getBankListTask.get(),
            BankSelectionCallback(presenter)
        )
    }

    override fun createPresenter(): BasePresenter<SelectableItemsView> {
        // The task is resolved only when setupContent calls get(), not while the presenter is
        // being built.
        val presenter = SelectionBankPresenter(this)
        // Wraps the component's provider with DoubleCheck.a; setupContent calls get() on the result.
        presenter.getBankListTask = DoubleCheck.lazy(
            (ComponentHolder.getInstance(requireActivity()).component as ComponentImpl).getBankListTaskProvider
        )
        return presenter
    }

    /**
     * Returns a FragmentStaffBinding that is not attached to the container.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentStaffBinding.inflate(inflater, container, false)
    }

}
