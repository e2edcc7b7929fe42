package unnamed

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback

import com.dornelia.foody.nowmerchant.core.base.BasePresenter

/**
 * Fragment that handles the system back press and the action bar navigation click the same way.
 */
class BackHandlingFragment : WebBrowserFragment<BasePresenter<*>>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so the callback goes away with the view. Both back paths call
        // parentFragmentManager.popBackStack().
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    parentFragmentManager.popBackStack()
                }
            })
    }

    override fun onNavClick() {
        parentFragmentManager.popBackStack()
    }
}
