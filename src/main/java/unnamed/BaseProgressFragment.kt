package unnamed

import android.os.Bundle
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.view.FdProgressDialog

// Base dialog fragment that shows a progress dialog while loading
abstract class BaseProgressFragment<P : BasePresenter<*>> : ParentFragment(), StatusView2 {
  private var mProgressDialog: FdProgressDialog? = null
  var presenter: P? = null
  override fun onDestroyView() {
    // The dialog is dismissed before the view is torn down, so it does not outlive the view.
    mProgressDialog?.safeDismiss()
    super.onDestroyView()
  }
  
  override fun hideLoading2() {
    mProgressDialog?.safeDismiss()
  }
  
  override fun refreshView() {
    // Returns early when detached, because requireActivity would throw.
    if (!isAdded) {
      return
    }
    // The dialog is created once, reused, and registered as a lifecycle observer only once.
    if (mProgressDialog == null) {
      val dialog = FdProgressDialog(requireActivity())
      mProgressDialog = dialog
      lifecycle.addObserver(dialog)
    }
    mProgressDialog!!.apply {
      // An already visible dialog is not shown again. It cannot be cancelled by touch or back
      // while loading.
      if (!isShowing) {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        safeShow()
      }
    }
  }
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, if (isFullScreen()) R.style.FullScreenDialogFragment else R.style.NormalDialog)
    // A null presenter is allowed, and only a non-null one is observed.
    presenter = createPresenter()?.also { lifecycle.addObserver(it) }
  }
  
  abstract fun createPresenter(): P?
  open fun isFullScreen(): Boolean {
    return false
  }
}
