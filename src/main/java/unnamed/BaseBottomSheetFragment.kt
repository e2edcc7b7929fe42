package unnamed

import android.os.Bundle
import android.view.View
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of fragments shown as a bottom sheet.
 */
open class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    var sheetPresenter: BasePresenter<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sheetPresenter = createPresenter()
    }

    /**
     * A sheet with no presenter of its own keeps the default null.
     */
    open fun createPresenter(): BasePresenter<*>? = null

    /**
     * The sheet container that holds this fragment's view, or the view itself before it is
     * attached.
     */
    fun containerView(): View = requireView().parent as? View ?: requireView()
}
